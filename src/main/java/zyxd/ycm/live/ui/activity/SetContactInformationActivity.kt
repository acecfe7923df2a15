package zyxd.ycm.live.ui.activity

import android.widget.TextView
import app.common.AppConfig
import com.jaltavel.baselibrary.base.BaseSimpleActivity
import zyxd.ycm.live.R
import zyxd.ycm.live.utils.BusinessHelper

/** The contact information the account holds (phone number and WeChat id), as the privacy page opens it. */
class SetContactInformationActivity : BaseSimpleActivity() {
    override fun getLayoutId(): Int = R.layout.activity_set_contact_information

    override fun initView() {
        BusinessHelper.initBackView(this, "联系方式")
        findViewById<TextView>(R.id.contactPhone).text = AppConfig.setPhoneNumber
        findViewById<TextView>(R.id.contactWeChat).text = AppConfig.setWeChatId
    }
}
