/*
 * Shows a first-recharge payment sheet: show() closes any earlier sheet, requests recharge data
 * through WechatPayRetry.startPay, fills goodsList, picks a default item and pay type, then builds
 * the sheet in showPayDialog. The views are bound only after the sheet is created, because each
 * binder looks up views on it. selectedPos, payType and goodsList are shared state: item clicks
 * and pay-method taps write them, and the pay button reads them. Closing the sheet asks for a
 * small-amount offer and shows either that or a retain sheet. A successful payment closes the
 * sheet and posts RechargeSuccessEvent.
 */
package zyxd.ycm.live.ui.view

import org.greenrobot.eventbus.EventBus

import app.adapter.RechargeGoodsAdapter
import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaltavel.baselibrary.bean.RechargeGiveProp
import com.jaltavel.baselibrary.bean.TLDCGoodsInfo
import com.jaltavel.baselibrary.bean.TLDCRechargeInfo
import com.jaltavel.baselibrary.bean.TLDCSmallAmountResult
import com.jaltavel.baselibrary.bean.TrackPurchase
import com.jaltavel.baselibrary.event.RechargeSuccessEvent
import app.common.AppUtils
import app.ui.AppConfig
import app.common.ImageLoader
import app.common.Logger
import app.common.PurchaseState
import app.common.ToastUtil
import decoration.ItemSpacingDecoration
import events.CloseRetainEvent
import app.dialog.DialogManager
import manager.LayoutManagerFactory
import app.ui.FirstPayGiftHelper
import app.ui.PayHelper
import app.ui.WechatPayRetry
import app.common.ScreenMetrics
import ext.ViewUtils
import widget.CustomDialog
import app.route.WindowHelper
import zyxd.fish.chat.ui.SingleChatActivity
import zyxd.ycm.live.R
import zyxd.ycm.live.ui.activity.DailyRewardActivity
import app.live.utils.ActivityUtils
import app.live.utils.EtcNavigator
import app.live.utils.ImageBinder
import app.live.utils.addPageDialog

/**
 * 首充快捷充值弹框
 */
class FirstRechargeDialog {

    /**
     * Current sheet; showPayDialog replaces it on each show, and dismissDialog clears it after
     * closing.
     */
    private var dialog: CustomDialog? = null
    /**
     * Set in show before data arrives; bindTitle, the pay button and tracking read it later.
     */
    private var activity: Activity? = null
    /**
     * Index into goodsList; item clicks and the default choice in show write it, and the pay
     * button reads it through FirstPayGiftHelper.getGoodsAt. A failed default lookup (-1) leaves
     * the value from the previous show.
     */
    private var selectedPos = 0 // 当前选中的商品位置
    private var rechargeInfo: TLDCRechargeInfo? = null // 充值信息接口返回
    private val logTag = "首充快捷充值弹框"

    /**
     * Either one of the two constants, or the server's rechargeInfo.f when that is positive;
     * bindPayMethods may change it to PAY_ALIPAY.
     */
    private var payType = PAY_WECHAT // 支付类型
    /**
     * Being lazy, the adapter is only built on first use, after goodsList below has been
     * initialised; show refreshes it after refilling goodsList.
     */
    private val goodsAdapter by lazy {
        RechargeGoodsAdapter(goodsList, 1)
    }
    /**
     * Cleared and refilled on every data response; each item's i field marks selection (1) or not
     * (0).
     */
    private var goodsList: MutableList<TLDCGoodsInfo> = ArrayList()


