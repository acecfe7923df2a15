package zyxd.ycm.live.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.common.PermissionRequester
import app.live.utils.EtcNavigator
import app.ui.EditHelloManager
import zyxd.ycm.live.R
import zyxd.ycm.live.base.BasePage
import zyxd.ycm.live.utils.BusinessHelper

/**
 * 自定义招呼 (route 11): the voice greeting, recorded, listened to and saved through EditHelloManager,
 * and the ways to the text greetings (EditHelloHiActivity) and the photo greetings
 * (EditHelloPhotoActivity).
 */
class EditHelloActivity : BasePage() {
    private val manager = EditHelloManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_hello)
        BusinessHelper.initBackView(this, "自定义招呼")
        val record = findViewById<TextView>(R.id.recordVoice)
        record.setOnClickListener {
            if (manager.recording) {
                manager.stopRecordingAndPlay(this, null)
                record.text = "重新录制"
            } else {
                PermissionRequester.request(this, { granted -> if (granted == 1) startRecording(record) }, Manifest.permission.RECORD_AUDIO)
            }
        }
        findViewById<View>(R.id.playVoice).setOnClickListener { manager.player?.start() }
        // the recording's length, in seconds, as the player prepared with it reads it
        findViewById<View>(R.id.saveVoice).setOnClickListener {
            manager.uploadVoiceHello(this, (manager.player?.duration ?: 0) / 1000, null)
        }
        findViewById<View>(R.id.textHello).setOnClickListener { EtcNavigator.gotoEditHelloHiAt(this, false) }
        findViewById<View>(R.id.photoHello).setOnClickListener { startActivity(Intent(this, EditHelloPhotoActivity::class.java)) }
    }

    /** Stopping a recording resets the recorder, so each one starts from a recorder set up afresh. */
    private fun startRecording(record: TextView) {
        manager.player?.release()
        manager.prepareMedia(this)
        manager.startRecording(this)
        if (manager.recording) record.text = "停止录制"
    }

    override fun onDestroy() {
        manager.releaseMedia()
        super.onDestroy()
    }
}
