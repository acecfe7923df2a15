package zyxd.ycm.live.ui.main.chat

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The call records page, opened from the chat tab; this build keeps no call records, so it says so.
 */
class CallListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "通话记录"
        setContentView(TextView(this).apply { text = "暂无通话记录" })
    }
}
