/*
 * Forwards share actions to ActivityChecker with the current activity and user id, and always
 * reports them as handled.
 */
package app.common

import android.app.Activity
import android.content.Context
import listener.ActionListener
import action.ShareAction

class ShareActionHandler(private val layoutType: Int) : ActionListener {
    override fun handleAction(context: Context?, shareAction: ShareAction?): Boolean {
        // A null action is still reported as handled, without any check.
        shareAction ?: return true
        // A share whose type equals ActivityChecker.targetType uses 8 instead of the layout type
        // given at construction.
        val type = if (shareAction.type == ActivityChecker.targetType) 8 else layoutType
        ActivityChecker.checkActivity(context as? Activity, ActivityChecker.currentUserId, type)
        return true
    }

    override fun onStatusChanged(status: Int) = Unit
}
