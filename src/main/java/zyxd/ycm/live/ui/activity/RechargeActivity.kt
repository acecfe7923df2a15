package zyxd.ycm.live.ui.activity

import android.os.Bundle
import app.ui.FirstPayGiftHelper
import zyxd.ycm.live.R
import zyxd.ycm.live.base.BasePage
import zyxd.ycm.live.utils.BusinessHelper

/**
 * 充值 (route 9): opening it offers the first-recharge gift package, or the ordinary recharge goods
 * once that is bought, as the server's first-pay check says (FirstPayGiftHelper).
 */
class RechargeActivity : BasePage() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_top_bar)
        BusinessHelper.initBackView(this, "充值")
        FirstPayGiftHelper.checkFirstPayGift(this)
    }
}
