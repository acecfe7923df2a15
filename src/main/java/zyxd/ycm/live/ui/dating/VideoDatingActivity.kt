package zyxd.ycm.live.ui.dating

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The video dating page: whether one is open (AppRouter opens it by name). */
class VideoDatingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alive++
    }

    override fun onDestroy() {
        super.onDestroy()
        alive--
    }

    companion object {
        private var alive = 0

        @JvmStatic
        fun isAlive(): Boolean = alive > 0
    }
}
