package zyxd.ycm.live.ui.video

/** A video-call engine; release ends its session and frees it. */
interface CallingImpl {
    fun release()
}
