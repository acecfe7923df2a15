/*
 * Shows the small-amount gift purchase popup and a separate purchase-success popup, keeping at
 * most one small-amount popup per gift ID in dialogStates. showSmallAmount checks the activity and
 * duplicates first. For gifts with a countdown it marks the ID in shownIds while fetching server
 * time, then opens the dialog with the remaining time. showDialog registers the state, binds text,
 * timer, gift slots, pay options and the pay button. Closing, timer expiry and a successful
 * payment all go through dismissById, which cancels the timer, drops the state and reports a
 * result code to msgCallback.
 */
package zyxd.ycm.live.ui.view

import org.greenrobot.eventbus.EventBus
import app.dialog.DialogManager
import app.callback.ResultCallback
import app.common.AppUtils
import app.common.AvatarDefaults
import app.common.ImageLoader
import app.common.Logger
import app.common.PurchaseState
import app.common.ToastUtil
import zyxd.ycm.live.R
import app.live.utils.ActivityUtils
import app.live.utils.addPageDialog
import app.live.utils.removeDialog
import app.live.utils.ImageBinder
import app.ui.PayHelper
import api.ApiCallback
import api.CommentApi
import com.jaltavel.baselibrary.bean.TLDCPurchaseSuccessResult
import com.jaltavel.baselibrary.bean.TLDCServerTimeRes
import com.jaltavel.baselibrary.bean.TLDCSmallAmountGiftItem
import com.jaltavel.baselibrary.bean.TLDCSmallAmountResult
import com.jaltavel.baselibrary.bean.TrackPurchase
import com.jaltavel.baselibrary.event.RechargeSuccessEvent
import com.jaltavel.baselibrary.view.round.RoundTextView
import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.math.BigDecimal
import java.math.RoundingMode
import widget.CustomDialog
import ext.ViewUtils

// 小额礼包弹窗：处理小额礼包弹窗的展示与交互。
object SmallAmountDialog {
    // 日志标签
    private val tag: String = "小额礼包弹窗"
    // 按礼包ID保存正在展示的弹窗状态
    private val dialogStates: MutableMap<Int, DialogState> = linkedMapOf()
    // 记录正在校验服务器时间的礼包ID（防止重复弹出）
    private val shownIds: MutableSet<Int> = linkedSetOf()

    /**
     * Per-gift popup state; dialog and countDownTimer are filled after construction and cleared on
     * dismissal, and payType holds the pay method currently selected (11 after selectWechatPay, 15
     * after selectAlipay).
     */
    private data class DialogState(
        val result: TLDCSmallAmountResult,
        val msgCallback: ResultCallback?,
        var dialog: CustomDialog? = null,
        var countDownTimer: CountDownTimer? = null,
        var payType: Int = if (AvatarDefaults.isUseOldIcons) 15 else 11
    )

    @JvmStatic
    fun clearAll() {
        // Pending server-time IDs are forgotten too, so a fetch still in flight can show its
        // dialog later because isShowing no longer blocks it.
        shownIds.clear()
        // An explicit iterator is used so each entry can be removed while walking the map.
        val each = dialogStates.values.iterator()
        while (each.hasNext()) {
            val state = each.next()
            state.countDownTimer?.cancel()
            state.countDownTimer = null
            DialogManager.getInstance().dismiss(state.dialog)
            state.dialog = null
            each.remove()
        }
    }


    // 展示小额弹窗
    fun showSmallAmount(
        activity: Activity?,
        result: TLDCSmallAmountResult,
        msgCallback: ResultCallback?
    ) {
        // Every entry point re-checks the activity because showDialog casts it to a non-null
        // Activity.
        if (!ActivityUtils.isActivityRunning(activity)) {
            Logger.warn("${tag}小额弹框不显示--")
            return
        }
        // Blocks both an on-screen dialog and one still waiting for server time, via isShowing.
        if (isShowing(result.getId())) {
            Logger.warn("${tag}同一个礼包ID正在展示，不重复显示 id=${result.getId()}")
            return
        }
        Logger.info("${tag}小额弹框--")
        // 有倒计时的礼包需要先校验服务器时间再展示
        if (result.getCountdownTime() > 0L) {
            // Reserve the ID before the async request so a second call during the fetch is
            // rejected by isShowing.
            shownIds.add(result.getId())
            fetchServerTimeAndShow(
                activity = activity,
                result = result,
                callback = msgCallback
            )
        }else{
            // With no countdown the dialog opens at once, and startCountdown skips the timer for
            // 0.
            showDialog(activity, result, msgCallback, 0L)
        }

    }

