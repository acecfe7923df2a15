package app.common

/**
 * App-wide constants and state. Holds the preference keys AppConfig stores the IM signature and
 * the user and avatar levels under.
 */
object PurchaseState {
    const val USER_IM_SIG = "user_im_sig"
    const val USER_LEVEL = "user_level"
    const val AVATAR_LEVEL = "avatar_level"

    /** A call is going on (the call pages set it). */
    @JvmField
    var inCall = false

    /** A call page is in front. */
    @JvmField
    var isCallPageShowing = false

    /** Which call page to bring back on the main screen's resume: 1 the caller's, 2 the answerer's, 0 none. */
    @JvmField
    var callRestartType = 0

    /** The main screen's pager position, and whether a tab has been picked since start. */
    @JvmField
    var currentTab = 0

    @JvmField
    var tabSelected = false

    /** The login type of the one-key login under way (4 or 5). */
    @JvmField
    var loginType = 0

    /** The recharge an answer with code 106 asks to pay automatically (0 none). */
    @JvmField
    var rechargeId = 0L

    /** Set when a recharge dialog starts a payment (a purchase not yet settled); a new login clears it. */
    @JvmField
    var isPaying = false

    /** The online-stealth notice state; showing the cancel-stealth notice sets it back to 0. */
    @JvmField
    var state = 0
}
