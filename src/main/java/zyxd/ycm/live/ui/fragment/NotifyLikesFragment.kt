/*
 * Shows the likes entries of the interaction notifications as a paged vertical list with
 * pull-to-refresh and load-more. onResume, pull-to-refresh, network-change events and the retry
 * callback all lead into loadData, which requests page pageNum and then either replaces msgList
 * (page 1) or merges the new entries into it before refreshing the adapter. pageNum and pageCount
 * are shared state: each successful non-empty reply sets them from the server and advances pageNum
 * to the next page to request, and onLoadMore compares them to decide whether another page exists.
 * Empty and offline states and navigation to details are handed to DynamicNotifyManager.
 */
package zyxd.ycm.live.ui.fragment

import app.adapter.CommentAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyMsg
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyMsgList
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyReq
import app.common.AppContext
import app.common.AppUtils
import app.common.Logger
import app.common.NetworkState
import event.NetworkChangeEvent
import com.jaltavel.baselibrary.widget.SafeSmartRefreshLayout
import f8.ColorUtil
import app.ui.DynamicNotifyManager
import api.ApiCallback
import api.CommentApi
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import zyxd.ycm.live.R
import zyxd.ycm.live.base.BaseFragment
import zyxd.ycm.live.data.UserDataStore
import zyxd.ycm.live.utils.BusinessHelper

/**
 * 互动通知中的点赞消息列表。
 */
class NotifyLikesFragment : BaseFragment() {

    private val logTag = "互动通知_点赞_"
    private var msgList: MutableList<TLDCDynamicNotifyMsg> = ArrayList()
    /**
     * Next page to request; reset to 1 by onResume and by an accepted refresh, overwritten by the
     * reply's page number and then incremented after each non-empty page.
     */
    private var pageNum: Int = 1
    /**
     * Total page count from the last reply; it starts at 1, so the first load-more is allowed
     * before any reply arrives.
     */
    private var pageCount: Int = 1
    /**
     * Lazy, so the adapter is built on first use in initRecycler, around the msgList object held
     * at that moment.
     */
    private val adapter: CommentAdapter by lazy {
        CommentAdapter(msgList, 0)
    }

