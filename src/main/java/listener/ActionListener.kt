package listener

import action.ShareAction
import android.content.Context

/** Takes the actions chosen on a shared page; true when the action was handled. */
interface ActionListener {
    fun handleAction(context: Context?, shareAction: ShareAction?): Boolean

    fun onStatusChanged(status: Int)
}
