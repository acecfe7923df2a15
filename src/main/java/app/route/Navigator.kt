package app.route

import android.content.ActivityNotFoundException
import android.content.Intent
import app.common.AppContext
import app.common.Logger

/** Opens the chat pages. */
object Navigator {
    /** The one-to-one chat with userId (avatar shown in it). */
    @JvmStatic
    fun openChat(userId: Long, avatar: String?) {
        val activity = AppContext.getTopActivity()
        val context = activity ?: AppContext.getContext()
        val intent = Intent().setClassName(context, "zyxd.fish.chat.ui.ChatActivity")
            .putExtra("userId", userId).putExtra("avatar", avatar)
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.log("no chat page: " + e.message)
        }
    }
}
