package helper

import zyxd.ycm.live.utils.AppInit

/** On the main screen's resume (off the main thread): the app-init config is asked for again if it never came. */
object ResumeCheck {
    @JvmStatic
    fun run() {
        if (AppInit.getInstance().initInfo == null) AppInit.getInstance().init()
    }
}
