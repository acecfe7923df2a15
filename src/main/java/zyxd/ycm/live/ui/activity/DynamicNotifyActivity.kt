package zyxd.ycm.live.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * The interaction notices of the user's posts (likes, comments), opened from the chat tab. Its
 * pages (NotifyLikesFragment, NotifyCommentFragment) are not in this build; it holds their place.
 */
class DynamicNotifyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "互动消息"
        setContentView(FrameLayout(this).apply { id = View.generateViewId() })
    }
}