    // 展示购买成功弹窗
    fun showPurchaseSuccess(
        activity: Activity?,
        result: TLDCPurchaseSuccessResult,
        msgCallback: ResultCallback?
    ) {
        // The success popup is not tracked in dialogStates, so repeated calls can stack several of
        // them.
        if (!ActivityUtils.isActivityRunning(activity)) {
            Logger.warn("${tag}小额弹框不显示--")
            return
        }
        Logger.info("${tag}小额弹框购买成--")

        // 拿到 builder
        val builder = CustomDialog.CustomDialogBuilder(activity)
            .setLayout(R.layout.dialog_purchase_success_ycm)
            .setDefaultStyle()

        // Non-cancelable, so it only closes through btn_instantly or external dismissal.
        val dialog = builder
            .setCancelable(false)
            .create()

        // Unregisters the page dialog added below on any dismissal.
        dialog.setOnDismissListener {
            removeDialog(dialog,activity)
        }

        addPageDialog(dialog)

        // 标题
        val tvTitle = dialog.findViewById<View>(R.id.tv_title) as TextView?
        tvTitle?.also {
            it.text = result.getTitle() ?: ""
            ViewUtils.setVisible(it, !result.getTitle().isNullOrBlank())
        }
        // 副标题
        val tvSubTitle = dialog.findViewById<View>(R.id.tv_content) as TextView?
        tvSubTitle?.also {
            it.text = result.getSubTitle() ?: ""
            ViewUtils.setVisible(it, !result.getSubTitle().isNullOrBlank())
        }

        // Reuses the same three-slot gift binding as the purchase popup.
        bindGiftList(dialog, result.getItemList())

        // 文案
        val tvContent = dialog.findViewById<View>(R.id.tv_top_butn) as TextView?
        tvContent?.also {
            // Falls back to the default button label when the server sends no content.
            it.text = result.getContent() ?: "开心收下"
        }

        dialog.findViewById<View>(R.id.btn_instantly)?.setOnClickListener{
            DialogManager.getInstance().dismiss(dialog)
        }

    }

    /**
     * Fetches server time and opens the popup only if the gift has not expired by the server's
     * clock.
     */
    private fun fetchServerTimeAndShow(
        activity: Activity?,
        result: TLDCSmallAmountResult,
        callback: ResultCallback?
    ) {
        CommentApi.getServerTime(null, 0, object : ApiCallback() {
            override fun onFail(msg: String?, code: Int, extra: Int) {
                super.onFail(msg, code, extra)
                // Release the reservation on failure so a later showSmallAmount call can retry.
                shownIds.remove(result.getId())
                Logger.warn("${tag}获取服务器时间失败，小额弹框不显示 code=$code msg=$msg")
            }

            override fun onSuccess(data: Any?, msg: String?, code: Int, extra: Int) {
                super.onSuccess(data, msg, code, extra)
                // Released before the checks below, so every exit path leaves the ID unreserved.
                shownIds.remove(result.getId())
                if (!ActivityUtils.isActivityRunning(activity)) {
                    return
                }
                // Another path may have opened the same gift while the request was in flight.
                if (isShowing(result.getId())) {
                    return
                }
                // A missing or wrong-typed response is treated as 0 and rejected below.
                val serverTime = (data as? TLDCServerTimeRes)?.getA() ?: 0L
                if (serverTime <= 0L) {
                    Logger.warn("${tag}服务器时间为空，小额弹框不显示")
                    return
                }
                // countdownTime is read as an end timestamp on the server clock, and the
                // difference goes to CountDownTimer as milliseconds: 1,000,600,000 − 1,000,000,000
                // = 600,000, a 10-minute timer.
                val countdown = result.getCountdownTime() - serverTime
                if (countdown <= 0L) {
                    Logger.warn("${tag}小额礼包已过期，不展示弹窗")
                    return
                }
                showDialog(activity, result, callback, countdown)
            }
        })
    }

