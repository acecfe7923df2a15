/*
 * Reacts to a request whose failure may need user action. Error code 1 opens a two-button dialog
 * whose choice is handled by RetryDialogCallback, which reads actionParam from this object. Every
 * other failure is posted on the default EventBus as a TLDCMsgSendDealErrorEvent, and a success
 * shows the server message as a toast.
 */
package app.chat.ui;

import org.greenrobot.eventbus.EventBus;

import app.live.utils.DialogUtil;


import android.app.Activity;

import com.jaltavel.baselibrary.utils.http.RequestBack;

import zyxd.fish.chat.data.bean.TLDCMsgSendDealErrorEvent;

import app.common.ToastUtil;

// 请求回调：错误码为 1 时弹出“去测试”对话框，其余错误作为事件发出；成功时提示返回消息。
class NetErrorRequestCallback extends RequestBack {
    final PersonaCentreHelper helper;
    final Activity activity;
    /**
     * Read by RetryDialogCallback when the dialog reports a choice.
     */
    final String actionParam;

    NetErrorRequestCallback(PersonaCentreHelper helper, Activity activity, String actionParam) {
        this.helper = helper;
        this.activity = activity;
        this.actionParam = actionParam;
    }

    @Override
    public void onFail(String paramString, int paramInt1, int paramInt2) {
        super.onFail(paramString, paramInt1, paramInt2);
        if (paramInt1 == 1) {
            new DialogUtil().showCloseDialog2(this.activity, paramString, "去测试", "晚点再测", new RetryDialogCallback(this));
        } else {
            EventBus.getDefault().post(new TLDCMsgSendDealErrorEvent(paramInt1, paramString));
        }
    }

    @Override
    public void onSuccess(Object paramObject, String paramString, int paramInt1, int paramInt2) {
        super.onSuccess(paramObject, paramString, paramInt1, paramInt2);
        ToastUtil.show(paramString);
    }
}
