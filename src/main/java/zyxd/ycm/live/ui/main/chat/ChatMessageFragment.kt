package zyxd.ycm.live.ui.main.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import zyxd.ycm.live.ui.fragment.ConversationFragment

/**
 * The chat tab's message page: holds the conversation list (page 0, the one page it has).
 */
class ChatMessageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = android.R.id.tabcontent }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentByTag(LIST_TAG) == null) {
            childFragmentManager.beginTransaction().add(view.id, ConversationFragment(), LIST_TAG).commitNow()
        }
    }

    companion object {
        private const val LIST_TAG = "conversation_list"
        private var currentPage = 0

        /** The page of the chat tab on show (0, the conversation list). */
        @JvmStatic
        fun currentPageIndex(): Int = currentPage
    }
}
