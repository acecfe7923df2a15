package startup

import android.app.Activity
import app.common.AppContext
import app.ui.HomeDialogFlags
import app.ui.HomeDialogHelper

/**
 * The main screen's start-up dialogs: HomeDialogHelper's chain (the come-back gift, then today's
 * fate, then the adverts), one dialog after the other. The dismiss listener hears when the chain
 * has none left up.
 */
class StartupDialog(private val activity: Activity) {
    private var onDismiss: (() -> Unit)? = null

    private val watch = object : Runnable {
        override fun run() {
            if (HomeDialogFlags.isShowing && !activity.isDestroyed) {
                AppContext.mainHandler.postDelayed(this, WATCH_MILLIS)
            } else {
                onDismiss?.invoke()
            }
        }
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    fun show() {
        HomeDialogHelper.showComebackGift(activity)
        AppContext.mainHandler.postDelayed(watch, WATCH_MILLIS)
    }

    private companion object {
        const val WATCH_MILLIS = 300L
    }
}
