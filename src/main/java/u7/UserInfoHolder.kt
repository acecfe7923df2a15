package u7

import com.jaltavel.baselibrary.bean.UserInfo

/** My user info as last fetched (MyUserInfoInit), for the process. */
object UserInfoHolder {
    @JvmField
    var userInfo: UserInfo? = null
}
