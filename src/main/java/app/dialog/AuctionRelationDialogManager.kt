/*
 * Opens a relationship-details dialog inside an auction host activity, either from a relation
 * object already in hand or after fetching one by target user id, and turns the dialog's actions
 * into network requests, navigation or closing. queryRelation shows a loading indicator, clears it
 * in both callbacks and passes a successful result to showRelationDialog. That method keeps at
 * most one dialog in relationDialog, registers each one with the host and forgets it on dismiss,
 * and the listener's handlers dismiss that same field before they act. The optional callback goes
 * to wear and unwear requests and is called after a successful cancellation.
 */
package app.dialog

import org.greenrobot.eventbus.EventBus

import android.app.Activity
import app.common.AppUtils
import app.common.ToastUtil
import app.manager.DialogManager
import app.popup.AuctionRelationDialog
import app.popup.AuctionRelationListener
import app.route.AppRouter
import app.view.AuctionHostActivity
import com.jaltavel.baselibrary.bean.RelationshipIdReq
import com.jaltavel.baselibrary.bean.TLDCAuctionRelation
import com.jaltavel.baselibrary.bean.TLDCAuctionRelationLog
import com.jaltavel.baselibrary.bean.TLDCTargetUserIdReq
import com.jaltavel.baselibrary.base.BaseSimpleActivity
import com.jaltavel.baselibrary.event.RelationshipCancelEvent
import com.jaltavel.baselibrary.utils.http.CallbackIntString
import com.jaltavel.baselibrary.utils.http.RequestManagerNew
import com.jaltavel.baselibrary.utils.http.RequestBack as XRequestBack

class AuctionRelationDialogManager(
    val activity: Activity?,
    val callback: CallbackIntString? = null
) {
    /**
     * Holds the one dialog currently open; showRelationDialog dismisses any earlier one before
     * storing a new one, and the listener handlers act on whatever this points to at that moment.
     */
    private var relationDialog: AuctionRelationDialog? = null

    /**
     * 清理所有资源
     */
    fun clearAll() {
        // Dismissing here also triggers the dismiss listener set in showRelationDialog, which
        // removes the dialog from the host a second time; the field is nulled either way.
        val host = activity as? AuctionHostActivity
        host?.removeDialog(relationDialog)
        relationDialog?.dismiss()
        relationDialog = null
    }

    /**
     * 显示关系详情弹窗
     */
    fun showRelationDialog(relation: TLDCAuctionRelation) {
        val host = activity as? AuctionHostActivity
        if (AppUtils.isActivityInvalid(activity)) return
        // The toast comes before the host check, so a valid activity that is not an
        // AuctionHostActivity still shows it but never gets a dialog.
        if (relation.relationTypeGetWay == null) {
            ToastUtil.show("暂不可查看他的亲密标签")
            return
        }
        if (host == null || AppUtils.isActivityInvalid(activity)) return

        relationDialog?.dismiss()
        // host is activity cast, so a non-null host means activity is non-null and the assertion
        // cannot throw.
        val dialog = AuctionRelationDialog(activity!!, relation, relationListener)
        relationDialog = dialog
        host.addDialog(dialog)
        // Clears the reference when the current dialog is dismissed so that later listener calls reach no dialog.
        dialog.setOnDismissListener {
            host.removeDialog(dialog)
            // The identity check keeps a newer dialog's reference when an older dialog's dismiss
            // callback runs after the replacement has been stored.
            if (relationDialog === dialog) relationDialog = null
        }
        dialog.show()
    }

    /**
     * 查询关系
     */
    fun queryRelation(userIdReq: TLDCTargetUserIdReq) {
        val host = activity as? AuctionHostActivity
        if (AppUtils.isActivityInvalid(activity)) return
        if (host == null) return
        // Loading is shown only when the activity is a BaseSimpleActivity, and both callbacks look
        // it up the same way to dismiss it.
        val mActivity = activity as? BaseSimpleActivity
        mActivity?.showLoading()
        host.sendRequest(
            RequestManagerNew.queryAuctionRelation(
                userIdReq,
                object : XRequestBack() {
                    override fun onFail(type: String?, code: Int, requestCode: Int) {
                        super.onFail(type, code, requestCode)
                        ToastUtil.show(type)
                        val mActivity = activity as? BaseSimpleActivity
                        mActivity?.dismissLoading()
                    }

                    override fun onSuccess(obj: Any?, type: String?, code: Int, requestCode: Int) {
                        super.onSuccess(obj, type, code, requestCode)
                        val mActivity = activity as? BaseSimpleActivity
                        mActivity?.dismissLoading()
                        // A result of any other type only clears the loading; showRelationDialog
                        // re-checks the activity because the response can come back after it has
                        // become invalid.
                        val result = obj as? TLDCAuctionRelation
                        if (result != null) {
                            showRelationDialog(result)
                        }
                    }
                })
        )
    }

    /**
     * 监听器
     */
    private var relationListener: AuctionRelationListener = object : AuctionRelationListener {
        // true sends a wear request and false an unwear request, both for relation.relationshipId;
        // the dialog is dismissed first, so it closes even when there is no host and nothing is
        // sent.
        override fun onWearChanged(boolean: Boolean, relation: TLDCAuctionRelation) {
            relationDialog?.dismiss()
            val param = TLDCAuctionRelationLog(relation.relationshipId)
            val host = activity as? AuctionHostActivity
            if (host == null) return
            host.sendRequest(
                if (boolean) RequestManagerNew.wearAuctionRelation(
                    param,
                    XRequestBack(callback)
                )
                else RequestManagerNew.unWearAuctionRelation(
                    param,
                    XRequestBack(callback)
                )
            )
        }


        override fun onOpenRoom() {
            relationDialog?.dismiss()
            // Skips the navigation when the current activity's simple class name is
            // AuctionLantaRenActivity.
            if ("AuctionLantaRenActivity" != activity?.javaClass?.simpleName) {
                AppRouter.dispatchAction(118)
            }
        }


        override fun onClose() {
            relationDialog?.dismiss()
            AppRouter.finishActivitiesExcept(null)
        }


        override fun onUserClick(userId: Long) {
            AppRouter.dispatchAction(12, userId = userId.toString())
        }

        override fun onCancelRelation(req: RelationshipIdReq) {
            // Unlike wear and unwear, this request does not go through host.sendRequest. On
            // failure only the server message is shown and the dialog stays open; on success the
            // dialog is dismissed, a RelationshipCancelEvent is posted and the callback gets the
            // code and message.
            RequestManagerNew.relationshipCancel(
                req,
                object : XRequestBack() {
                    override fun onFail(type: String?, code: Int, requestCode: Int) {
                        super.onFail(type, code, requestCode)
                        ToastUtil.show(type)
                    }

                    override fun onSuccess(obj: Any?, type: String?, code: Int, requestCode: Int) {
                        super.onSuccess(obj, type, code, requestCode)
                        DialogManager.getInstance().dismiss(relationDialog)
                        EventBus.getDefault().post(RelationshipCancelEvent())
                        callback?.onCallback(code, type)
                        ToastUtil.show(type)
                    }
                })
        }

    }

    companion object
}