    /**
     * Hooks the click on the sheet's root view; the goods at selectedPos give both the id passed
     * to PayHelper and the tracking data.
     */
    private fun bindPayButton() {
        val btn = dialog?.findViewById<View>(R.id.root)
        btn?.setOnClickListener { v: View ->
            Logger.info("${logTag}立即支付点击事件")
            val goods = FirstPayGiftHelper.getGoodsAt(rechargeInfo, selectedPos)
            // A missing goods entry yields 0 here, so only an explicit id of -1 is rejected below.
            val goodsId = goods?.a ?: 0
            Logger.info("${logTag}商品ID= $goodsId")
            if (goodsId == -1) {
                ToastUtil.show("充值异常，请重新选择")
                return@setOnClickListener
            }
            Logger.info("${logTag}开始支付 1")
            if (activity != null) {
                Logger.info("${logTag}开始支付 2--支付类型= $payType")
                // Marked as paying before the pay request starts.
                PurchaseState.isPaying = true
                // Label is the goods' c value followed by 金币, and the id string is its a value.
                val trackPurchase = TrackPurchase(
                    "金币",
                    goods!!.c.toString() + "金币",
                    goods.a.toString(),
                    1
                )
                PayHelper.pay(
                    activity, goodsId, payType, trackPurchase
                ) { payTypeR: Int ->
                    Logger.info("支付类型= $payTypeR")
                    // Only a callback value of 1 closes the sheet and announces success; other
                    // values leave it open.
                    if (payTypeR == 1) {
                        Logger.info(logTag + "充值成功--关闭弹框")
                        dismiss()
                        EventBus.getDefault().post(RechargeSuccessEvent(1))
                    }
                }
            }
            // Tracked on every click that passes the -1 check, even when activity is null.
            ActivityUtils.trackEvent(activity, "click_ljczpay_sctk_pay")
        }
    }

    /**
     * Closes through DialogManager but keeps the dialog reference, unlike dismissDialog.
     */
    fun dismiss() {
        DialogManager.getInstance().dismiss(dialog)
    }

