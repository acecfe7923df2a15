package app.route

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import app.common.AppContext
import app.common.AppUtils
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Opens the user and chat pages by their names (from the top activity), and keeps requests that
 * must outlive the page that made them.
 */
object Navigator {
    private val requests = mutableListOf<Disposable>()

    /** Keeps the request going until it ends by itself; those that have ended are let go. */
    @JvmStatic
    fun submit(request: Disposable?) {
        requests.removeAll { it.isDisposed }
        if (request != null) requests.add(request)
    }

    private fun open(name: String, intent: Intent) {
        val activity = AppContext.getCurrentActivity() ?: return
        AppUtils.startActivityByName(activity, intent, name)
    }

    /** The private chat with userId. */
    @JvmStatic
    fun openChat(userId: Long, faceUrl: String?) {
        open("SingleChatActivity", Intent().putExtra("userId", userId).putExtra("faceUrl", faceUrl))
    }

    @JvmStatic
    fun openPrivateChat(userId: Long, faceUrl: String?) = openChat(userId, faceUrl)

    /** userId's card. */
    @JvmStatic
    fun showUserCard(userId: Long) {
        open("UserCardActivity", Intent().putExtra("userId", userId))
    }

    /** userId's home page; fromRoom when opened from a room. */
    @JvmStatic
    fun openUserProfile(userId: Long, fromRoom: Boolean = false) {
        open("PersonaHomeActivity", Intent().putExtra("userId", userId).putExtra("fromRoom", fromRoom))
    }

    /** userId's details about targetId. */
    @JvmStatic
    fun openUserDetail(userId: Long, targetId: Long = 0L) {
        open("UserDetailActivity", Intent().putExtra("userId", userId).putExtra("targetId", targetId))
    }

    /** Room roomId (idText its shown id); isShow the show room, time when it starts, withUser whom to meet. */
    @JvmStatic
    fun openRoom(roomId: Long, idText: String?, isShow: Boolean, time: Long, withUser: Long = 0L) {
        open(
            "FamilyLantaRenActivity", Intent().putExtra("key_room_id", roomId).putExtra("key_room_id_txt", idText)
                .putExtra("key_is_show", isShow).putExtra("key_time", time).putExtra("key_user_id", withUser)
        )
    }

    /** Makes view pulse (shrink a little and grow back, over and over) until its animation is cleared. */
    @JvmStatic
    fun playPressAnimation(view: View?) {
        view ?: return
        val pulse = ScaleAnimation(
            1f, 0.9f, 1f, 0.9f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 500
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
        view.startAnimation(pulse)
    }

    /** Makes the dialog four fifths of the screen wide, centred. */
    @JvmStatic
    fun fitDialog(dialog: android.app.Dialog?) {
        val window = dialog?.window ?: return
        val width = (dialog.context.resources.displayMetrics.widthPixels * 0.8f).toInt()
        window.setLayout(width, android.view.WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
