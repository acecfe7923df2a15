package zyxd.ycm.live.ui.video

import android.content.Context

/** The video-call engine over Tencent's real-time calls, for context's app. */
class TRTCCallingImpl(context: Context) : CallingImpl {
    private var context: Context? = context.applicationContext

    override fun release() {
        context = null
    }
}
