package zyxd.ycm.live.ui.activity

import zyxd.ycm.live.base.BasePage

/**
 * The daily reward page (claim free coins), which the recharge retain dialog starts. The first
 * commit holds no source for its content.
 */
class DailyRewardActivity : BasePage()
