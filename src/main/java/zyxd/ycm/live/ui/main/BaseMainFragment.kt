package zyxd.ycm.live.ui.main

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import api.ApiCallback
import api.CommentApi
import app.route.AppRouter
import app.route.Navigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.jaltavel.baselibrary.bean.TLDCFilterData
import com.jaltavel.baselibrary.bean.TLDCHomeMenuRes
import com.jaltavel.baselibrary.bean.TLDCHomeTabObjectList
import com.jaltavel.baselibrary.bean.TLDCHomeUser
import com.jaltavel.baselibrary.event.TimeEvent
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zyxd.ycm.live.R
import zyxd.ycm.live.data.UserDataStore
import zyxd.ycm.live.ui.main.home.MainItemFragment

/**
 * The home tab's frame, whose look a subclass gives: the server's list tabs (onTabListLoaded),
 * the home menu (onMenuListLoaded, onBannerListLoaded), the list pages in a pager, the filter of
 * the lists, the quick match of the menu, and the once-a-second tick (onTimeEvent) while the view
 * lives.
 */
abstract class BaseMainFragment : Fragment() {

    /** The list pages, in the pager's order, and their tab titles. */
    protected val pages: MutableList<Fragment> = ArrayList()
    protected val tabTitles: MutableList<String> = ArrayList()

    private var adapter: PagerAdapter? = null

    /** The pager's adapter over pages, once the tabs are built. */
    val pagerAdapter: PagerAdapter?
        get() = adapter

    private val requests = CompositeDisposable()
    private var menuListAdapter: HomeMenuAdapter? = null
    private var quickMatch: Disposable? = null
    private var tabsLoaded = false

    /** The lists' filter, once the user has chosen one. */
    private var filter: TLDCFilterData? = null
    private var ages: List<Int> = emptyList()

    abstract fun getLayoutId(): Int

    /** A view of the page by id, kept until clearViewCache. */
    abstract fun findViewCached(viewId: Int): View?