    /**
     * Builds and registers the small-amount dialog, and must run on the UI thread because it
     * creates views and a CountDownTimer.
     */
    private fun showDialog(
        activity: Activity?,
        result: TLDCSmallAmountResult,
        callback: ResultCallback?,
        countdown: Long,
    ) {
        if (!ActivityUtils.isActivityRunning(activity)) {
            Logger.warn("${tag}小额弹框不显示--")
            return
        }
        if (isShowing(result.getId())) {
            return
        }

        // payType starts from DialogState's default and bindPayOptions may override it.
        val state = DialogState(result, callback)
        // Kept separately because the dismiss listener is created before create() returns, and
        // dismissById nulls state.dialog before the listener may run.
        var shownDialog: CustomDialog? = null
        // The cast throws if activity is null; the running check above is what guards it.
        state.dialog = CustomDialog.CustomDialogBuilder(activity as Activity)
            .setLayout(R.layout.dialog_small_amount_package_ycm)  // 弹窗布局
            .setDefaultStyle()
            .setCancelable(false)
            .setOnDismissListener {
                // 清理倒计时并移除状态
                state.countDownTimer?.cancel()
                // Tear-down for dismissals that bypass dismissById, so the map never keeps a
                // closed dialog.
                shownDialog?.let { d -> removeDialog(d, activity) }
                dialogStates.remove(result.getId())
            }
            .create()
        shownDialog = state.dialog
        // Registered before binding so the countdown and pay handlers can reach this state through
        // dismissById.
        dialogStates[result.getId()] = state
        bindDialogViews(state, countdown)

        state.dialog?.findViewById<View>(R.id.iv_close)?.setOnClickListener {
            // Closing reports result code 0 to msgCallback.
            dismissById(result.getId(), 0)
        }
        addPageDialog(state.dialog)

        //拍单icon
        ImageBinder.bind(state.dialog?.findViewById<View>(R.id.iv_pay_icon) as ImageView?, result.getRechargeIcon())
        // Pay options must be bound before the pay button is clicked, since the button reads
        // state.payType.
        bindPayOptions(state, activity)
        bindPayButton(state, activity)
    }

    //绑定小额弹窗界面
    private fun bindDialogViews(
        state: DialogState,
        countdownMillis: Long
    ) {
        // Fills title, price texts, countdown and gift slots from the gift result.
        val dialog = state.dialog
        val result = state.result

        (dialog?.findViewById<View>(R.id.tv_title) as TextView?)?.also {
            it.text = result.getName().toString()
        }

        // Both prices use formatPrice, so "9.90" and "10.00" show as 9.90 and 10.
        val price = formatPrice(result.getPrice())
        val originalPrice = formatPrice(result.getOriginPrice())

        (dialog?.findViewById<View>(R.id.tv_content) as TextView?)?.also {
            it.text = "${price}元获得总价值${originalPrice}元豪华礼包"
        }

        (dialog?.findViewById<View>(R.id.tv_top_butn) as TextView?)?.also {
            it.text = "${price}元抢购"
        }

        // 倒计时
        startCountdown(state, countdownMillis)

        // 商品加载
        bindGiftList(dialog, result.getItemList())

    }

    /**
     * Fills at most three fixed slots; an empty or null list returns early and leaves the slots as
     * the layout defines them.
     */
    private fun bindGiftList(
        dialog: CustomDialog?,
        list: List<TLDCSmallAmountGiftItem>?,
    ) {
        if (list.isNullOrEmpty()) {
            return
        }
        // Slots are looked up by fixed IDs, so items past the third are never shown.
        val view1 = dialog?.findViewById<View>(R.id.view1) as LinearLayout?
        val view2 = dialog?.findViewById<View>(R.id.view2) as LinearLayout?
        val view3 = dialog?.findViewById<View>(R.id.view3) as LinearLayout?

        // 填充数据
        bindGiftItem(view1,list.getOrNull(0))
        // getOrNull yields null for missing items, which hides that slot in bindGiftItem.
        bindGiftItem(view2,list.getOrNull(1))
        bindGiftItem(view3,list.getOrNull(2))
    }

    /**
     * Shows one gift in its slot, or hides the slot when there is no gift.
     */
    private fun bindGiftItem(
        parent: LinearLayout?,
        gift: TLDCSmallAmountGiftItem?,
    ) {
        // A null parent cannot be hidden, so that case simply returns.
        if (parent == null || gift == null) {
            parent?.let { ViewUtils.gone(it) }
            return
        }
        ViewUtils.setVisible(parent, true)
        // 礼包icon
        val icon = parent.findViewById<ImageView>(R.id.iv_head)
        // The icon is loaded only when a URL exists; otherwise the layout's image stays.
        if (!(gift.url.isNullOrEmpty())) {
            ImageLoader.load(icon, gift.url)
        }
        // 标签
        val tvTag = parent.findViewById<RoundTextView>(R.id.tv_tag)
        tvTag?.also { tv ->
            val delegate = tvTag.delegate
            delegate?.setBackgroundColor(ViewUtils.parseColor(gift.getTagBackgroundColor()))
            tv.text = gift.name
        }

        // 数量
        parent.findViewById<TextView>(R.id.tv_1000_cm)?.apply {
            text = gift.getGiftNum()
        }
        // 价值
        val tv3000Cm = parent.findViewById<TextView>(R.id.tv_3000_cm)
        // The value line is hidden for a price of 0 or below but still gets its text set.
        ViewUtils.setVisible(tv3000Cm, gift.getPrice() > 0)
        tv3000Cm?.text = "价值${gift.getPrice()}元"
    }


