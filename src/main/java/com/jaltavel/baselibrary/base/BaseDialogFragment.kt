package com.jaltavel.baselibrary.base

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog fragment that says when it closes (OnCloseListener), shown with showDialog and closed
 * with close.
 */
abstract class BaseDialogFragment : DialogFragment() {

    fun interface OnCloseListener {
        fun onClose()
    }

    private var onCloseListener: OnCloseListener? = null

    fun setOnCloseListener(listener: OnCloseListener?) {
        onCloseListener = listener
    }

    /** Shows the dialog in fragmentManager, unless it is already there. */
    fun showDialog(fragmentManager: FragmentManager) {
        if (isAdded || fragmentManager.isStateSaved) return
        show(fragmentManager, javaClass.simpleName)
    }

    /** Closes the dialog if it is showing. */
    fun close() {
        if (isAdded) dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val listener = onCloseListener
        onCloseListener = null
        listener?.onClose()
    }
}
