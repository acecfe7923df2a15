package app.common

/**
 * App-wide constants and state. Holds the preference keys AppConfig stores the IM signature and
 * the user and avatar levels under, and the state the profile and edit pages share.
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

    /**
     * The main screen's selected tab id (0 home, 1 dynamic, 2 video, 3 chat, 4 mine), and whether a
     * tab has been picked since start.
     */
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

    /** Where the next video call was started from (2: a profile page). */
    @JvmField
    var callSource = 0

    /** Gifts waiting for the viewer on the open profile page. */
    @JvmField
    var giftCount = 0L

    /** Say-hi and pat dialogs on the profile page: shown, and the say-hi count and cost. */
    @JvmField
    var sayHiShowing = false

    @JvmField
    var sayHiCount = 0

    @JvmField
    var sayHiCost = 0

    @JvmField
    var patShowing = false

    /** The open profile's video-call price (read for male viewers) and its y level. */
    @JvmField
    var personaRole = 0

    @JvmField
    var personaLevel = 0

    /** True while the voice sign of the open profile plays with its sound on. */
    @JvmField
    var voiceEnabled = false

    /** True while a voice sign plays on the edit page. */
    @JvmField
    var voicePlaying = false

    /** True after a profile change was saved. */
    @JvmField
    var infoUpdated = false

    /** True while the own profile must be fetched again. */
    @JvmField
    var pendingRefresh = false

    /** Values picked on other pages, written into the edit page's rows after the next save. */
    @JvmField
    var pendingCareer: String? = null

    @JvmField
    var pendingSign: String? = null

    @JvmField
    var pendingHometown: String? = null

    /** True while press-to-talk recording is locked (the press is not the recorder's). */
    @JvmField
    var recordLocked = false

    /**
     * The in-app banner for an incoming message shows only while this is true (InAppPushHelper).
     */
    @JvmField
    var isConversationListVisible = true

    /**
     * The chat detail sheet's hide setting since it was last changed there: 0 shown, -1 hidden
     * just now; its starting value 0 makes the sheet offer "hide".
     */
    @JvmField
    var tempHideState = 0

    /** Flipped between 1 and 0 each time the chat page's peer is blacklisted or let go. */
    @JvmField
    var blacklistState = 0

    /** The gold balance's time stamp the server gave with the balances. */
    @JvmField
    var goldBalance = 0L
}
