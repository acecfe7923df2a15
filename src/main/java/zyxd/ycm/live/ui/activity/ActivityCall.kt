package zyxd.ycm.live.ui.activity

import zyxd.ycm.live.base.BasePage

/**
 * The outgoing-call page the main screen brings back. The first commit lacks it (and the calls
 * it makes need the IM's call service), so it is an empty page.
 */
class ActivityCall : BasePage()
