package user

import app.common.AppConfig

/** Whether a user id is the signed-in user's own (0 counts as self). */
object UserChecker {
    @JvmStatic
    fun isSelf(userId: Long): Boolean = userId == 0L || userId == AppConfig.mUserId
}
