package sync

import zyxd.ycm.live.data.FloatingScreenData

/** On the main screen's resume (off the main thread): the floating screen's items are fetched again. */
object ResumeSync {
    @JvmStatic
    fun run() {
        FloatingScreenData.load()
    }
}
