package zyxd.ycm.live.ui.main.dynamic

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.utils.EtcNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltavel.baselibrary.base.BaseSimpleFragment
import com.jaltavel.baselibrary.bean.PersonaDynamicRespond
import com.jaltavel.baselibrary.widget.SafeSmartRefreshLayout
import zyxd.ycm.live.R
import zyxd.ycm.live.data.DynamicTabLikeAdapterData
import zyxd.ycm.live.data.DynamicTabSquareAdapterData
import zyxd.ycm.live.utils.BusinessHelper

/**
 * A bottom tab of the main screen (动态): the square feed (all posts) or the liked one (posts of the
 * users one likes), as DynamicTabSquareAdapterData and DynamicTabLikeAdapterData page them; the
 * feed's cache shows until the first page comes, pull-to-refresh asks for page 1 again, and the list's
 * end asks for the next page while there is one. A tapped post opens its detail page.
 */
class DynamicFragment : BaseSimpleFragment() {
    private val square = DynamicTabSquareAdapterData()
    private val like = DynamicTabLikeAdapterData()
    private var showLike = false
    private val adapter = object : BaseQuickAdapter<PersonaDynamicRespond, BaseViewHolder>(R.layout.item_dynamic_post) {
        override fun convert(holder: BaseViewHolder, item: PersonaDynamicRespond) {
            holder.setText(R.id.dynamic_post_tv, item.c)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_dynamic

    override fun initView(view: View) {
        val list = view.findViewById<RecyclerView>(R.id.dynamic_list)
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val post = adapter.getItem(position)
            EtcNavigator.gotoDynamicDetailAt(activity, post.a, post.b)
        }
        val refresh = view.findViewById<SafeSmartRefreshLayout>(R.id.dynamic_refresh)
        BusinessHelper.getSmartRefreshLayout(refresh, activity)
        refresh.setOnRefreshListener { load() }
        refresh.setOnLoadMoreListener { if (showLike) like.getMore() else square.getMore() }
        val empty = view.findViewById<View>(R.id.dynamic_empty_tv)
        square.setCallback { posts, hasMore -> if (!showLike) show(refresh, posts, hasMore) }
        like.setCallback { posts, hasMore -> if (showLike) show(refresh, posts, hasMore) }
        square.setUpdateEmptyCallback { isEmpty -> if (!showLike) empty.visibility = if (isEmpty) View.VISIBLE else View.GONE }
        like.setUpdateEmptyCallback { isEmpty -> if (showLike) empty.visibility = if (isEmpty) View.VISIBLE else View.GONE }
        view.findViewById<TextView>(R.id.dynamic_square_tab).setOnClickListener { choose(false) }
        view.findViewById<TextView>(R.id.dynamic_like_tab).setOnClickListener { choose(true) }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun choose(liked: Boolean) {
        if (showLike == liked) return
        showLike = liked
        adapter.setList(null)
        load()
    }

    /** The feed's cache while its first page is asked for again. */
    private fun load() {
        val cache = if (showLike) like.cache else square.cache
        if (cache.isNotEmpty()) {
            adapter.setList(cache)
            if (showLike) like.setHasCacheData(true) else square.setHasCacheData(true)
        }
        if (showLike) like.getRefresh() else square.getRefresh()
    }

    private fun show(refresh: SafeSmartRefreshLayout, posts: List<PersonaDynamicRespond>, hasMore: Boolean) {
        adapter.setList(ArrayList(posts))
        refresh.finishRefresh()
        refresh.finishLoadMore()
        refresh.setEnableLoadMore(hasMore)
    }

    override fun onDestroyView() {
        square.recycleRes()
        like.recycleRes()
        super.onDestroyView()
    }
}
