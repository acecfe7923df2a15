/*
 * Supplies the VIP center's texts, goods lookup and dialogs, driven by flags read from
 * UserDataStore and AppConfig. The text methods pick a string from the isVip argument together
 * with the user's sex, the channel flags or the current membership. The dialog methods build a
 * CustomDialog from a layout and wire its buttons to dismiss through DialogManager. Each shows its
 * dialog inside a try block that logs any exception. Every method can be overridden by a subclass,
 * and the only value sent back through ResultCallback is 1.
 */
package app.ui

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.callback.ResultCallback
import app.common.AppUtils
import app.common.ImageLoader
import app.common.Logger
import app.common.PurchaseState
import widget.CustomDialog
import app.dialog.DialogManager
import app.user.UserManager
import com.fjchangliao.yikuo.R
import com.jaltavel.baselibrary.bean.TLDCRechargeInfo
import zyxd.ycm.live.data.UserDataStore
import zyxd.ycm.live.ui.activity.VipCenterImpl
import zyxd.ycm.live.ui.vip.VipActivity

/**
 * Implements VipCenterImpl and UserManager; the only member overridden here is showCancelStealth,
 * which forwards to showCancelStealthDialog.
 */
open class VipCenterManager : VipCenterImpl, UserManager {

    /**
     * Prefix for every log line of this class, joined directly to the message.
     */
    private val tag = "VipCenterManager_"

    override fun showCancelStealth(activity: Activity, content: String?) {
        showCancelStealthDialog(activity, content)
    }

    /**
     * The argument picks the tier, not the user's state: true gives the VIP text and false the
     * SVIP text. Sex 0 and the channel flags lower the count, e.g. isVip true, mSex 0 and no
     * channel flag gives the 7-privilege text, and the same with isOppoChannel set gives 6.
     * isBaiduTestChannel affects only the SVIP texts.
     */
    open fun getBenefitHint(isVip: Boolean): String {
        return if (isVip) {
            if (UserDataStore.mSex == 0) if (AppConfig.isOppoChannel || AppConfig.isAlwaysOn) "尚未开通VIP·会员可尊享6大特权" else "尚未开通VIP·会员可尊享7大特权"
            else if (AppConfig.isOppoChannel || AppConfig.isAlwaysOn) "尚未开通VIP·会员可尊享7大特权" else "尚未开通VIP·会员可尊享8大特权"

        } else {
            if (UserDataStore.mSex == 0) if (AppConfig.isOppoChannel || AppConfig.isBaiduTestChannel || AppConfig.isAlwaysOn) "尚未开通SVIP·会员可尊享8大特权" else "尚未开通SVIP·会员可尊享9大特权"
            else if (AppConfig.isOppoChannel || AppConfig.isBaiduTestChannel || AppConfig.isAlwaysOn) "尚未开通SVIP·会员可尊享11大特权" else "尚未开通SVIP·会员可尊享12大特权"

        }
    }

    /**
     * The argument picks the tier while the stored membership picks renew versus get, e.g. isVip
     * false with UserDataStore.isSVip true gives the SVIP renew text.
     */
    open fun getVipButtonText(isVip: Boolean): String {
        return if (isVip) {
            if (UserDataStore.isVip) "续费VIP会员" else "获取VIP会员"
        } else {
            if (UserDataStore.isSVip) "续费SVIP会员" else "获取SVIP会员"
        }
    }

    /**
     * Reads the entry at index from info's list; a null info, a null or empty list, or an index
     * past the end gives 0.
     */
    open fun getGoodsIdAt(index: Int, info: TLDCRechargeInfo?): Int {
        info?.a?.let {
            if (it.isNotEmpty() && index < it.size) return it[index].a
        }
        return 0
    }

