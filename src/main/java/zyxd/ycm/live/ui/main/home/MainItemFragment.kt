package zyxd.ycm.live.ui.main.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiCallback
import api.CommentApi
import app.common.ImageLoader
import app.live.utils.ScrollStateListener
import app.route.Navigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltavel.baselibrary.base.BaseSimpleFragment
import com.jaltavel.baselibrary.bean.TLDCFilterData
import com.jaltavel.baselibrary.bean.TLDCHomeUser
import com.jaltavel.baselibrary.bean.TLDCHomeUserList
import com.jaltavel.baselibrary.bean.TLDCHomeUserListReq
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import zyxd.ycm.live.R
import zyxd.ycm.live.data.UserDataStore
import zyxd.ycm.live.ui.view.HomeListVoiceView

/**
 * One list of the home tab: the users of a tab's kind from the server, a page at a time, with
 * pull-to-refresh and load-more, under the home's filter. A tap opens the user's home page.
 */
class MainItemFragment : BaseSimpleFragment() {

    private val adapter = UserAdapter()
    private var page = 1
    private var loaded = false
    private var filter = TLDCFilterData()
    private var ages: List<Int> = emptyList()
    private var scrollStateListener: ScrollStateListener? = null
    private var firstItemVisible = true

    private val tabKind: Int get() = arguments?.getInt(KEY_TYPE) ?: 0

    override fun getLayoutId(): Int = R.layout.fragment_home_item

    override fun getRefreshLayout(): SmartRefreshLayout? = view?.findViewById(R.id.homeRefresh)

    override fun initView(view: View) {
        val bgColor = arguments?.getInt(KEY_BG_COLOR) ?: 0
        if (bgColor != 0) view.setBackgroundColor(bgColor)
        val list = view.findViewById<RecyclerView>(R.id.homeList)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visible = isFirstItemVisible()
                if (visible != firstItemVisible) {
                    firstItemVisible = visible
                    scrollStateListener?.onFirstItemVisibilityChanged(visible)
                }
            }
        })
        adapter.setOnItemClickListener { _, _, position -> Navigator.openUserProfile(adapter.getItem(position).a) }
        getRefreshLayout()?.setOnRefreshListener { load(1) }
        getRefreshLayout()?.setOnLoadMoreListener { load(page + 1) }
        load(1)
    }

    /** Asks for the first page again: always when forced, else only if the list has not loaded yet. */
    fun refresh(force: Boolean) {
        if (!force && loaded) return
        loaded = false
        if (view != null) load(1)
    }

    /** The home's filter changed: the list starts again under it. */
    fun updateFilter(filterData: TLDCFilterData, ageList: List<Int>) {
        filter = filterData
        ages = ageList
        refresh(true)
    }

    fun setScrollStateListener(listener: ScrollStateListener) {
        scrollStateListener = listener
    }

    /** The top of the home collapses with this list only when it has users to scroll. */
    fun isTopLayoutEnabled(): Boolean = dataCount() > 0

    fun dataCount(): Int = adapter.data.size

    /** Whether the list is at its top (an empty list is). */
    fun isFirstItemVisible(): Boolean {
        val manager = view?.findViewById<RecyclerView>(R.id.homeList)?.layoutManager as? LinearLayoutManager
        return manager == null || manager.findFirstCompletelyVisibleItemPosition() <= 0
    }

    private fun load(pageToLoad: Int) {
        val request = TLDCHomeUserListReq(
            UserDataStore.mUserId, tabKind, pageToLoad, filter.a,
            ages.getOrElse(0) { 0 }, ages.getOrElse(1) { 0 }
        )
        addDisposable(CommentApi.getHomeUserList(request, object : ApiCallback() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, reqCode: Int) {
                super.onSuccess(obj, msg, code, reqCode)
                val result = obj as? TLDCHomeUserList ?: return
                val users = result.a ?: emptyList()
                page = result.b
                loaded = true
                if (pageToLoad == 1) adapter.setList(users) else adapter.addData(users)
                showEmpty(adapter.data.isEmpty())
                getRefreshLayout()?.finishRefresh()
                getRefreshLayout()?.finishLoadMore(0, true, result.b >= result.c)
            }

            override fun onFail(msg: String?, code: Int, reqCode: Int) {
                super.onFail(msg, code, reqCode)
                getRefreshLayout()?.finishRefresh(false)
                getRefreshLayout()?.finishLoadMore(false)
                showEmpty(adapter.data.isEmpty())
            }
        }))
    }

    private fun showEmpty(empty: Boolean) {
        view?.findViewById<View>(R.id.homeEmpty)?.visibility = if (empty) View.VISIBLE else View.GONE
    }

    /** A user: avatar, nickname, age, signature, whether they are online now, and their voice greeting to play. */
    private class UserAdapter : BaseQuickAdapter<TLDCHomeUser, BaseViewHolder>(R.layout.item_home_user) {
        override fun convert(holder: BaseViewHolder, item: TLDCHomeUser) {
            ImageLoader.load(holder.getView<ImageView>(R.id.homeUserAvatar), item.c)
            holder.getView<TextView>(R.id.homeUserName).text = item.b ?: ""
            holder.getView<TextView>(R.id.homeUserAge).text = if (item.d > 0) "${item.d}岁" else ""
            holder.getView<TextView>(R.id.homeUserSign).text = item.e ?: ""
            holder.getView<View>(R.id.homeUserOnline).visibility = if (item.f == 1) View.VISIBLE else View.GONE
            val voice = holder.getView<View>(R.id.homeUserVoice)
            voice.visibility = if (item.g.isNullOrEmpty()) View.GONE else View.VISIBLE
            voice.setOnClickListener { HomeListVoiceView.play(item.g ?: return@setOnClickListener) }
        }
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_BG_COLOR = "bgColor"

        /** The list of tab id, listing users of kind type (the tab's own id when not given), on bgColor (0 none). */
        @JvmStatic
        fun newInstance(id: Int, type: Int = id, bgColor: Int = 0): MainItemFragment {
            val fragment = MainItemFragment()
            fragment.arguments = Bundle().apply {
                putInt(KEY_TYPE, type)
                putInt(KEY_BG_COLOR, bgColor)
            }
            return fragment
        }
    }
}