    /**
     * Formats a decimal string for display: null or blank gives "0", "10.00" strips to scale −1
     * and gives "10", "9.9" keeps scale 1 and gives "9.90", and "9.995" rounds half-up to "10.00".
     */
    private fun formatPrice(value: String?): String {
        val s = value?.trim() ?: return "0"
        if (s.isEmpty()) return "0"
        // BigDecimal throws on non-numeric input such as "abc"; runCatching turns that into
        // returning the trimmed text.
        return runCatching {
            val bigDecimal = BigDecimal(s)
            val stripped = bigDecimal.stripTrailingZeros()
            // Scale ≤ 0 after stripping zeros means no fractional part, so the integer form is
            // printed.
            if (stripped.scale() <= 0) {
                // 整数，不带小数点
                bigDecimal.toBigInteger().toString()
            } else {
                // 两位小数，四舍五入
                bigDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString()
            }
        }.getOrElse {
            // 非数字直接返回原字符串
            s
        }
    }

    /**
     * Binds the two pay method rows, their click handlers and the initial selection from
     * state.payType.
     */
    private fun bindPayOptions(
        state: DialogState,
        activity: Activity?,
    ) {
        val dialog = state.dialog
        // 初始背景：微信选中，支付宝未选中
        val selectedBackground = R.drawable.select_pay

        // 微信选项
        val wechatOption = dialog?.findViewById<View>(R.id.ll_wechat) as LinearLayout?
        val wechatParent = wechatOption?.findViewById<LinearLayout>(R.id.ll_parent)
        val wechatIv = wechatOption?.findViewById<ImageView>(R.id.iv_select)
        // This background is overwritten by the selection applied at the end of this method.
        wechatParent?.setBackgroundResource(selectedBackground)

        // With old icons the WeChat row is hidden and Alipay (15) is forced as the only choice.
        if (AvatarDefaults.isUseOldIcons) {
            wechatOption?.also {
                ViewUtils.gone(it)
            }
            state.payType = 15
        }

        // 支付宝选项
        val aliPayOption = dialog?.findViewById<View>(R.id.ll_zfb) as LinearLayout?
        val aliPayParent = aliPayOption?.findViewById<LinearLayout>(R.id.ll_parent)
        val aliPayIv = aliPayOption?.findViewById<ImageView>(R.id.iv_select)
        aliPayParent?.setBackgroundResource(R.drawable.not_select_pay)

        aliPayOption?.findViewById<ImageView>(R.id.iv_icon)
            ?.setBackgroundResource(R.drawable.pay_icon_alipay)
        aliPayOption?.findViewById<TextView>(R.id.tv_name)?.text = "支付宝支付"

        // Both rows share ll_parent and iv_select IDs, so each is looked up inside its own option
        // view.
        wechatOption?.setOnClickListener {
            selectWechatPay(
                state = state,
                wechatParent = wechatParent,
                aliPayParent = aliPayParent,
                wechatIv = wechatIv,
                aliPayIv = aliPayIv
            )
            ActivityUtils.trackEvent(activity, "click_wxpay_yebztk_pay")
        }

        aliPayOption?.setOnClickListener {
            selectAlipay(
                state = state,
                wechatParent = wechatParent,
                aliPayParent = aliPayParent,
                wechatIv = wechatIv,
                aliPayIv = aliPayIv
            )
            ActivityUtils.trackEvent(activity, "click_alipay_yebztk_pay")
        }

        // 默认选个支付方式，可选 15 支付宝 ，或者11微信
        when (state.payType) {
            // Apply the default selection; a payType other than 11 or 15 leaves the initial
            // backgrounds unchanged.
            11 -> selectWechatPay(state, wechatParent, aliPayParent, wechatIv, aliPayIv)
            15 -> selectAlipay(state, wechatParent, aliPayParent, wechatIv, aliPayIv)
        }
    }

    /**
     * 选中支付宝支付
     */
    private fun selectAlipay(
        state: DialogState,
        wechatParent: LinearLayout?,
        aliPayParent: LinearLayout?,
        wechatIv: ImageView?,
        aliPayIv: ImageView?,
    ) {
        Logger.info("${tag}选中支付宝支付")
        // The pay button later sends this value to PayHelper.pay.
        state.payType = 15
        wechatIv?.let { ViewUtils.setVisible(it, false) }
        ViewUtils.setVisible(aliPayIv, true)
        wechatParent?.setBackgroundResource(R.drawable.not_select_pay)
        aliPayParent?.setBackgroundResource(R.drawable.select_pay)
    }

