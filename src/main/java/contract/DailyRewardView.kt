package contract

import com.jaltavel.baselibrary.bean.TLDCTaskInfoResponds

/** A page that claims task rewards (DailyRewardPresenter) and hears the reward. */
interface DailyRewardView {
    fun onTaskInfoSuccess(taskInfoResponds: TLDCTaskInfoResponds)
}
