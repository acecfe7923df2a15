package zyxd.ycm.live.mvp.presenter

import android.app.Activity
import app.common.Logger
import ui.LoginPageView
import zyxd.ycm.live.base.BasePresenter

/** The phone-login page's presenter: the page is told of the code being sent. */
class RegisterPresenter : BasePresenter<LoginPageView>() {
    fun onSendCode(activity: Activity) {
        Logger.info("发送验证码--" + activity.javaClass.simpleName)
    }
}
