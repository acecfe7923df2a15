package zyxd.ycm.live.ui.activity

import zyxd.ycm.live.base.BasePage

/**
 * The incoming-call page the main screen brings back. The first commit lacks it (and the calls
 * it answers need the IM's call service), so it is an empty page.
 */
class AnswerActivity : BasePage()
