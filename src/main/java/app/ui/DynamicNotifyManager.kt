/*
 * Drives the view logic of the interaction-notification page through views looked up by id on the
 * Activity that is passed in. It shows the empty or no-network state, hides the comment input,
 * opens a dynamic's detail, and merges newly loaded messages into the running list. It is reached
 * through the shared instance from getInstance and keeps no per-page state, so each call works
 * only from its arguments and the current view hierarchy. The retry button set up in the
 * no-network state reports back to the caller through ResultCallback once a connection is present.
 */
package app.ui

import manager.DraftManager
import app.callback.ResultCallback
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.AppUtils
import app.common.Logger
import app.common.NetworkState
import app.common.ToastUtil
import app.live.utils.EtcNavigator
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyMsg
import com.jaltavel.baselibrary.bean.TLDCUserMoney
import zyxd.ycm.live.R
import zyxd.ycm.live.ui.activity.DynamicNotifyImpl

/**
 * 互动通知管理类
 * 页面渲染（空态、详情跳转、收起输入框等UI逻辑）
 */
open class DynamicNotifyManager private constructor() : DynamicNotifyImpl {

    companion object {
        private var instance: DynamicNotifyManager? = null

        fun getInstance(): DynamicNotifyManager? {
            if (instance == null) {
                synchronized(DynamicNotifyManager::class.java) {
                    instance = DynamicNotifyManager()
                }
            }
            return instance
        }
    }

    override val userMoney: TLDCUserMoney? = null

    // ── 私有UI方法 ──────────────────────────────────────────────────────────

    private fun getEmptyText(activity: Activity?, pageType: Int): String {
        if (activity == null) return ""
        return when (pageType) {
            2 -> AppUtils.getString(R.string.notify_ait_null)
            1 -> AppUtils.getString(R.string.notify_comment_null)
            0 -> AppUtils.getString(R.string.notify_like_null)
            else -> AppUtils.getString(R.string.dynamic_energy_null)
        }
    }

    /**
     * Without internet capability only the nonetwork toast is shown. Otherwise 1 is reported to
     * the callback, if one was given.
     */
    private fun onRetryClick(callback: ResultCallback?, view: View) {
        val networkState = NetworkState
        Logger.debug("DynamicNotifyManager_点击重试--网络情况--" + !networkState.hasInternetCapability())
        if (!networkState.hasInternetCapability()) {
            ToastUtil.show(AppUtils.getString(R.string.nonetwork))
            return
        }
        callback?.onResult(1)
    }

    // ── DynamicNotifyImpl 实现 ─────────────────────────────────────────────

    override fun mergeNewMsgs(
        allList: MutableList<TLDCDynamicNotifyMsg>,
        newList: List<TLDCDynamicNotifyMsg>
    ): MutableList<TLDCDynamicNotifyMsg> {
        // Each message in newList whose n matches no existing message, compared with
        // TextUtils.equals, is appended to allList, and allList itself is returned after being
        // changed in place. Matches are checked against this copy, which is taken before any
        // append. So two incoming messages that share an n are both added: allList A,B with
        // newList A,C,C ends as A,B,C,C.
        val list = ArrayList(allList)
        Logger.debug("DynamicNotifyManager_去重__总列表= " + allList.size)
        Logger.debug("DynamicNotifyManager_去重__加载新增的列表= " + newList.size + "__列表= " + newList)
        Logger.debug("DynamicNotifyManager_去重__new的列表= " + list.size)
        for (incoming in newList) {
            var duplicate = false
            for (existing in list) {
                if (TextUtils.equals(incoming.n, existing.n)) {
                    Logger.debug("DynamicNotifyManager_去重__id相同= ${incoming.n}原数据id= ${existing.n}")
                    duplicate = true
                    break
                }
            }
            if (!duplicate) {
                allList.add(incoming)
            }
        }
        Logger.debug("DynamicNotifyManager_去重__最终得到的列表= " + allList.size)
        return allList
    }

    /**
     * The soft input is closed only while DraftManager reports the panel shown and input_text
     * exists; after that comment_input is hidden. Views missing from the layout are skipped, and
     * any exception is printed rather than thrown.
     */
    override fun hideInputPanel(activity: Activity?) {
        if (activity == null) return
        try {
            val commentInput = activity.findViewById<LinearLayout>(R.id.comment_input)
            val inputText = activity.findViewById<EditText>(R.id.input_text)
            if (DraftManager.isInputPanelShown() && inputText != null) {
                DraftManager.hideInput(activity, inputText)
            }
            if (commentInput != null) {
                commentInput.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A non-empty list always hides the empty layout. For an empty list, currentNet equal to 1
     * shows the page-specific text from getEmptyText with the button hidden. Any other currentNet
     * shows fixed text plus a retry button wired to onRetryClick. Nothing happens if the activity
     * is null or dynamic_empty_ll is absent.
     */
    override fun showEmptyState(
        activity: Activity?,
        currentNet: Int,
        dataList: List<TLDCDynamicNotifyMsg>,
        pageType: Int,
        callback: ResultCallback?
    ) {
        if (activity == null) return
        val emptyLayout = activity.findViewById<LinearLayout>(R.id.dynamic_empty_ll) ?: return
        val emptyText = activity.findViewById<TextView>(R.id.dynamic_empty_text)
        val emptyImg = activity.findViewById<ImageView>(R.id.dynamic_empty_img)
        val emptyBtn = activity.findViewById<TextView>(R.id.dynamic_empty_btn)

        if (currentNet == 1) {
            if (dataList.size > 0) {
                emptyLayout.visibility = View.GONE
            } else {
                Logger.debug("DynamicNotifyManager_互动通知列表数据为空：--" + dataList.size)
                emptyText?.text = getEmptyText(activity, pageType)
                emptyImg?.setImageResource(2131625930)
                emptyLayout.visibility = View.VISIBLE
                emptyBtn?.visibility = View.GONE
            }
            return
        }

        if (dataList.size > 0) {
            emptyLayout.visibility = View.GONE
            return
        }

        Logger.debug("DynamicNotifyManager_互动通--网络情况--无网--列表没数据= " + dataList.size)
        emptyLayout.visibility = View.VISIBLE
        emptyText?.text = AppUtils.getString(2131820836)
        emptyImg?.setImageResource(2131625930)
        emptyBtn?.visibility = View.VISIBLE
        emptyBtn?.text = AppUtils.getString(2131820834)
        // Setting the listener replaces the earlier one, so a retry reports to the callback from
        // the latest call.
        emptyBtn?.setOnClickListener { view -> onRetryClick(callback, view) }
    }

    /**
     * pos must be a valid index, because list[pos] is read without a bounds check. When the
     * message's j is true, a toast is shown and there is no navigation; otherwise EtcNavigator
     * gets the message's k and q.
     */
    override fun gotoDynamicDetail(
        activity: Activity?,
        list: List<TLDCDynamicNotifyMsg>,
        pos: Int
    ) {
        val msg = list[pos]
        if (msg.j) {
            ToastUtil.show("该动态已被删除")
            return
        }
        Logger.debug("DynamicNotifyManager_跳转动态详情页：pos= " + pos + "__数据= " + list[pos].toString())
        EtcNavigator.gotoDynamicDetailAt(activity, list[pos].k, list[pos].q)
    }
}