    /**
     * 选中微信支付
     */
    private fun selectWechatPay(
        state: DialogState,
        wechatParent: LinearLayout?,
        aliPayParent: LinearLayout?,
        wechatIv: ImageView?,
        aliPayIv: ImageView?,
    ) {
        Logger.info("${tag}选中微信支付")
        // Mirror of selectAlipay, switching the check mark and backgrounds to the WeChat row.
        state.payType = 11
        wechatIv?.let { ViewUtils.setVisible(it, true) }
        ViewUtils.setVisible(aliPayIv, false)
        wechatParent?.setBackgroundResource(R.drawable.select_pay)
        aliPayParent?.setBackgroundResource(R.drawable.not_select_pay)
    }

    /**
     * Starts payment for this gift with the selected pay method.
     */
    private fun bindPayButton(
        state: DialogState,
        activity: Activity?,
    ) {
        state.dialog?.findViewById<View>(R.id.btn_instantly)?.setOnClickListener {
            Logger.info("${tag}立即支付点击事件")
            val productId = state.result.getId()
            Logger.info("${tag}商品ID= ${productId}, packageId=${state.result.getId()}")
            // An ID of -1 is treated as invalid and payment is refused.
            if (productId == -1) {
                ToastUtil.show("充值异常，请稍后重试")
                return@setOnClickListener
            }
            activity?.also {
                Logger.info("${tag}开始支付--支付类型= ${state.payType}")
                // The global paying flag is set here and not cleared anywhere in this object.
                PurchaseState.isPaying = true
                val purchase = TrackPurchase("WEB礼包", "WEB礼包", productId.toString(), 1)
                // The callback hops to the UI thread because handlePayResult dismisses dialogs and
                // calls back into UI code.
                PayHelper.pay(it, productId, state.payType, purchase) { payType ->
                    it.runOnUiThread {
                        handlePayResult(payType, state)
                    }
                }
            }

            // Tracked on every click, including the -1 case and a null activity.
            ActivityUtils.trackEvent(activity,"click_ljczpay_yebztk_pay" )
        }
    }

    /**
     * Result code 1 counts as success; any other code leaves the popup open.
     */
    private fun handlePayResult(payType: Int, state: DialogState) {
        Logger.info("支付类型= $payType")
        if (payType == 1) {
            Logger.info("${tag}充值成功--关闭弹框")
            // On success msgCallback gets 1 from dismissById before the recharge event is posted.
            dismissById(state.result.getId(), 1)
            // 发送充值成功事件
            EventBus.getDefault()
                .post(RechargeSuccessEvent(1))
        } else {
            // Failures and other codes go to the caller unchanged, and nothing is dismissed.
            state.msgCallback?.onResult(payType)
        }
    }

    /**
     * Replaces any running timer; a non-positive duration leaves no timer at all.
     */
    private fun startCountdown(
        state: DialogState,
        countdownMillis: Long
    ) {
        state.countDownTimer?.cancel()
        if (countdownMillis <= 0) {
            return
        }
        val countView = state.dialog?.findViewById<View>(R.id.tv_timer) as TextView?
        state.countDownTimer = object : CountDownTimer(countdownMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 125,400 ms left gives 125 s, shown as 02分05秒.
                val totalSeconds = millisUntilFinished / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                countView?.text = String.format("倒计时:%02d分%02d秒", minutes, seconds)
            }

            // Expiry closes the popup and reports code 0, the same as the close button.
            override fun onFinish() {
                countView?.text = "倒计时:00分00秒"
                dismissById(state.result.getId(), 0)
            }
        }.start()
    }

    /**
     * True while a tracked dialog is on screen or while this ID awaits the server-time check.
     */
    fun isShowing(id: Int): Boolean {
        val state = dialogStates[id]
        if (state?.dialog?.isShowing == true) {
            return true
        }
        return shownIds.contains(id)
    }


    // 根据商品id关闭弹窗
    fun dismissById(id: Int, payType: Int?) {
        // Unknown or already-dismissed IDs are ignored, so repeated calls report only once.
        val state = dialogStates.remove(id) ?: return
        state.countDownTimer?.cancel()
        state.countDownTimer = null
        DialogManager.getInstance().dismiss(state.dialog)
        state.dialog = null
        // A null payType closes silently without notifying the caller.
        payType?.let {
            state.msgCallback?.onResult(it)
        }
    }
}
