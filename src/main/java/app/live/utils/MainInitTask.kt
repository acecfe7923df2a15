package app.live.utils

import zyxd.ycm.live.data.BannerInitData
import zyxd.ycm.live.data.BannerLocation
import zyxd.ycm.live.utils.AppUpdateInit

/** What the main screen asks for once at its start: the banners of every page (cached) and the app's version info. */
class MainInitTask {
    fun init() {
        BannerInitData.getInstance().init(BannerLocation.INIT, null)
        AppUpdateInit.getInstance().updateCheckVersion()
    }
}
