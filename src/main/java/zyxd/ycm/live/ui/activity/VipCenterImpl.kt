package zyxd.ycm.live.ui.activity

import android.app.Activity

/**
 * What a page offers about VIP: the notice that online stealth was cancelled.
 */
interface VipCenterImpl {
    fun showCancelStealth(activity: Activity, content: String?)
}
