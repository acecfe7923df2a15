package zyxd.ycm.live.data

/**
 * The signed-in user's data. Only the members that the files in the build call.
 */
object UserDataStore {
    /** The user's sex: 0 female, 1 male (as the login response gives it). */
    var mSex: Int = 0
}
