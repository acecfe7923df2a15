/*
 * Drives the home screen. It builds a pager of list pages, plus an optional video page, and fills
 * the menu list, banner, rank icon and live icons from loaded config. It also shows or hides the
 * top layout according to AbilityChecker feature checks. Data arrives through overridden
 * base-class callbacks and EventBus events on the main thread, and each result goes into views
 * found through findViewCached. The pages list is shared by the pager adapter, the page-change
 * listener and the filter and refresh paths, so setupTabs rebuilds it as a whole. A counter
 * registered in onViewCreated and unregistered in onDestroyView paces the periodic refreshes in
 * onTimeEvent.
 */
package zyxd.ycm.live.ui.main.home

import feature.AbilityChecker
import feature.FeatureKey
import adapter.HomePagerAdapter
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import api.CommentApi
import callback.VideoPreferenceCallback
import collection.ListUtils
import com.google.android.material.appbar.AppBarLayout
import com.youth.banner.Banner
import com.jaltavel.baselibrary.bean.TLDCFilterData
import com.jaltavel.baselibrary.bean.TLDCHomeMenuRes
import com.jaltavel.baselibrary.bean.TLDCHomeTabObjectList
import com.jaltavel.baselibrary.bean.TLDCVideoPreferenceBean
import com.jaltavel.baselibrary.event.AppInitConfigChangedEvent
import com.jaltavel.baselibrary.event.CancelQuickMatchEvent
import com.jaltavel.baselibrary.event.TimeEvent
import com.jaltavel.baselibrary.view.tab.XTabLayout
import app.common.AppCache
import f8.ColorUtil
import app.common.CallLimiter
import app.common.ImageSetter
import app.common.AppSwitches
import event.HomeMenuClickEvent
import ext.Absent
import ext.EventPost
import ext.StringUtils
import ext.ViewUtils
import ext.findViewById
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.route.AppRouter
import theme.LayoutIds
import theme.TabStyle
import theme.VideoConfig
import zyxd.ycm.live.R
import zyxd.ycm.live.data.UserDataStore
import zyxd.ycm.live.ui.main.BaseMainFragment
import zyxd.ycm.live.ui.main.video.VideoIndexFragment
import zyxd.ycm.live.ui.view.HomeListVoiceView
import zyxd.ycm.live.utils.AppInit as AppInitializer
import app.live.utils.ScrollStateListener

class MainFragment : BaseMainFragment() {

    // Views looked up by id, kept until the view is destroyed
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * The listener attached by the last setupTabs call, kept so the next call can remove it before
     * adding a new one; without that, each tab reload would stack another listener and run the
     * page-selection work several times.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun getLayoutId(): Int = LayoutIds.mainLayout()

    /**
     * Registers the counter key first so onTimeEvent can read it, then wires the add button and
     * filter icon, hides the entry view and top layout when the hidden-top-layout check holds, and
     * only then starts loading data.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        CallLimiter.register("key_time_home_data_online")
        val ivAdd = findViewById<View>(R.id.ivAdd)
        ivAdd?.setOnClickListener { onAddClicked() }
        val ivFilter = findViewById<ImageView>(R.id.ivFilter)
        ivFilter?.setImageResource(TabStyle.filterIcon())
        if (AbilityChecker.isTopLayoutHidden()) {
            val entryView = findViewById<View>(2131296975)
            if (entryView != null) {
                ViewUtils.setVisible(entryView, false)
            }
            val topLayout = findViewCached(R.id.topLayout) as HomeTopLayout?
            if (topLayout != null) {
                ViewUtils.setVisible(topLayout, false)
            }
        }
        loadInitialData()
        initData()
    }

    /**
     * Each resume re-reads the invite flag to show or hide the third menu layout, then resets
     * pages, refreshes, reloads data and re-runs the top layout update, so changes made while away
     * appear on return.
     */
    override fun onResume() {
        super.onResume()
        refreshInviteState()
        val targetVisibility = UserDataStore.inviteTag
        ViewUtils.setVisible(findViewCached(R.id.homeMenuLayout3) as FrameLayout?, targetVisibility)
        resetPages()
        refreshAll()
        reloadData()
        updateTopLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the same key registered in onViewCreated, and clears the cache so views from
        // the destroyed hierarchy are not handed back after the view is recreated.
        CallLimiter.unregister("key_time_home_data_online")
        clearViewCache()
    }

