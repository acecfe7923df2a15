package zyxd.ycm.live.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import zyxd.ycm.live.R
import zyxd.ycm.live.ui.fragment.NotifyCommentFragment
import zyxd.ycm.live.ui.fragment.NotifyLikesFragment

/**
 * The interaction notices of the user's posts, opened from the chat tab: the likes
 * (NotifyLikesFragment) and the comments (NotifyCommentFragment), one tab at a time, since both
 * lists use the same layout, whose views DynamicNotifyManager looks up on this page.
 */
class DynamicNotifyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "互动消息"
        setContentView(R.layout.activity_notify_tabs)
        findViewById<View>(R.id.notifyTabLikes).setOnClickListener { showTab(0) }
        findViewById<View>(R.id.notifyTabComments).setOnClickListener { showTab(1) }
        if (savedInstanceState == null) showTab(0)
    }

    private fun showTab(tab: Int) {
        val page = if (tab == 0) NotifyLikesFragment.newInstance(tab) else NotifyCommentFragment.newInstance(tab)
        supportFragmentManager.beginTransaction().replace(R.id.notifyPage, page).commit()
    }
}
