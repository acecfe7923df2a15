/*
 * Shows an incoming voice-chat invite built from a VideoPushBodyRsp: avatar, badges, name, an
 * age/height/occupation line, and old versus current per-minute prices. A 30-second countdown
 * dismisses the dialog. One button posts VoiceChatInviteEvent to start the chat. The other posts
 * VoiceChatInviteAccostEvent until a VoiceChatInviteAccostSuccessEvent arrives, after which it
 * opens the private chat instead. The EventBus registration made in onCreate is removed, together
 * with the timer, when the view detaches.
 */
package chat.dialog

import base.BaseBindingDialog
import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.WindowManager
import app.common.ImageSetter
import app.route.Navigator
import app.route.AppRouter
import com.jaltavel.baselibrary.bean.VideoPushBodyRsp
import databinding.VoiceInviteDialogBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ext.Absent
import ext.EventPost
import app.common.ImageLoader
import ext.BranchValue as LoadResult
import ext.StringUtils
import ext.ViewUtils
import ext.setOnSingleClick
import zyxd.fish.chat.R
import zyxd.fish.chat.data.bean.VoiceChatInviteAccostEvent
import zyxd.fish.chat.data.bean.VoiceChatInviteAccostSuccessEvent
import zyxd.fish.chat.data.bean.VoiceChatInviteEvent

/**
 * 语音邀请弹窗（30s 倒计时后自动关闭）。注册 EventBus 监听 VoiceChatInviteAccostSuccessEvent。
 */
class VoiceInviteDialog(activity: Activity, private val invite: VideoPushBodyRsp?) :
    BaseBindingDialog<VoiceInviteDialogBinding>(activity) {

    override fun createBinding() = VoiceInviteDialogBinding.inflate(layoutInflater)
    override fun getDialogWidth() = WindowManager.LayoutParams.WRAP_CONTENT
    override fun isBackCancelable() = true
    override fun isDimBehind() = true
    override fun getAnimationStyle() = R.style.VoiceChatInviteDialogAnimation
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState); EventBus.getDefault().register(this)
    }

    /**
     * These are getters, not stored fields: each access goes through binding() again.
     */
    private val b get() = binding()
    private val tvChat get() = b.voiceInviteChatText
    private val close get() = b.voiceInviteClose
    private val ivAvatar get() = b.voiceInviteAvatar
    private val tvNum get() = b.voiceInviteCountdown
    private val btnStartChat get() = b.voiceInviteStart
    private val btnChat get() = b.voiceInviteChat
    private val tvRealPerson get() = b.voiceInviteRealPerson
    private val tvLimitedOffer get() = b.voiceInviteLimitedOffer
    private val tvFreeFirstMinute get() = b.voiceInviteFreeFirstMinute
    private val tvName get() = b.voiceInviteName
    private val tvPriceLine get() = b.voiceInviteInfo
    private val tvPrice get() = b.voiceInvitePrice
    private val tvDayPrice get() = b.voiceInviteDayPrice

    private val countDownTimer = object : CountDownTimer(30000, 1000) {
        // Shows whole seconds left by integer division; for example, 29400 ms left shows 29.
        override fun onTick(l: Long) { ViewUtils.setText(tvNum, "${l / 1000} 秒后自动关闭") }
        override fun onFinish() { dismiss() }
    }

    override fun bindViews() {
        super.bindViews()
        ViewUtils.strikeThrough(tvPrice)
        close.setOnSingleClick { dismiss() }
        // With no invite, only the close button and the countdown are set up.
        invite?.let { ib ->
            ImageLoader.loadRounded(ivAvatar, ib.avatar, false, 10f)
            ivAvatar.setOnSingleClick { AppRouter.dispatchAction(12, userId = ib.femaleUserId.toString()) }
            ViewUtils.setVisible(tvRealPerson, ib.realPersonVerified)
            ViewUtils.setVisible(tvLimitedOffer, ib.limitedTimeOffer)
            ViewUtils.setVisible(tvFreeFirstMinute, ib.freeFirstMinute)
            ViewUtils.setText(tvName, ib.nickname)
            // 有职业才插 " | 职业"，空则不拼
            val occResult: LoadResult<String> = if (StringUtils.isEmpty(ib.occupation)) EventPost("") else Absent
            val occ = when (occResult) {
                is EventPost -> occResult.data
                Absent -> " | ${ib.occupation}"
            }
            val hStr = if (ib.height > 0) "| ${ib.height}cm" else ""  // 身高为 0 省略
            // Example: age 22, height 165 and occupation 教师 give 22岁 | 165cm | 教师, while height 0
            // and no occupation give just 22岁 followed by a space.
            ViewUtils.setText(tvPriceLine, "${ib.age}岁 $hStr$occ")
            // tvPrice holds the original price and was struck through above; tvDayPrice holds the
            // current one.
            ViewUtils.setText(tvPrice, "${ib.originalPricePerMin}金币/分钟"); ViewUtils.setText(tvDayPrice, "${ib.currentPricePerMin}金币/分钟")
            ViewUtils.updatePriceStyle(tvPrice, ib.freeFirstMinute)
            btnStartChat.setOnSingleClick {
                // The dialog is dismissed first, so detaching also cancels the countdown, and then
                // the event carries the user and push ids to its subscribers.
                dismiss()
                EventBus.getDefault().post(VoiceChatInviteEvent(ib.femaleUserId, ib.pushId))
            }
            btnChat.setOnSingleClick {
                // The label is the switch: it becomes 私聊 only in the success handler below, so
                // taps before that post an accost event and taps after it open the private chat.
                if (tvChat.text == "私聊") Navigator.openPrivateChat(ib.femaleUserId, ib.avatar)
                else EventBus.getDefault().post(VoiceChatInviteAccostEvent(ib.femaleUserId))
            }
        }
        countDownTimer.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow(); countDownTimer.cancel(); EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onVoiceChatInviteAccostSuccessEvent(event: VoiceChatInviteAccostSuccessEvent) {
        ViewUtils.setText(tvChat, "私聊"); ImageSetter.setDrawable(tvChat, R.mipmap.fjchangliao_chat_ic_voice_invite_chat, 0)
    }

    override fun show() {
        super.show()
        // 去掉背景遮罩，并让弹窗外的触摸传给下层窗口
        window?.let { w -> w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); w.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            w.setDimAmount(0f) }
    }
}