    abstract fun clearViewCache()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    /** The view is there: the menu list and the filter are set up, then onInitViews. */
    open fun onViewCreated(view: View) {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        (findViewCached(R.id.menuListView) as RecyclerView?)?.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            menuListAdapter = HomeMenuAdapter()
            it.adapter = menuListAdapter
        }
        findViewCached(R.id.ivFilter)?.setOnClickListener { showFilterDialog() }
        onInitViews()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        requests.clear()
        quickMatch = null
        menuListAdapter = null
        super.onDestroyView()
    }

    /** The subclass's own views, once the frame is set up. */
    open fun onInitViews() {}

    /** The server's list tabs, or null when they could not be had. */
    abstract fun onTabListLoaded(tabData: TLDCHomeTabObjectList?)

    /** The home menu. The frame shows it in the banner, when the layout has one. */
    open fun onMenuListLoaded(menu: List<TLDCHomeMenuRes>) {
        @Suppress("UNCHECKED_CAST")
        val banner = findViewCached(R.id.banner) as Banner<TLDCHomeMenuRes, MenuBannerAdapter>? ?: return
        banner.setAdapter(MenuBannerAdapter(menu))
    }

    /** The home menu again, for the entries shown beside the lists (rank, live). */
    open fun onBannerListLoaded(banner: List<TLDCHomeMenuRes>) {}

    /** Once a second while the view lives (CallLimiter's tick). */
    open fun onTimeEvent(event: TimeEvent) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeTick(event: TimeEvent) {
        if (isViewReady()) onTimeEvent(event)
    }

    /** Hands the filter to the pages. */
    abstract fun applyFilter(filterData: TLDCFilterData, ageList: List<Int>)

    /** Keeps a request until the view is destroyed. */
    fun addRequest(request: Disposable) {
        requests.add(request)
    }

    fun setPagerAdapter(pagerAdapter: PagerAdapter) {
        adapter = pagerAdapter
    }

    fun isViewReady(): Boolean = view != null

    /** The pager's page shown (0 before there is a pager). */
    fun currentPageIndex(): Int = (findViewCached(R.id.mViewPager) as ViewPager?)?.currentItem ?: 0

    /** Whether the first list page is the one shown. */
    val isViewPagerFirstItem: Boolean
        get() = currentPageIndex() == 0

    /** Whether the page shown is scrolled to its top (a page without a list counts as at its top). */
    val isFirstItemVisible: Boolean
        get() = (pages.getOrNull(currentPageIndex()) as? MainItemFragment)?.isFirstItemVisible() ?: true

    /** The page shown changed. */
    open fun onPageChanged(position: Int) {
        if (position != 0) cancelQuickMatch()
    }

    /** Whether the top of the home collapses as the list scrolls. */
    fun setTopLayoutEnabled(enabled: Boolean) {
        val top = findViewCached(R.id.topLayout) ?: return
        val params = top.layoutParams as? AppBarLayout.LayoutParams ?: return
        params.scrollFlags = if (enabled) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else {
            0
        }
        top.layoutParams = params
    }

    /** An empty list shows the whole top of the home. */
    fun updateListState(hasData: Boolean) {
        if (!hasData) (findViewCached(R.id.appBar) as AppBarLayout?)?.setExpanded(true)
    }

    /** The home's top picture, shown while the first list is at its top. */
    fun imageTarget(): View? = findViewCached(R.id.homeTopBg)

    fun menuAdapter(): BaseQuickAdapter<TLDCHomeMenuRes, BaseViewHolder>? = menuListAdapter

    /** Asks the server for the list tabs. */
    fun loadInitialData() {
        addRequest(CommentApi.getHomeTabList(object : ApiCallback() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, reqCode: Int) {
                super.onSuccess(obj, msg, code, reqCode)
                if (!isViewReady()) return
                tabsLoaded = true
                onTabListLoaded(obj as? TLDCHomeTabObjectList)
            }

            override fun onFail(msg: String?, code: Int, reqCode: Int) {
                super.onFail(msg, code, reqCode)
                if (isViewReady()) onTabListLoaded(null)
            }
        }))
    }

    /** Asks the server for the home menu. */
    open fun initData() {
        addRequest(CommentApi.getHomeMenuList(object : ApiCallback() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, reqCode: Int) {
                super.onSuccess(obj, msg, code, reqCode)
                if (!isViewReady()) return
                @Suppress("UNCHECKED_CAST")
                val menu = (obj as? List<TLDCHomeMenuRes>) ?: emptyList()
                onMenuListLoaded(menu)
                onBannerListLoaded(menu)
            }
        }))
    }

    /** The tabs are built: a filter already chosen goes to the new pages too. */
    fun handleTabData(tabData: TLDCHomeTabObjectList?) {
        val chosen = filter ?: return
        applyFilter(chosen, ages)
    }

    /** Asks the server whether someone has invited the user; the home's invite entry follows it. */
    fun refreshInviteState() {
        addRequest(CommentApi.getHomeInviteState(object : ApiCallback() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, reqCode: Int) {
                super.onSuccess(obj, msg, code, reqCode)
                UserDataStore.inviteTag = obj == true
            }
        }))
    }

    /** Drops pages whose fragment is gone from the pager (a tab list built again). */
    fun resetPages() {
        val current = adapter ?: return
        if (current.count != pages.size) current.notifyDataSetChanged()
    }

    /** The home's own data again: the menu. */
    fun refreshAll() {
        if (isViewReady()) initData()
    }

    /** Asks for the tabs again when the server has not given them yet. */
    fun reloadData() {
        if (!tabsLoaded && isViewReady()) loadInitialData()
    }

    /** The timed refresh of the home's data. */
    fun refreshHomeData() {
        refreshAll()
        refreshInviteState()
    }

    /** Seconds between timed refreshes of the home's data. */
    open fun getRefreshInterval(): Int = 60

    /** Every list page asks for its first page again. */
    fun refreshAllPages() {
        for (page in pages) {
            if (page is MainItemFragment) page.refresh(true)
        }
    }

    /** The add button: a new post. */
    fun onAddClicked() {
        val activity: Activity = activity ?: return
        AppRouter.openSendDynamic(activity, null)
    }

    /** Stops the quick match that is being looked for, if one is. */
    fun cancelQuickMatch() {
        quickMatch?.dispose()
        quickMatch = null
    }

    /** The quick match: the server picks a user online now and the chat with them opens. */
    private fun startQuickMatch() {
        if (quickMatch != null) return
        val request = CommentApi.quickMatch(object : ApiCallback() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, reqCode: Int) {
                super.onSuccess(obj, msg, code, reqCode)
                quickMatch = null
                val user = obj as? TLDCHomeUser ?: return
                Navigator.openChat(user.a, user.c)
            }

            override fun onFail(msg: String?, code: Int, reqCode: Int) {
                super.onFail(msg, code, reqCode)
                quickMatch = null
                app.common.ToastUtil.show(msg)
            }
        })
        quickMatch = request
        addRequest(request)
    }

    /** A menu entry was tapped: the quick match for its type 9, otherwise the page its param names. */
    private fun onMenuClicked(item: TLDCHomeMenuRes) {
        if (item.configType == 9) {
            startQuickMatch()
        } else {
            AppRouter.navigate(0, item.param)
        }
    }

    /** The lists' filter: an age range and whether only users online now are shown. */
    private fun showFilterDialog() {
        val context = context ?: return
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_home_filter, null)
        val range = view.findViewById<RadioGroup>(R.id.filterAgeGroup)
        val online = view.findViewById<CheckBox>(R.id.filterOnline)
        range.check(AGE_BUTTONS.firstOrNull { AGE_RANGES[it] == ages } ?: R.id.filterAgeAll)
        online.isChecked = filter?.a == 1
        AlertDialog.Builder(context).setView(view)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val chosen = TLDCFilterData(if (online.isChecked) 1 else 0)
                val chosenAges = AGE_RANGES[range.checkedRadioButtonId] ?: emptyList()
                filter = chosen
                ages = chosenAges
                applyFilter(chosen, chosenAges)
            }
            .show()
    }

    /** The menu beside the lists: each entry's label in its colours. */
    private inner class HomeMenuAdapter : BaseQuickAdapter<TLDCHomeMenuRes, BaseViewHolder>(R.layout.item_home_menu) {
        init {
            setOnItemClickListener { _, _, position -> onMenuClicked(getItem(position)) }
        }

        override fun convert(holder: BaseViewHolder, item: TLDCHomeMenuRes) {
            val label = holder.getView<TextView>(R.id.homeMenuName)
            label.text = item.content.ifEmpty { item.name }
            if (item.textColor != 0) label.setTextColor(item.textColor)
            if (item.backgroundColor != 0) holder.itemView.setBackgroundColor(item.backgroundColor)
        }
    }

    /** The menu as banner pages: each entry's label in its colours. */
    inner class MenuBannerAdapter(menu: List<TLDCHomeMenuRes>) :
        BannerAdapter<TLDCHomeMenuRes, BaseViewHolder>(menu) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_menu, parent, false))

        override fun onBindView(holder: BaseViewHolder, data: TLDCHomeMenuRes, position: Int, size: Int) {
            val label = holder.getView<TextView>(R.id.homeMenuName)
            label.text = data.content.ifEmpty { data.name }
            if (data.textColor != 0) label.setTextColor(data.textColor)
            holder.itemView.setOnClickListener { onMenuClicked(data) }
        }
    }

    private companion object {
        /** The age choices: a button and its range (min, max; 0 no bound). */
        val AGE_RANGES: Map<Int, List<Int>> = mapOf(
            R.id.filterAgeAll to emptyList(),
            R.id.filterAge18 to listOf(18, 25),
            R.id.filterAge26 to listOf(26, 35),
            R.id.filterAge36 to listOf(36, 45),
            R.id.filterAge46 to listOf(46, 0),
        )
        val AGE_BUTTONS = AGE_RANGES.keys.toList()
    }
}
