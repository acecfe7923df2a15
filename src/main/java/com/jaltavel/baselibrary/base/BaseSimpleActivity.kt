package com.jaltavel.baselibrary.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A page built from its layout, then its views. While it lives it is registered on the event bus
 * (when it has @Subscribe methods) and holds the requests and dialogs it started, which end with
 * it.
 */
abstract class BaseSimpleActivity : AppCompatActivity(), DialogContainer {
    private val disposables = CompositeDisposable()
    private val dialogs = ArrayList<Dialog>()
    private var loadingDialog: Dialog? = null
    private val inputBinder = InputBinder()

    abstract fun getLayoutId(): Int

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        if (hasSubscriberMethod()) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        disposables.dispose()
        dialogs.filter { it.isShowing }.forEach { it.dismiss() }
        dialogs.clear()
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Keeps a request or timer until the page is destroyed, then disposes of it.
     */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun addDialog(dialog: Dialog?) {
        if (dialog != null && dialog !in dialogs) dialogs.add(dialog)
    }

    override fun removeDialog(dialog: Dialog?) {
        dialogs.remove(dialog)
    }

    override fun hasShowingDialog(): Boolean = dialogs.any { it.isShowing }

    /**
     * Shows a progress indicator over the page until dismissLoading.
     */
    open fun showLoading() {
        val dialog = loadingDialog ?: Dialog(this).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }.also { loadingDialog = it }
        if (!isFinishing && !dialog.isShowing) dialog.show()
    }

    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    fun showError(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called when a web dialog shown over this page has closed.
     */
    open fun onDialogClosed() {
    }

    fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    fun getInputBinder(): InputBinder = inputBinder

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) inputBinder.onTouchDown(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The page's text inputs: a touch outside all of them, while one has focus, closes the soft
     * keyboard.
     */
    inner class InputBinder {
        private val inputs = ArrayList<EditText>()

        fun bind(vararg editTexts: EditText?) {
            editTexts.filterNotNullTo(inputs)
        }

        internal fun onTouchDown(ev: MotionEvent) {
            val focused = window.decorView.findFocus() as? EditText ?: return
            if (focused !in inputs || inputs.any { it.isShown && it.contains(ev) }) return
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(focused.windowToken, 0)
        }

        private fun EditText.contains(ev: MotionEvent): Boolean {
            val rect = Rect()
            getGlobalVisibleRect(rect)
            return rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
        }
    }

    private fun hasSubscriberMethod() = generateSequence<Class<*>>(javaClass) { it.superclass }
        .takeWhile { it != BaseSimpleActivity::class.java }
        .any { c -> c.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) } }
}
