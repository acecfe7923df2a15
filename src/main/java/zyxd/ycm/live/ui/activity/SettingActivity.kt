package zyxd.ycm.live.ui.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import app.chat.ui.NotificationSettings
import app.ui.LogoutHelper
import zyxd.ycm.live.R
import zyxd.ycm.live.base.BasePage

/**
 * 设置 (route 31): the message-notification switches (NotificationSettings), the way to the privacy
 * settings, and logout back to the login page.
 */
class SettingActivity : BasePage() {
    private val notification = NotificationSettings()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        notification.initTitleBar(this)
        notification.initPushSwitch(this)
        notification.initPopupSwitch(this)
        // the vibrate switch only asks for the new state; the page sets it
        notification.initVibrateSwitch(this) { on -> notification.setVibrateSwitch(findViewById(R.id.iv_vibrate), on == 1) }
        notification.initOverlayPermission(this)
        findViewById<View>(R.id.privateSet).setOnClickListener { startActivity(Intent(this, ActivityPrivateSet::class.java)) }
        findViewById<View>(R.id.logout).setOnClickListener { LogoutHelper.logoutToLogin(this, 0) }
    }

    /** The system switches are read again on each return (from the system settings among others). */
    override fun onResume() {
        super.onResume()
        notification.initFloatSwitch(this)
        notification.setOverlaySwitch(this, Settings.canDrawOverlays(this))
    }
}
