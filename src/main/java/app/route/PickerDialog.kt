package app.route

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the soft keyboard over activity: the callback hears its height in pixels each time it
 * changes (0 when it closes); the watch ends with release() or when the owner is destroyed.
 */
class PickerDialog(private val activity: Activity) {
    private var callback: ((Int) -> Unit)? = null
    private var lastHeight = -1
    private val root get() = activity.window.decorView
    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val height = (root.height - visible.bottom).coerceAtLeast(0)
        if (height != lastHeight) {
            lastHeight = height
            callback?.invoke(height)
        }
    }

    init {
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun setOwner(owner: Any?): PickerDialog {
        (owner as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) release()
        })
        return this
    }

    fun setCallback(callback: (Int) -> Unit): PickerDialog {
        this.callback = callback
        return this
    }

    fun release() {
        callback = null
        root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
