package app.live.utils

import zyxd.ycm.live.utils.OaidUtil

/** Fetches the device's tracking id ahead of the first report, so reports carry it. */
object TrackPreloader {
    @JvmStatic
    fun preloadTrackId() {
        OaidUtil.getId()
    }
}
