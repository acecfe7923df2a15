package avatar

import app.common.AppContext
import app.common.UploadIconManager
import com.jaltavel.baselibrary.callback.CallbackString

/** Lets the user pick a new avatar picture (cropped) on the page on top; onPicked hears its path. */
object AvatarPicker {
    @JvmStatic
    fun pickImage(onPicked: CallbackString) {
        val activity = AppContext.getTopActivity() ?: return
        UploadIconManager().startIconUpload(activity, onPicked, true)
    }
}
