/*
 * Tells a single tap from a double tap on one view. Each touch-up cancels any pending timer; the
 * first touch-up starts a 300 ms timer that reports a single click, and a second touch-up while
 * that timer is pending reports a double click instead. The listener returns true, so it consumes
 * every touch event.
 */
package app.common

import android.view.MotionEvent
import android.view.View
import app.utils.timer
import com.jaltavel.baselibrary.callback.CallbackClick
import io.reactivex.rxjava3.disposables.Disposable

class DoubleClickListener {

    private var isFirstClick = true
    private var clickDisposable: Disposable? = null
    private val delayMillis = 300L

    fun setOnDoubleClickListener(view: View?, click: CallbackClick?) {
        view?.setOnTouchListener { v, event ->
            v.performClick()
            if (event.action == MotionEvent.ACTION_UP) {
                clickDisposable?.dispose()
                if (isFirstClick) {
                    isFirstClick = false
                    clickDisposable = delayMillis.timer {
                        isFirstClick = true
                        click?.onSingleClick()
                    }
                } else {
                    isFirstClick = true
                    click?.onDoubleClick()
                }
            }
            true
        }
    }

}