    /**
     * Returns false only when the activity is not running, which makes show abort; otherwise it
     * closes a showing sheet, drops the reference and returns true, even if closing threw.
     */
    private fun dismissDialog(c: Activity?): Boolean {
        if (!ActivityUtils.isActivityRunning(c)) {
            return false
        }
        try {
            if (dialog != null) {
                if (dialog!!.isShowing) {
                    DialogManager.getInstance().dismiss(dialog)
                }
                dialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    private fun showPayDialog(c: Activity?) {
        // A null, finishing or destroyed activity gets no sheet.
        if (c == null || c.isFinishing || c.isDestroyed) return


        WindowHelper.applyImmersive(c)
        // 弹框高度：屏幕高度减去三倍状态栏高度
        val h = ActivityUtils.getStatusBarHeight(ActivityUtils.getContext()) * 3
        // Example: a 2400 px screen with an 80 px status bar gives 2400 - 240 = 2160 px.
        val dialogHeight = ScreenMetrics.getScreenHeight()!! - h

        // Back press cannot cancel the sheet, but a touch outside does.
        dialog = CustomDialog.CustomDialogBuilder(c)
            .setLayout(layoutId)
            .setOnClick(R.id.iv_close, View.OnClickListener { v: View ->
                dismiss()
                // The sheet is closed first; the result then picks a small-amount sheet when the
                // response is a TLDCSmallAmountResult, else the retain sheet.
                WechatPayRetry.querySmallAmount({ rspObj ->
                    if (rspObj is TLDCSmallAmountResult) {
                        SmallAmountDialog.showSmallAmount(c, rspObj, null)
                    } else {
                        showRetainDialog(c, null)
                    }
                    ActivityUtils.trackEvent(c, "click_close_sctk_pay")
                }, 4)
            })
            .setOnClick(R.id.tv_etc, View.OnClickListener { v: View? ->
                EtcNavigator.gotoEtcActivity(c)
                ActivityUtils.trackEvent(c, "click_jt_sctk_pay")
            })
            .setCancelable(false)
            .setBottomGravity()
            .setHeight(dialogHeight)
            .setWidthMatchParent()
            .setCanceledOnTouchOutside(true)
            .create()

        // These binders all read views from dialog, so they must run after create();
        // bindPayMethods also reads the payType already set in show.
        ActivityUtils.trackEvent(c, "pop_sctk_pay")
        bindFirstRechargeGift()
        setupGoodsList()
        bindPayMethods()
        bindPayButton()
        bindTitle()

        // The header image is filled from rechargeInfo.rechargeIcon.
        val tv = dialog?.findViewById<ImageView>(R.id.txt_title)
        ImageBinder.bind(tv, rechargeInfo?.rechargeIcon)
        // Registers the sheet with the page helper.
        addPageDialog(dialog)
    }

    /**
     * 设置商品选中选中
     */
    private fun updateGoodsSelection(pos: Int) {
        // Example: three goods and pos 1 give i values 0, 1, 0; a pos outside the list clears
        // every mark.
        val length = goodsList.size
        for (i in 0 until length) {
            Logger.debug(logTag, "遍历下更改设置选中的-index-$i-pos-$pos-mPos- $selectedPos")
            if (i == pos) {
                goodsList[i].i = 1
            } else {
                goodsList[i].i = 0
            }
        }
    }

    /**
     * 二次挽留弹框
     */
    private fun showRetainDialog(activity: Activity?, orderId: ResultCallback?) {
        // No retain sheet for an activity that is not running.
        if (!ActivityUtils.isActivityRunning(activity)) {
            Logger.warn(logTag + "二次挽留弹框不显示--")
            return
        }
        Logger.info(logTag + "二次挽留弹框--")
        // Kept only in this local, so dismissDialog never closes it; each button below closes it
        // itself.
        val retainDialog = CustomDialog.CustomDialogBuilder(activity)
            .setLayout(retainLayoutId).setBottomGravity().setCancelable(false).create()
        addPageDialog(retainDialog)
        ActivityUtils.trackEvent(activity, "pop_scwltk_pay")

        if (retainDialog != null) {
            val tvTips = retainDialog.findViewById<TextView?>(R.id.tv_tips)
            if (tvTips != null) {
                // Colours the first "200金币" in the layout's own tip text.
                val text = tvTips.getText().toString()

                val targetWord = "200金币"
                val startIndex = text.indexOf(targetWord)

                // Example: for "送你200金币" the start is 2 and the span covers 2 to 7; without a
                // match the text stays plain.
                if (startIndex >= 0) {
                    val spannable: SpannableString = SpannableString(text)
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF5328")),
                        startIndex,
                        startIndex + targetWord.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvTips.setText(spannable)
                }
            }
        }

        retainDialog?.findViewById<LinearLayout?>(R.id.ll_receive_coin)
            ?.setOnClickListener { v: View? ->
                DialogManager.getInstance().dismiss(retainDialog)
                Logger.info(logTag + "领金币点击")
                // Opens DailyRewardActivity after closing the retain sheet.
                AppUtils.openActivity(activity, DailyRewardActivity::class.java, false)
                ActivityUtils.trackEvent(activity, "click_ljb_scwltk_pay")
            }

        retainDialog?.findViewById<ImageView?>(R.id.iv_abandon)?.setOnClickListener { v: View? ->
            DialogManager.getInstance().dismiss(retainDialog)
            ActivityUtils.trackEvent(activity, "click_abandon_scwltk_pay")
            // Posts CloseRetainEvent so other parts can react to the offer being dropped.
            EventBus.getDefault().post(CloseRetainEvent())
        }

        retainDialog?.findViewById<TextView?>(R.id.tv_retain_etc)?.setOnClickListener { v: View? ->
            DialogManager.getInstance().dismiss(retainDialog)
            EtcNavigator.gotoEtcActivity(activity, false)
            ActivityUtils.trackEvent(activity, "click_jt_sctk_pay")
        }
    }

    /**
     * 微信支付
     */
    private fun selectWechat(wxIcon: LinearLayout?, zfbIcon: LinearLayout?) {
        Logger.info(logTag + "选中微信支付")
        // Callers pass the two check-box views, so only their backgrounds switch between red and
        // gray.
        payType = PAY_WECHAT
        wxIcon?.setBackgroundResource(R.drawable.shape_icon_circle_red)
        zfbIcon?.setBackgroundResource(R.drawable.shape_icon_circle_gray)
    }

    /**
     * 支付宝支付
     */
    private fun selectAlipay(wxIcon: LinearLayout?, zfbIcon: LinearLayout?) {
        Logger.info(logTag + "选中支付宝支付")
        payType = PAY_ALIPAY
        wxIcon?.setBackgroundResource(R.drawable.shape_icon_circle_gray)
        zfbIcon?.setBackgroundResource(R.drawable.shape_icon_circle_red)
    }

    /**
     * Layout used by the pay sheet.
     */
    private val layoutId: Int
        get() = R.layout.dialog_pay_choice_service
    /**
     * Layout used by the retain sheet.
     */
    private val retainLayoutId: Int
        get() = R.layout.dialog_falls_coin


    /**
     * 显示当前区域可使用的赠送道具
     */
    private fun showGiveProps(list: List<RechargeGiveProp>?) {
        // Looks up the award list, its container and the ll block on the pay sheet.
        val recyclerView = dialog?.findViewById<RecyclerView>(R.id.give_recyclerView)
        val llGive = dialog?.findViewById<View>(R.id.show_give_props)
        val ll = dialog?.findViewById<View>(R.id.ll)
        // True when there is nothing to show; then the award section is hidden and ll gets a -130
        // dp bottom margin, otherwise -28 dp.
        val visible = list == null || list.isEmpty()
        ViewUtils.setVisible(llGive, !visible)
        val bottomMargin = ViewUtils.dp(if (visible) -130 else -28)
        val params = ll?.getLayoutParams() as? RelativeLayout.LayoutParams
        params?.bottomMargin = bottomMargin
        ll?.setLayoutParams(params)
        // A fresh adapter is made on each call.
        val giveAdapter = RechargeGiveAdapter()
        if (recyclerView != null) {

            recyclerView.layoutManager =
                LayoutManagerFactory.create(
                    activity
                )
            // Added only once so repeated item clicks do not stack spacing.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    ItemSpacingDecoration(
                        ViewUtils.dp(18),
                        ViewUtils.dp(20),
                        0
                    )
                )
            }
            recyclerView.adapter = giveAdapter
            giveAdapter.setList(list)
        }
    }

