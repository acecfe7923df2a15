package zyxd.ycm.live.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * About the app: the version on offer (the extras "title" and "desc" from the version check).
 */
class ActivityAboutApp : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "关于我们"
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        page.addView(TextView(this).apply { text = intent.getStringExtra("title") ?: "" })
        page.addView(TextView(this).apply { text = intent.getStringExtra("desc") ?: "" })
        setContentView(page)
    }
}
