package zyxd.ycm.live.ui.view

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RechargeGoodsAdapter
import app.common.ToastUtil
import app.dialog.DialogManager
import app.live.utils.ActivityUtils
import app.live.utils.addPageDialog
import app.ui.FirstPayGiftHelper
import app.ui.PayHelper
import app.ui.WechatPayRetry
import com.fjchangliao.yikuo.R
import com.jaltavel.baselibrary.bean.TLDCGoodsInfo
import com.jaltavel.baselibrary.bean.TLDCRechargeInfo
import com.jaltavel.baselibrary.bean.TrackPurchase
import widget.CustomDialog

/**
 * 普通充值大礼包: the recharge offer for users whose first-recharge gift is used up. The goods on
 * sale, the server's default selected; paying uses the pay type the server offers first.
 */
class RechargeGiftDialog {
    private var dialog: CustomDialog? = null
    private val goodsList: MutableList<TLDCGoodsInfo> = ArrayList()
    private var selectedPos = 0

    fun show(activity: Activity?) {
        if (!ActivityUtils.isActivityRunning(activity)) return
        WechatPayRetry.startPay({ rspObj: Any? ->
            val info = rspObj as? TLDCRechargeInfo
            if (info == null) {
                ToastUtil.show("网络异常，请重试！")
                return@startPay
            }
            if (!ActivityUtils.isActivityRunning(activity)) return@startPay
            goodsList.clear()
            info.a?.let { goodsList.addAll(it) }
            selectedPos = FirstPayGiftHelper.findDefaultSelectedIndex(goodsList).coerceAtLeast(0)
            showDialog(activity!!, if (info.f > 0) info.f else 11)
        }, 12)
    }

    private fun showDialog(activity: Activity, payType: Int) {
        val adapter = RechargeGoodsAdapter(goodsList, 2)
        dialog = CustomDialog.CustomDialogBuilder(activity)
            .setLayout(R.layout.dialog_recharge_gift)
            .setOnClick(R.id.iv_close, View.OnClickListener { DialogManager.getInstance().dismiss(dialog) })
            .setBottomGravity()
            .setWidthMatchParent()
            .create()
        dialog?.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = GridLayoutManager(activity, 3)
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, pos ->
            selectedPos = pos
            goodsList.forEachIndexed { i, goods -> goods.i = if (i == pos) 1 else 0 }
            adapter.notifyDataSetChanged()
        }
        dialog?.setClickListener(R.id.tv_pay) {
            val goods = goodsList.getOrNull(selectedPos) ?: return@setClickListener
            PayHelper.pay(activity, goods.a, payType, TrackPurchase("金币", "${goods.c}金币", goods.a.toString(), 1)) { result ->
                if (result == 1) DialogManager.getInstance().dismiss(dialog)
            }
        }
        addPageDialog(dialog)
    }
}