    override fun onBannerListLoaded(banner: List<TLDCHomeMenuRes>) {
        super.onBannerListLoaded(banner)
        if (!AbilityChecker.isTopLayoutStyle()) return

        val ivRank = findViewById<ImageView>(R.id.ivRank)
        // The rank icon shows only when some banner entry has config type 10, but the click
        // listener is attached either way and navigates with that entry's param.
        val hasRank = banner.any { it.configType == 10 }
        if (ivRank != null) {
            ViewUtils.setVisible(ivRank, hasRank)
        }
        ivRank?.setOnClickListener(MenuItemClickListener(banner))
        updateTopLayoutVisibility()
    }

    override fun onInitViews() {
        super.onInitViews()
        if (!AbilityChecker.isTopLayoutStyle()) return

        // Live icons appear only when live is enabled and UI_SPYL does not match; the first starts
        // visible, the second hidden, and the app bar offset listener swaps them as the bar
        // scrolls.
        val simplifyNavEnabled = AbilityChecker.matchesAny(FeatureKey.UI_SPYL)
        if (AppSwitches.isLiveEnabled && !simplifyNavEnabled) {
            val ivLive = findViewById<ImageView>(R.id.ivLive)
            val ivLive1 = findViewById<ImageView>(R.id.ivLive1)
            val appBar = findViewById<AppBarLayout>(R.id.appBar)
            if (ivLive != null) {
                ViewUtils.setVisible(ivLive, true)
            }
            if (ivLive1 != null) {
                ViewUtils.setVisible(ivLive1, false)
            }
            appBar?.addOnOffsetChangedListener(AppBarOffsetListener(ivLive, ivLive1))
        }
    }

