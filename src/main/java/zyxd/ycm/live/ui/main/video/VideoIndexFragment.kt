package zyxd.ycm.live.ui.main.video

import android.view.View
import com.jaltavel.baselibrary.base.BaseSimpleFragment
import zyxd.ycm.live.R

/**
 * The video page (a page of the home tab, or a bottom tab in some styles), listed or as a square
 * (isList false). The first commit has no video list for it, so the page is empty.
 */
class VideoIndexFragment(val isList: Boolean = true) : BaseSimpleFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_tab_page

    override fun initView(view: View) {}
}