    companion object {
        /**
         * Packs cid into the fragment's arguments under the key "cid".
         */
        fun newInstance(cid: Int): NotifyLikesFragment {
            val fragment = NotifyLikesFragment()
            val bundle = Bundle()
            bundle.putInt("cid", cid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        // 布局资源 id
        return 2131493552
    }

    override fun initView() {
        initRecycler()
        initRefresh()
    }

    override fun initData() {

    }

    private fun initRefresh() {
        BusinessHelper.getSmartRefreshLayout(requireView().findViewById<SafeSmartRefreshLayout>(R.id.dynamicNotifyRefresh), activity)
        requireView().findViewById<SafeSmartRefreshLayout>(R.id.dynamicNotifyRefresh).setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
        requireView().findViewById<SafeSmartRefreshLayout>(R.id.dynamicNotifyRefresh).setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        Logger.d("${logTag}onRefresh")
        // Reload only when ColorUtil.isIntervalPassed(5000) returns true. The indicator still closes
        // after 500 ms either way.
        if (ColorUtil.isIntervalPassed(5000)) { //5s 只加载一次 ，过度 频繁加载
            Logger.i("${logTag}刷新太频繁")
            pageNum = 1
            loadData()
        }
        // finishRefresh does not wait for loadData's reply, which arrives later through the
        // ApiCallback.
        refreshLayout.finishRefresh(500)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        Logger.d("${logTag}onLoadMore_当前页码= $pageNum" + "_总= $pageCount")
        val footer = requireView().findViewById<SafeSmartRefreshLayout>(R.id.dynamicNotifyRefresh).refreshFooter
        val f: ClassicsFooter?
        f = if (footer is ClassicsFooter) {
            footer
        } else {
            null
        }
        // Example: a reply with b = 2 and c = 3 leaves pageNum at 3, so this loads page 3; that
        // reply (b = 3) leaves pageNum at 4, and since 4 > 3 the footer is marked as having no
        // more data. An empty page leaves pageNum unchanged.
        if (pageNum <= pageCount) {
            loadData()
            f?.setNoMoreData(false)
        } else {
            f?.setNoMoreData(true)
            Logger.i("${logTag}数据 没有更多了")
        }
        refreshLayout.finishLoadMore(500)
    }

    private fun initRecycler() {
        requireView().findViewById<RecyclerView>(R.id.dynamicNotifyRl).isNestedScrollingEnabled = true
        requireView().findViewById<RecyclerView>(R.id.dynamicNotifyRl).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.dynamicNotifyRl).layoutManager = LinearLayoutManager(requireView().findViewById<RecyclerView>(R.id.dynamicNotifyRl).context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.dynamicNotifyRl).setHasFixedSize(true)
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>,
                            view: View,
                            position: Int) {
        Logger.i("${logTag}跳转动态详情：pos= ${position}__数据1= ${msgList[position]}")
        // Passes the whole list plus the tapped index, not a single item, to gotoDynamicDetail.
        DynamicNotifyManager.getInstance()?.gotoDynamicDetail(activity, msgList, position)
    }

    private fun showNetworkRetry() {
        // Requests the empty state with mode argument 0 and a callback; the user's choice comes
        // back through onRetryResult.
        DynamicNotifyManager.getInstance()?.showEmptyState(activity, 0, msgList, 0) { obj -> onRetryResult(obj) }
    }

    private fun onRetryResult(obj: Int) {
        Logger.i("${logTag}点击按钮重试状态返回= $obj")
        // Only a result of 1 triggers a reload, at the current pageNum.
        if (obj == 1) {
            loadData()
        }
    }


    private fun loadData() {
        val id = UserDataStore.mUserId
        // pageNum is sent unchanged, so callers wanting the first page must reset it to 1 before
        // calling.
        val notifyReq = TLDCDynamicNotifyReq(id, 1, pageNum)
        CommentApi.getDynamicNotifyList(notifyReq,
                object : ApiCallback() {
                    override fun onSuccess(data: Any?, msg: String?, errcode: Int, subCode: Int) {
                        super.onSuccess(data, msg, errcode, subCode)
                        Logger.i("${logTag}互动通知点赞数据= $data")
                        if (data != null) {
                            val msgList2 = data as TLDCDynamicNotifyMsgList
                            // The reply's page number b replaces pageNum, so the increment below
                            // is based on what the server returned.
                            pageCount = msgList2.c
                            pageNum = msgList2.b

                            val list2 = msgList2.a
                            // A null or empty page only updates pageCount and pageNum, so the list
                            // keeps its existing rows.
                            if (list2 != null && list2.isNotEmpty()) {
                                if (pageNum == 1) {
                                    //评论消息清空
                                    msgList.clear()
                                    msgList.addAll(list2)

                                    val userMoney = DynamicNotifyManager.getInstance()?.userMoney
                                    // userMoney.n is zeroed only when page 1 comes back with
                                    // entries.
                                    userMoney?.n = 0L

                                    Logger.i("${logTag}当前页为1= $pageNum" + "---列表= $msgList")
                                } else {
                                    // For later pages msgList is replaced by whatever mergeNewMsgs
                                    // returns; the !! throws if getInstance returns null.
                                    msgList = DynamicNotifyManager.getInstance()?.mergeNewMsgs(msgList, list2)!!
                                }
                                pageNum++
                                Logger.i("${logTag}个数：${list2.size}" + "  allSize:${msgList.size}")
                            }
                        }
                        // Runs on every success, including a null payload, so the empty state is
                        // updated from the current msgList after each reply.
                        DynamicNotifyManager.getInstance()?.showEmptyState(activity, 1, msgList, 0, null)
                        adapter.notifyDataSetChanged()  //后面再 更新列表
                    }
                })
    }


    /**
     * 网络变更监听。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangeEvent2(event: NetworkChangeEvent) {
        Logger.i("${logTag}网络情况= ${event.isConnected}")
        // Reconnecting reloads at the current pageNum without resetting it to 1.
        if (event.isConnected) {
            //有网络
            loadData()
        } else {
            showNetworkRetry()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!NetworkState.isNetworkAvailable(AppContext.getContext())) {
            showNetworkRetry()
        } else {
            // Each resume with a network restarts from page 1, so the list is rebuilt from the
            // top.
            pageNum = 1
            loadData()
        }
        // The input panel is hidden on every resume, whether or not the network is available.
        DynamicNotifyManager.getInstance()?.hideInputPanel(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
