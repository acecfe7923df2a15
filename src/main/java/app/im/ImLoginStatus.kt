package app.im

import com.tencent.imsdk.v2.V2TIMManager

/** The IM login state (0 not logged in, 1 logged in), as the IM reports its logged-in user. */
object ImLoginStatus {
    @JvmStatic
    fun getStatus(): Int = if (V2TIMManager.getInstance().loginUser.isNullOrEmpty()) 0 else 1
}
