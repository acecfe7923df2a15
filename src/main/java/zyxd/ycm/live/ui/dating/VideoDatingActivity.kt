package zyxd.ycm.live.ui.dating

import android.os.Bundle
import zyxd.ycm.live.base.BasePage

/**
 * The video-dating page. The first commit lacks it (video dating needs the calling SDK), so it
 * is an empty page that only says whether it is open.
 */
class VideoDatingActivity : BasePage() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alive = true
    }

    override fun onDestroy() {
        alive = false
        super.onDestroy()
    }

    companion object {
        private var alive = false

        /** Whether the page is open. */
        @JvmStatic
        fun isAlive(): Boolean = alive
    }
}