    /**
     * 绑定首充礼包文案和图片
     */
    private fun bindFirstRechargeGift() {
        // Looks up the two gift name and image views on the pay sheet.
        val item1Name = dialog?.findViewById<TextView>(R.id.item_1_name)
        val item2Name = dialog?.findViewById<TextView>(R.id.item_2_name)
        val item1Img = dialog?.findViewById<ImageView>(R.id.item_1_image)
        val item2Img = dialog?.findViewById<ImageView>(R.id.item_2_image)

        // 检查数据有效性
        if (rechargeInfo?.h == null) {
            return
        }


        val firstRechargeInfo = rechargeInfo?.h
        val f = firstRechargeInfo?.b
        // Gift text is read as "name:value#name:value"; for "A:1#B:2" item 1 shows a label built
        // from A and 1, and item 2 from B and 2; entries past the second are ignored.
        val split = AppUtils.split(f, "#")

        Logger.info(logTag + "首充礼包内容= " + rechargeInfo?.h)

        // With fewer than two '#' parts the names keep their layout text.
        if (split?.size!! > 1) {
            val goods1 = AppUtils.split(split[0], ":")
            val goods2 = AppUtils.split(split[1], ":")

            //item1
            if (goods1?.size!! > 1) {
                Logger.info(logTag + "首充礼包内容1= " + goods1.size)
                item1Name?.text = FirstPayGiftHelper.buildGoodsLabel(goods1[0], goods1[1])
            }

            //item2
            if (goods2?.size!! > 1) {
                Logger.info(logTag + "首充礼包内容2= " + goods2.size)
                item2Name?.text = FirstPayGiftHelper.buildGoodsLabel(goods2[0], goods2[1])
            }
        }

        // 加载图片
        val imageA = rechargeInfo?.h?.d
        if (!TextUtils.isEmpty(imageA)) {
            ImageLoader.load(item1Img, imageA)
        }

        val imageB = rechargeInfo?.h?.c
        if (!TextUtils.isEmpty(imageB)) {
            ImageLoader.load(item2Img, imageB)
        }
    }

    /**
     * 支付方式选择
     */
    private fun bindPayMethods() {
        // The WeChat check box starts red and the Alipay one gray before the real choice is
        // applied below.
        val wxIcon = dialog?.findViewById<LinearLayout?>(R.id.wx_icon)
        val checkBoxWx = wxIcon?.findViewById<LinearLayout?>(R.id.iv_wx_check_box)
        checkBoxWx?.setBackgroundResource(R.drawable.shape_icon_circle_red)

        //谷歌屏微信icon
        if (AppConfig.isGooglePlay) {
            if (wxIcon != null) ViewUtils.gone(wxIcon)
            //隐藏后默认选中支付宝
            payType = PAY_ALIPAY
        }

        val zfbIcon = dialog?.findViewById<LinearLayout?>(R.id.alipay_check_box)
        // The Alipay row reuses the iv_wx_check_box id inside it, and its icon and title are set
        // here.
        val checkBoxAlipay = zfbIcon?.findViewById<LinearLayout?>(R.id.iv_wx_check_box)
        checkBoxAlipay?.setBackgroundResource(R.drawable.shape_icon_circle_gray)
        zfbIcon?.findViewById<ImageView?>(R.id.iv_zfb_ic_icon)
            ?.setBackgroundResource(R.drawable.ic_zfb_icon_st)
        zfbIcon?.findViewById<TextView?>(R.id.tv_zfb_title)?.setText("支付宝支付")

        wxIcon?.setOnClickListener { v: View? ->
            selectWechat(
                checkBoxWx,
                checkBoxAlipay
            )
            ActivityUtils.trackEvent(activity, "click_wxpay_sctk_pay")
        }

        zfbIcon?.setOnClickListener { v: View? ->
            selectAlipay(
                checkBoxWx,
                checkBoxAlipay
            )
            ActivityUtils.trackEvent(activity, "click_alipay_sctk_pay")
        }
        // Applies the current choice; a server value that is neither constant matches no branch
        // and keeps the starting colours.
        when (payType) {
            PAY_ALIPAY -> selectAlipay(checkBoxWx, checkBoxAlipay)
            PAY_WECHAT -> selectWechat(checkBoxWx, checkBoxAlipay)
        }
    }