    open fun showVipGuideDialog(activity: Activity?, listener: ResultCallback?) {
        if (activity == null) return
        // Members, SVIP members and users marked as just recharged get onResult(1) at once and see
        // no dialog.
        val vipDialog = if (UserDataStore.isVip || UserDataStore.isSVip || UserDataStore.isRechargeVipSuccess) {
            listener?.onResult(1)
            return
        } else {
            Logger.debug(tag, "用户是否开通或续费会员-" + UserDataStore.isRechargeVipSuccess)
            CustomDialog.CustomDialogBuilder(activity)
                .setLayout(R.layout.dialog_recharge_vip)
                .setCancelable(false)
                .build()
        }
        try {
            // Buying reports 1, the same value as the already-member case, so callers cannot tell
            // the two apart; closing reports nothing.
            vipDialog?.setClickListener(R.id.tv_buy) {
                DialogManager.getInstance().dismiss(vipDialog)
                listener?.onResult(1)
            }
            vipDialog?.setClickListener(R.id.imgClose) {
                DialogManager.getInstance().dismiss(vipDialog)
            }
            vipDialog?.show()
        } catch (e: Exception) {
            Logger.info(tag + "挽留弹框异常= " + e.message)
            e.printStackTrace()
        }
    }

    open fun showCancelStealthDialog(activity: Activity?, content: String?) {
        // A null activity or empty content shows nothing and leaves PurchaseState unchanged.
        if (activity == null || TextUtils.isEmpty(content)) return
        val dialog =
            CustomDialog.CustomDialogBuilder(activity)
                .setLayout(R.layout.dialog_open_noti)
                .setText(R.id.tv_content, content)
                .setCancelable(false)
                .build()
        try {
            dialog?.setClickListener(R.id.btn_ok) {
                DialogManager.getInstance().dismiss(dialog)
                Logger.info(tag + "点击我知道了")
            }
            dialog?.show()
            // Reset only after show returns without an exception.
            PurchaseState.state = 0
        } catch (e: Exception) {
            Logger.info(tag + "取消在线隐身通知弹框异常= " + e.message)
            e.printStackTrace()
        }
    }

    open fun showOpenVipDialog(activity: Activity?, listener: ResultCallback?) {
        if (activity == null) return
        val openDialog = CustomDialog.CustomDialogBuilder(activity)
            .setLayout(R.layout.dialog_open_vip)
            .setCancelable(true)
            .build()
        try {
            openDialog?.setClickListener(R.id.tv_note_active_update) {
                DialogManager.getInstance().dismiss(openDialog)
                // Cleared before VipActivity opens, so showVipGuideDialog no longer skips the
                // dialog for this user unless isVip or isSVip is set.
                UserDataStore.isRechargeVipSuccess = false
                AppUtils.openActivity(activity, VipActivity::class.java, false)
            }
            openDialog?.show()
            // Reported right after showing, whether or not the button is ever tapped.
            listener?.onResult(1)
        } catch (e: Exception) {
            Logger.info(tag + "开通VIP弹框异常= " + e.message)
            e.printStackTrace()
        }
    }

    open fun showOpenSuccessDialog(activity: Activity?) {
        if (activity == null) return
        Logger.debug(tag, "展示开通成功弹框-${UserDataStore.isSVip} ${UserDataStore.isVip}")
        val cDialog = CustomDialog.CustomDialogBuilder(activity)
            .setLayout(R.layout.dialog_open_reg_success)
            .setCancelable(false)
            .build()
        try {
            cDialog.findViewById<ImageView>(R.id.iv_head_photo)?.let {
                ImageLoader.load(it, UserDataStore.mAvatar)
            }
            // When the user is neither SVIP nor VIP, these views keep the visibility set in the
            // layout.
            if (UserDataStore.isSVip) {
                cDialog.findViewById<TextView>(R.id.tv_vip)?.visibility = View.GONE
                cDialog.findViewById<TextView>(R.id.svip_tv).visibility = View.VISIBLE
                cDialog.findViewById<ImageView>(R.id.sVip_bg).visibility = View.GONE
                cDialog.findViewById<ImageView>(R.id.svip_iv).visibility = View.VISIBLE
            } else if (UserDataStore.isVip) {
                cDialog.findViewById<TextView>(R.id.tv_vip).visibility = View.VISIBLE
                cDialog.findViewById<TextView>(R.id.svip_tv).visibility = View.GONE
                cDialog.findViewById<ImageView>(R.id.sVip_bg).visibility = View.VISIBLE
                cDialog.findViewById<ImageView>(R.id.svip_iv).visibility = View.GONE
            }
            cDialog.setClickListener(R.id.imgClose) {
                DialogManager.getInstance().dismiss(cDialog)
            }
            cDialog.show()
        } catch (e: Exception) {
            // Unlike the other dialogs here, this one does not print the stack trace.
            Logger.info(tag + "开通成功弹框异常= " + e.message)
        }
    }
}