    override fun onMenuListLoaded(menu: List<TLDCHomeMenuRes>) {
        if (AbilityChecker.isMenuListStyle()) {
            val rvMenu = findViewCached(R.id.menuListView) as RecyclerView?
            if (rvMenu != null) {
                // Visibility here is based on the menu items of config types 1, 2 and 6.
                ViewUtils.setVisible(rvMenu, menu.any { it.configType == 1 || it.configType == 2 || it.configType == 6 })
            }
            val menuList: MutableList<TLDCHomeMenuRes> = ArrayList()
            for (resObject in menu) {
                val type = resObject.configType
                // Only config types 1, 2 and 6 go into the menu list. Visibility follows the
                // same filter, so the list does not show with no items.
                if (type == 1 || type == 2 || type == 6) {
                    menuList.add(resObject)
                }
            }
            menuAdapter()?.setList(menuList)
        } else {
            super.onMenuListLoaded(menu)
            // In the banner style the banner is made visible only for a non-empty menu list; an
            // empty list leaves its visibility as it was.
            if (AbilityChecker.isBannerStyle() && menu.isNotEmpty()) {
                ViewUtils.visible(findViewById<Banner<*, *>>(R.id.banner))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelQuickMatchEvent(event: CancelQuickMatchEvent) {
        cancelQuickMatch()
    }

    override fun onTabListLoaded(tabData: TLDCHomeTabObjectList?) {
        // Tabs are built before handleTabData runs, so that call sees the new pages.
        setupTabs(tabData)
        handleTabData(tabData)
    }

    override fun onTimeEvent(event: TimeEvent) {
        val online = CallLimiter.getCount("key_time_home_data_online")
        // A count of 0 skips the interval refresh; with an interval of 60, counts 60, 120 and 180
        // refresh home data. Independently, any count divisible by 360, including 0, refreshes the
        // current page, so a count of 360 with an interval of 60 runs both.
        if (online != 0 && online % getRefreshInterval() == 0) {
            refreshHomeData()
        }
        if (online % 360 == 0) {
            refreshCurrentFragment()
        }
    }

    override fun applyFilter(filterData: TLDCFilterData, ageList: List<Int>) {
        // Only MainItemFragment pages take the filter; the video page is skipped.
        for (fragment in pages) {
            if (fragment is MainItemFragment) {
                fragment.updateFilter(filterData, ageList)
            }
        }
    }

    private fun refreshCurrentFragment() {
        // getOrNull gives null for an index outside pages, in which case nothing refreshes.
        val fragment = ListUtils.getOrNull(pages, currentPageIndex())
        if (fragment is MainItemFragment) {
            fragment.refresh(true)
        }
    }

    private fun setupTabs(tabData: TLDCHomeTabObjectList?) {
        // Both lists are cleared first so a second call rebuilds the pager instead of appending to
        // it.
        pages.clear()
        tabTitles.clear()
        val titles = ArrayList<String>()
        var currentTab = 0
        // Under UI_FJJY every list page gets a fixed color resource as background; otherwise 0 is
        // passed.
        val itemColor = if (AbilityChecker.matchesAny(FeatureKey.UI_FJJY)) {
            ViewUtils.getColor(2131100160)
        } else {
            0
        }
        // The single-page and default three-page layouts ignore tabData; only a non-null tabData
        // outside those modes lets its tab objects define titles and pages.
        if (AbilityChecker.matchesAny(FeatureKey.UI_W) || AbilityChecker.isMatchmakerMode()) {
            titles.add("红娘推荐")
            pages.add(MainItemFragment.newInstance(1, bgColor = itemColor))
        } else {
            if (tabData == null) {
                titles.addAll(listOf("活跃", "附近", "新人"))
                pages.add(MainItemFragment.newInstance(1, bgColor = itemColor))
                pages.add(MainItemFragment.newInstance(2, bgColor = itemColor))
                pages.add(MainItemFragment.newInstance(3, bgColor = itemColor))
            } else {
                val tabObjects = tabData.a
                if (tabObjects != null) {
                    for (tabObject in tabObjects) {
                        titles.add(StringUtils.safe(tabObject.b))
                        // When c is 1, a minus one becomes the starting page; for example a of 3
                        // opens the pager on index 2. If several objects have c of 1 the last one
                        // wins, and if none does, page 0 is used.
                        if (tabObject.c == 1) {
                            currentTab = tabObject.a - 1
                            EventPost(Unit)
                        } else {
                            Absent
                        }
                        pages.add(
                            MainItemFragment.newInstance(
                                tabObject.a,
                                tabObject.d,
                                bgColor = itemColor
                            )
                        )
                    }
                }
            }
            // Scroll listeners are attached only when the view is ready; each one re-runs
            // updateCurrentPageState when its page's first-item visibility changes.
            if (isViewReady()) {
                var index = 0
                for (page in pages) {
                    if (index < 0) {
                        ListUtils.throwIndexOverflow()
                    }
                    val current = page
                    if (current is MainItemFragment) {
                        current.setScrollStateListener(object : ScrollStateListener {
                            override fun onFirstItemVisibilityChanged(isFirstItemVisible: Boolean) {
                                updateCurrentPageState()
                            }
                        })
                    }
                    index++
                }
            }
        }
        // The casts below are non-null, so a missing pager or tab layout throws and is caught
        // here, leaving pages filled but with no adapter set.
        try {
            tabTitles.addAll(titles)
            // The video page is appended after the list pages, so its title and its page share the
            // same last index in both lists.
            if (VideoConfig.isEnabled() && AbilityChecker.isVideoTabAllowed()) {
                tabTitles.add("视频")
                pages.add(VideoIndexFragment())
            }
            setPagerAdapter(HomePagerAdapter(childFragmentManager, pages))
            val viewPager = findViewCached(R.id.mViewPager) as ViewPager
            viewPager.adapter = pagerAdapter
            // Setting the limit to the page count keeps every page alive, so switching tabs does
            // not recreate them.
            viewPager.offscreenPageLimit = pages.size
            val tabLayout = findViewCached(R.id.mXTabLayout) as XTabLayout
            TabStyle.applyTo(tabLayout)
            tabLayout.setupWithViewPager(viewPager, tabTitles)
            tabLayout.setStyleType(TabStyle.styleType())
            // currentItem is set after setupWithViewPager so the tab strip follows the chosen
            // page.
            viewPager.currentItem = currentTab
            pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
            val listener = object : ViewPager.SimpleOnPageChangeListener() {
                // On selection, voice playback stops, the top layout is enabled only for a list
                // page that reports it, and a list page refreshes with false before the page state
                // is recomputed.
                override fun onPageSelected(position: Int) {
                    HomeListVoiceView.stopPlay()
                    onPageChanged(position)
                    val pageFragment = pages[position]
                    val canScroll =
                        if (pageFragment is MainItemFragment) pageFragment.isTopLayoutEnabled() else false
                    setTopLayoutEnabled(canScroll)
                    if (pageFragment is MainItemFragment) {
                        pageFragment.refresh(false)
                    }
                    updateCurrentPageState()
                }
            }
            pageChangeListener = listener
            viewPager.addOnPageChangeListener(listener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateTopLayout() {
        // Everything here is limited to these four feature keys; outside them the method does
        // nothing.
        if (AbilityChecker.matchesAny(
                FeatureKey.UI_FJSL,
                FeatureKey.UI_AXY,
                FeatureKey.UI_FJJY,
                FeatureKey.UI_FJYA
            )
        ) {
            if (!AbilityChecker.isTopLayoutStyle() && !AbilityChecker.isTopLayoutHidden()) {
                val topLayout = findViewCached(R.id.topLayout) as HomeTopLayout?
                if (topLayout != null) {
                    ViewUtils.visible(topLayout)
                }
            }
            val showVideo = AppCache.isHomeVideoShow
            // Icons are fetched only when the audit check is false and home video is on, and then
            // only when the 5000 interval check passes; otherwise the icons are hidden straight
            // away.
            if (!AppInitializer.getInstance().checkAppAudit() && showVideo) {
                if (ColorUtil.isIntervalPassed(5000)) {
                    addRequest(
                        CommentApi.getVideoPreferences(
                            1,
                            object : VideoPreferenceCallback {
                                override fun onSuccess(list: List<TLDCVideoPreferenceBean>) {
                                    // One icon URL per preference item; an empty response hides
                                    // the icon row, and in the top layout style the layout itself
                                    // then follows hasIcons.
                                    val iconUrls: MutableList<String> = ArrayList()
                                    for (bean in list) {
                                        iconUrls.add(bean.icon)
                                    }
                                    val topLayout = findViewCached(R.id.topLayout) as HomeTopLayout?
                                    topLayout?.setIcons(activity, ListUtils.toList(iconUrls))
                                    val layout = findViewCached(R.id.topLayout) as HomeTopLayout?
                                    layout?.setIconsVisible(iconUrls.isNotEmpty())
                                    if (AbilityChecker.isTopLayoutStyle()) {
                                        updateTopLayoutVisibility()
                                    }
                                }
                            })
                    )
                    EventPost(Unit)
                } else {
                    Absent
                }
            } else {
                val topLayout = findViewCached(R.id.topLayout) as HomeTopLayout?
                topLayout?.setIconsVisible(false)
                if (AbilityChecker.isTopLayoutStyle()) {
                    updateTopLayoutVisibility()
                }
            }
        }
    }

    private fun updateCurrentPageState() {
        if (isViewReady()) {
            val viewPager = findViewCached(R.id.mViewPager) as ViewPager
            val fragments = pages
            // The page list is indexed by the pager's current position.
            val fragment = ListUtils.getOrNull(fragments, viewPager.currentItem)
            // A page that is not a list page, or an index with no page, counts as 0 items, which
            // hands false to updateListState.
            val count = if (fragment is MainItemFragment) fragment.dataCount() else 0
            updateListState(count != 0)
            ImageSetter.setVisible(imageTarget(), isViewPagerFirstItem && isFirstItemVisible)
            if (AbilityChecker.matchesAny(FeatureKey.UI_T)) {
                val emptyView = findViewById<View>(2131300858)
                // A count of 0 shows the empty view and any other count hides it.
                if (count == 0) {
                    ViewUtils.visible(emptyView)
                } else {
                    ViewUtils.gone(emptyView)
                }
            }
        }
    }

    private fun updateTopLayoutVisibility() {
        // A hidden top layout stays hidden whatever its icons; otherwise, in the top layout style,
        // it shows only when it holds icons.
        if (AbilityChecker.isTopLayoutHidden()) return
        if (AbilityChecker.isTopLayoutStyle()) {
            val show = (findViewCached(R.id.topLayout) as HomeTopLayout?)?.hasIcons() ?: false
            (findViewCached(R.id.topLayout) as HomeTopLayout?)?.let { ViewUtils.setVisible(it, show) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppInitConfigChangedEvent(event: AppInitConfigChangedEvent) {
        updateTopLayout()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeMenuClickEvent(event: HomeMenuClickEvent) {
        // Only tab 0 acts. It resets pages, refreshes the current page with the event's scroll
        // flag and refreshes everything, and it also refreshes all pages unless partial refresh is
        // on without full refresh.
        when (event.tab) {
            0 -> {
                resetPages()
                val fragment = ListUtils.getOrNull(pages, currentPageIndex())
                if (fragment is MainItemFragment) {
                    fragment.refresh(event.scrollTop)
                }
                refreshAll()
                if (!AbilityChecker.isPartialRefresh() || AbilityChecker.isFullRefresh()) {
                    refreshAllPages()
                }
                EventPost(Unit)
            }
            else -> Absent
        }
    }

    /**
     * Navigates with the param of the first entry of config type 10, or with null when the list
     * has none.
     */
    private inner class MenuItemClickListener(private val data: List<TLDCHomeMenuRes>) :
        View.OnClickListener {
        override fun onClick(v: View) {
            AppRouter.navigate(
                0,
                data.firstOrNull { it.configType == 10 }?.param
            )
        }
    }

    /**
     * Swaps the two live icons at the ends of the app bar scroll: the first one shows at zero
     * offset, the second at the full scroll range.
     */
    private class AppBarOffsetListener(
        private val ivLiveWhite: ImageView?,
        private val ivLiveBlack: ImageView?
    ) : AppBarLayout.OnOffsetChangedListener {
        /**
         * The two flags make each swap happen once per crossing instead of on every offset
         * callback.
         */
        private var isAlphaReach1: Boolean = false
        private var isAlphaReach0: Boolean = true

        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            val totalRange = appBarLayout?.totalScrollRange ?: 0
            // A zero scroll range would divide by zero, so such callbacks are ignored.
            if (totalRange == 0) return

            // alpha is the scrolled fraction. With a range of 300, an offset of -300 gives 1 and
            // shows the second icon, -150 gives 0.5 and changes nothing, and 0 restores the first
            // icon.
            val alpha = Math.abs(verticalOffset) / totalRange.toFloat()
            if (alpha >= 1f && !isAlphaReach1) {
                isAlphaReach1 = true
                isAlphaReach0 = false
                ivLiveWhite?.let { ViewUtils.setVisible(it, false) }
                ivLiveBlack?.let { ViewUtils.setVisible(it, true) }
            } else if (alpha == 0f && !isAlphaReach0) {
                isAlphaReach0 = true
                isAlphaReach1 = false
                ivLiveWhite?.let { ViewUtils.setVisible(it, true) }
                ivLiveBlack?.let { ViewUtils.setVisible(it, false) }
            }
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * A miss falls back to findViewById on the current view. Only non-null results are stored, so
     * a view not found now is looked up again on the next call, and a null fragment view yields
     * null.
     */
    override fun findViewCached(viewId: Int): View? {
        var cachedView = viewCache[viewId]
        if (cachedView == null) {
            cachedView = view?.findViewById<View>(viewId)
            if (cachedView != null) {
                viewCache[viewId] = cachedView
            }
        }
        return cachedView
    }
}
