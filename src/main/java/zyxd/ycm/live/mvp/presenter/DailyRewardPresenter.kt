/*
 * Asks the server for a task reward and delivers the result to the view attached through
 * attachView. A failure only shows its message as a toast, so the view hears nothing of it.
 */
package zyxd.ycm.live.mvp.presenter

import android.app.Activity
import api.ApiCallback
import api.CommentApi
import app.common.ToastUtil
import com.jaltavel.baselibrary.bean.TLDCTaskInfoRequest
import com.jaltavel.baselibrary.bean.TLDCTaskInfoResponds
import contract.DailyRewardView

/**
 * Claims task rewards for its view: the reward goes to the view, a refusal is toasted.
 */
class DailyRewardPresenter {
    /**
     * Stays null until attachView is called; a result that arrives before then is dropped.
     */
    private var view: DailyRewardView? = null

    fun attachView(view: DailyRewardView) {
        this.view = view
    }

    fun getTaskInfo(activity: Activity, request: TLDCTaskInfoRequest) {
        CommentApi.receiveTaskReward(request, object : ApiCallback() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, flag: Int) {
                super.onSuccess(obj, msg, code, flag)
                // The reward goes to the view only when the result is of the expected type and the
                // activity is not closing.
                if (obj is TLDCTaskInfoResponds && !activity.isFinishing) {
                    view?.onTaskInfoSuccess(obj)
                }
            }

            override fun onFail(msg: String?, code: Int, flag: Int) {
                super.onFail(msg, code, flag)
                ToastUtil.show(msg)
            }
        })
    }
}
