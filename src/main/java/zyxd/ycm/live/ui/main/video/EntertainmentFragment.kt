package zyxd.ycm.live.ui.main.video

import android.view.View
import com.jaltavel.baselibrary.base.BaseSimpleFragment
import zyxd.ycm.live.R

/**
 * A bottom tab of the main screen (娱乐（视频）). The first commit lacks this page, so it shows nothing.
 */
class EntertainmentFragment : BaseSimpleFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_tab_page

    override fun initView(view: View) {}
}
