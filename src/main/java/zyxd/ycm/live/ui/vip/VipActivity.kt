package zyxd.ycm.live.ui.vip

import zyxd.ycm.live.base.BasePage

/**
 * The VIP centre page, which the open-VIP dialog starts. The first commit holds no source for its
 * content.
 */
class VipActivity : BasePage()
