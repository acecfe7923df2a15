/*
 * Shows a paged list of comment notifications and lets the user reply to one of them. initView
 * wires up the RecyclerView and the refresh layout. onResume, pull-to-refresh, load-more, retry
 * and network events all call requestData, which fills the shared messages list and updates
 * currentPage and totalPages. Load-more then reads those two values. A child click records
 * selectedPosition, and the reply dialog and submitReply use it to index messages, so it must be
 * set before either runs.
 */
package zyxd.ycm.live.ui.fragment

import app.adapter.CommentAdapter
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiCallback
import api.CommentApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.jaltavel.baselibrary.bean.TLDCDynamicCommentRequest
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyMsg
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyMsgList
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyReq
import com.jaltavel.baselibrary.widget.SafeSmartRefreshLayout
import app.common.AppContext
import app.common.AppUtils
import app.common.Logger
import app.common.NetworkState
import app.common.ToastUtil
import event.NetworkChangeEvent
import f8.ColorUtil
import manager.DraftManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.CommentInputDialog
import app.ui.DynamicNotifyManager
import zyxd.ycm.live.R
import zyxd.ycm.live.base.BaseFragment
import zyxd.ycm.live.data.UserDataStore
import zyxd.ycm.live.utils.BusinessHelper

class NotifyCommentFragment : BaseFragment() {

    /**
     * Set only in handleItemChildClick. showReplyDialog and submitReply index messages with it, so
     * it has to stay within the list's bounds.
     */
    private var selectedPosition: Int = 0

    private val logPrefix: String = "互动通知_评论_"

    /**
     * Shared by the adapter, the click handlers and requestData. requestData either clears and
     * refills this list or replaces it with a merged list.
     */
    private var messages: MutableList<TLDCDynamicNotifyMsg> = mutableListOf()

    /**
     * The page number sent with the next request. Each success overwrites it with the server's
     * page and then adds one after a non-empty page.
     */
    private var currentPage: Int = 1

    private var totalPages: Int = 1

    /**
     * Created lazily on first use in initRecyclerView, holding whatever messages list object
     * exists at that moment.
     */
    private val adapter: CommentAdapter by lazy { CommentAdapter(messages, 1) }

    /**
     * 评论
     */
    private fun showReplyDialog() {
        // The non-null assertion throws if the fragment has no activity or the activity layout has
        // no input_tv view.
        val editView = activity?.findViewById<EditText>(R.id.input_tv)!!
        CommentInputDialog().apply {
            // Anchors the dialog to the comment_rl child view of the selected row and passes
            // fields k and m of the selected message.
            show(activity, view, requireView().findViewById<RecyclerView>(R.id.dynamicNotifyRl), adapter.getViewByPosition(
                selectedPosition, R.id.comment_rl), 0, 0, "期待你的回复...", messages[selectedPosition].k,
                messages[selectedPosition].m, true, 7)
            setOnSendListener { content, type ->
                submitReply(editView, content, type)
            }
        }
    }

    private fun submitReply(editView: EditText, content: String, type: Int) {
        // Only send type 1 posts anything; any other type is ignored.
        if (type == 1) {
            // 可以执行提交的请求逻辑
            val content = AppUtils.getInputText(editView)
            // Uses the same k and m of the selected message that were given to the dialog, with
            // the current user id.
            val request = TLDCDynamicCommentRequest(
                UserDataStore.mUserId, messages[selectedPosition].k,
                messages[selectedPosition].m, content
            )
            CommentApi.postComment(request, object : ApiCallback() {
                override fun onSuccess(
                    data: Any?, msg: String, code: Int, requestCode: Int) {
                    super.onSuccess(data, msg, code, requestCode)
                    ToastUtil.show("回复成功")
                    // After a successful reply, any saved draft is cleared both in storage and in
                    // memory before the input panel is hidden.
                    if (DraftManager.getDraft() != null) {
                        DraftManager.saveDraft(activity, null)
                        DraftManager.setDraft(null)
                    }
                    DynamicNotifyManager.getInstance()?.hideInputPanel(activity)
                }
            })
        }
    }

    private fun initRefresh() {
        val refreshLayout = this.requireView().findViewById<SafeSmartRefreshLayout>(R.id.dynamicNotifyRefresh)
        BusinessHelper.getSmartRefreshLayout(refreshLayout, activity)
        refreshLayout.setOnRefreshListener { refreshLayout2: RefreshLayout -> handleRefresh(refreshLayout2) }
        refreshLayout.setOnLoadMoreListener { refreshLayout3: RefreshLayout -> handleLoadMore(refreshLayout3) }
    }

    private fun handleRefresh(refreshLayout2: RefreshLayout) {
        Logger.info(logPrefix + "onRefresh")
        // Resets to page 1 and reloads only when isIntervalPassed(5000) returns true. The spinner
        // is closed after 500 ms in either case.
        if (ColorUtil.isIntervalPassed(5000)) {
            currentPage = 1
            requestData()
        }
        refreshLayout2.finishRefresh(500)
    }

    private fun handleLoadMore(refreshLayout3: RefreshLayout) {
        Logger.info(logPrefix + "onLoadMore_当前页码= " + currentPage + "_总= " + totalPages)
        val refreshLayout: SafeSmartRefreshLayout = this.requireView().findViewById<SafeSmartRefreshLayout>(R.id.dynamicNotifyRefresh)
        val view = refreshLayout.getRefreshFooter()
        val footer = view as? ClassicsFooter
        var b = false
        // For example, with totalPages 3: after page 1 loads currentPage is 2, so pages 2 and 3
        // load. Once currentPage reaches 4, the footer is switched to no-more-data.
        if (currentPage <= totalPages) {
            requestData()
            footer?.setNoMoreData(b)
        } else {
            b = true
            footer?.setNoMoreData(b)
        }
        refreshLayout3.finishLoadMore(500)
    }

