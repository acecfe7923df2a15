package app.common

/**
 * App-wide constants and state. Holds the preference keys AppConfig stores the IM signature and
 * the user and avatar levels under.
 */
object PurchaseState {
    const val USER_IM_SIG = "user_im_sig"
    const val USER_LEVEL = "user_level"
    const val AVATAR_LEVEL = "avatar_level"

    /** Set when a recharge dialog starts a payment. */
    @JvmField
    var isPaying = false

    /** The online-stealth notice state; showing the cancel-stealth notice sets it back to 0. */
    @JvmField
    var state = 0
}
