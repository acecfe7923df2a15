package helper

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.ui.VideoCallDispatcher

/**
 * Takes up a call invitation: dials the video call to the inviting user (with the usual checks).
 */
class VoiceInviteHelper {
    fun show(activity: Activity, userId: Long, pushId: Long) {
        if (activity is FragmentActivity && userId > 0) {
            VideoCallDispatcher().dialVideo(activity, userId)
        }
    }
}