    /**
     * 标题设置
     */
    private fun bindTitle() {
        // Without an activity the layout's title stays.
        if (activity == null) {
            return
        }
        val title = dialog?.findViewById<TextView>(R.id.title)
        // Inside SingleChatActivity the message title is used; elsewhere the normal one.
        if (activity is SingleChatActivity) {
            title?.setText(activity?.getString(R.string.dialog_recharge_msg_title_text))
        } else {
            title?.setText(activity?.getString(R.string.dialog_recharge_normal_title_text))
        }
    }


    private fun setupGoodsList() {
        val recyclerView = dialog?.findViewById<RecyclerView?>(R.id.recyclerView)
        if (recyclerView != null) {
            recyclerView.isNestedScrollingEnabled = true
            // The grid has 3 columns and no reversed layout.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3, GridLayoutManager.VERTICAL, false)
            recyclerView.adapter = goodsAdapter
            recyclerView.setHasFixedSize(true)
        }

        // The local name refers to the same lazy adapter.
        val goodsAdapter = goodsAdapter
        goodsAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, pos: Int ->
            selectedPos = pos
            Logger.debug(
                logTag,
                "选中价格pos- $pos-mPos- $selectedPos--data= ${adapter.data}--数据= "
            )
            updateGoodsSelection(pos)
            goodsAdapter.notifyDataSetChanged()

            val goodsInfo = this.goodsAdapter.getItem(pos)
            showGiveProps(goodsInfo.awards)
            ActivityUtils.trackEvent(activity, "click_item_sctk_pay")
        }
    }

    /**
     * 显示新的快捷充值弹框
     */
    fun show(c: Activity?) {
        // 关闭已经打开的
        if (!dismissDialog(c)) {
            return
        }

        activity = c

        // The sheet is only built once the response arrives; a null response shows a network toast
        // and no sheet.
        WechatPayRetry.startPay({ rspObj: Any? ->
            if (rspObj == null) {
                ToastUtil.show("网络异常，请重试！")
                return@startPay
            }
            // The response is cast directly to TLDCRechargeInfo.
            rechargeInfo = rspObj as TLDCRechargeInfo
            goodsList.clear()
            if (rechargeInfo != null) {
                val tmp = rechargeInfo!!.a
                if (tmp != null) {
                    goodsList.addAll(tmp)
                }
            }

            // Refreshes before the sheet exists; setupGoodsList attaches the adapter later.
            this.goodsAdapter.notifyDataSetChanged()
            Logger.debug(logTag, "充值数据不为空-$goodsList")

            // 确定默认选中
            val defaultIndex: Int = FirstPayGiftHelper.findDefaultSelectedIndex(goodsList)
            Logger.info(logTag + "默认选中的商品= " + defaultIndex)
            if (defaultIndex != -1) {
                selectedPos = defaultIndex
            }
            updateGoodsSelection(selectedPos)

            // 支付类型
            payType =
                if (rechargeInfo?.f!! > 0) rechargeInfo?.f!! else PAY_WECHAT

            // Built after goodsList, selection and payType are ready, since the binders read them.
            showPayDialog(c)

            // 展示默认商品的赠送道具
            val goodsInfo: TLDCGoodsInfo? = this.goodsAdapter.getItemOrNull(0)
            showGiveProps(goodsInfo?.awards)
        }, 12)
    }

    /**
     * Pay type codes passed to PayHelper.pay and used to pick the highlighted method.
     */
    companion object {
        private const val PAY_WECHAT = 11
        private const val PAY_ALIPAY = 15
    }
}
