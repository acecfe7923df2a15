package zyxd.ycm.live.ui.main.home

import android.view.View
import com.jaltavel.baselibrary.bean.TLDCFilterData
import com.jaltavel.baselibrary.bean.TLDCHomeTabObjectList
import zyxd.ycm.live.R
import zyxd.ycm.live.ui.main.BaseMainFragment

/**
 * The home tab in the new style (UI_HXL, UI_SPYL). The first commit lacks this page, so it shows
 * nothing and takes neither tabs nor filters.
 */
class MainFragmentUi12 : BaseMainFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_tab_page

    override fun findViewCached(viewId: Int): View? = view?.findViewById(viewId)

    override fun clearViewCache() {}

    override fun onTabListLoaded(tabData: TLDCHomeTabObjectList?) {}

    override fun applyFilter(filterData: TLDCFilterData, ageList: List<Int>) {}
}