    private fun initRecyclerView() {
        val requireView = this.requireView().findViewById<RecyclerView>(
            R.id.dynamicNotifyRl)
        requireView.setNestedScrollingEnabled(true)
        requireView.setAdapter(adapter)
        val linearLayoutManager = LinearLayoutManager(requireView.getContext(), 1, false)
        requireView.setLayoutManager(linearLayoutManager)
        requireView.setHasFixedSize(true)
        // A row tap opens the dynamic detail, passing the whole list and the tapped index.
        adapter.setOnItemClickListener { ba, v, i ->
            handleItemClick(ba, v, i)
        }
        adapter.setOnItemChildClickListener { ba2, v2, k ->
            handleItemChildClick(ba2, v2, k)
        }
    }

    private fun handleItemClick(ba: BaseQuickAdapter<*, *>, v: View, i: Int) {
        Logger.debug(logPrefix + "跳转动态详情：pos= " + i + "__数据2= " + messages[i].toString())
        DynamicNotifyManager.getInstance()?.gotoDynamicDetail(activity, messages, i)
    }

    private fun handleItemChildClick(ba: BaseQuickAdapter<*, *>, v: View, k: Int) {
        // Stored before the id check, so any child click changes the row that later replies
        // target.
        selectedPosition = k
        val id = v.getId()
        if (id == R.id.reply_tv) {
            // The reply dialog opens whenever p is false and the click gate allows it, whatever o
            // is. If isClickAllowed returns false, the user sees the "comment deleted" toast.
            if (messages[k].j) {
                ToastUtil.show("该动态已被删除")
            } else if (messages[k].o
                && !messages[k].p && AppUtils.isClickAllowed(1000)) {
                showReplyDialog()
            } else if (!messages[k].o && !messages[k].p && AppUtils.isClickAllowed(1000)) {
                showReplyDialog()
            } else {
                ToastUtil.show("该评论已被删除，无法回复")
            }
        }
    }

    private fun requestRetry() {
        // Shows the empty or retry state with mode 0. The callback reloads only when it reports 1.
        DynamicNotifyManager.getInstance()?.showEmptyState(activity, 0, messages,
            1) { r ->
                onRetryResult(r)
            }
    }

    private fun onRetryResult(r: Int) {
        Logger.debug("${logPrefix}点击按钮重试状态返回= $r")
        if (r == 1) {
            Logger.debug("${logPrefix}有网络点击重试刷新数据= $r")
            requestData()
        }
    }

    private fun requestData() {
        CommentApi.getDynamicNotifyList(TLDCDynamicNotifyReq(UserDataStore.mUserId, 2, currentPage),
            object : ApiCallback() {
                override fun onSuccess(
                    data: Any?, msg: String, code: Int, requestCode: Int) {
                    super.onSuccess(data, msg, code, requestCode)
                    Logger.debug("${logPrefix}互动通知评论数据= $data")
                    if (data != null) {
                        val data2 = data as TLDCDynamicNotifyMsgList
                        // For example, a response with b=1 and c=3 sets currentPage to 1 and
                        // totalPages to 3. The non-empty page then moves currentPage to 2.
                        totalPages = data2.c
                        currentPage = data2.b
                        if (data2.a != null) {
                            // A null or empty page leaves messages unchanged and does not advance
                            // currentPage.
                            if (!data2.a.isNullOrEmpty()) {
                                if (currentPage == 1) {
                                    // Page 1 replaces the list contents in place, so the adapter's
                                    // list object is kept.
                                    messages.clear()
                                    messages.addAll(data2.a!!)
                                    // Resets n on userMoney to 0 only when the first page loads.
                                    DynamicNotifyManager.getInstance()?.userMoney?.n = 0L
                                    Logger.debug(logPrefix + "当前页为1= " + currentPage + "---列表= " + messages)
                                } else {
                                    // Later pages are merged and the result replaces messages. The
                                    // `!!` throws if the manager instance or the merge result is
                                    // null.
                                    messages = DynamicNotifyManager.getInstance()?.mergeNewMsgs(
                                        messages, data2.a!!)!!
                                }
                                currentPage++
                                Logger.debug(
                                    logPrefix + "个数：" + data2.a!!.size + "  allSize:" + messages.size
                                )
                            }
                        }
                    }
                    // Runs after every successful response, including one with null data or an
                    // empty page, so the empty state follows the current list.
                    DynamicNotifyManager.getInstance()?.showEmptyState(activity,
                        1,
                        messages,
                        1,
                        null)
                    adapter.notifyDataSetChanged()
                }
            })
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dynamic_notify
    }

    override fun initView() {
        initRecyclerView()
        initRefresh()
    }

    /**
     * EventBus delivers this on the main thread. On reconnect it requests whatever page
     * currentPage holds and does not reset it to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangeEvent2(networkChangeEvent: NetworkChangeEvent) {
        Logger.debug(logPrefix + "网络情况= " + networkChangeEvent.isConnected())
        if (networkChangeEvent.isConnected()) {
            requestData()
        } else {
            requestRetry()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume without a network shows the retry state. With a network it reloads from page
        // 1.
        if (!NetworkState.isConnected(AppContext.getContext())) {
            requestRetry()
        } else {
            currentPage = 1
            requestData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores cid in the arguments bundle under the key "cid".
         */
        fun newInstance(cid: Int): NotifyCommentFragment {
            return NotifyCommentFragment().apply {
                arguments = Bundle().apply {
                    putInt("cid", cid)
                }
            }
        }
    }
}
