/*
 * Handles the button choice of the dialog that NetErrorRequestCallback opens for error code 1.
 */
package app.chat.ui;

import app.route.AppRouter;

import com.jaltavel.baselibrary.callback.CallbackInt;

// 对话框回调：选择“去测试”时按请求时的参数派发跳转。
class RetryDialogCallback implements CallbackInt {
    final NetErrorRequestCallback callback;

    RetryDialogCallback(NetErrorRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBack(int paramInt) {
        // Only result 1 dispatches, using the failed request's actionParam; any other choice does
        // nothing.
        if (paramInt == 1) {
            AppRouter.dispatchAction(0, this.callback.actionParam, "", 0, "", "", 0L, false, null);
        }
    }
}
