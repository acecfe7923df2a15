package zyxd.ycm.live.data

import app.common.PreferenceProperty

/**
 * The signed-in user's data.
 */
object UserDataStore {
    /** The user's sex: 0 female, 1 male (as the login response gives it). */
    var mSex: Int = 0

    /**
     * The session token the server gave at login; every request carries it, and "" means none.
     */
    var mToken: String = ""

    /** The signed-in user's id (0 when none). */
    var mUserId: Long = 0

    /** The address of the file store that uploads go to and images load from (login's j). */
    var mOssPath: String = ""

    /** How the user verifies: 1 through the women's real-name flow, other values the usual one. */
    var verifyType: Int = 0

    /** True while the app runs against the store-review server. */
    var isCheckServer: Boolean = false

    /** True while the own profile has changes the profile pages have not loaded yet. */
    var updateSelfInfo: Boolean = false

    /**
     * The users to page through from a profile page (the JSON of a TLDCNextUserList), how many
     * there are, and the index of the one shown; kept in preferences.
     */
    var useranim_msg by PreferenceProperty("useranim_msg", "")
    var useranim_page by PreferenceProperty("useranim_page", 0)
    var useranim_num by PreferenceProperty("useranim_num", 0)

    /** True when the user turned off recommendations. */
    var isCloseRecommend: Boolean = false
}
