package zyxd.fish.chat.ui

import zyxd.ycm.live.base.BasePage

/**
 * The one-to-one chat page. The first commit holds no source for it; the recharge dialog only asks
 * whether it was opened from here.
 */
open class SingleChatActivity : BasePage()
