/*
 * Builds a red-packet dialog and drives it through two phases. show inflates the layout, binds the
 * nickname, hint and avatar, and forwards each press of the open button to the registered listener
 * with the packet uuid and message. showRewardAndShake takes the server result and shakes the
 * content. It then slides the top half and the open button up and the bottom image and the close
 * button down while fading them, swaps in a success or finished view, and scales the content in.
 * View references are kept in fields between these steps, and release nulls them, after which the
 * animation methods return early. The dialog is registered with the activity on show and
 * unregistered on dismiss or release.
 */
package app.dialog

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import app.live.utils.ActivityUtils
import app.common.AnimationEndListener
import feature.AbilityChecker
import widget.CustomDialog
import app.route.Navigator
import app.common.ImageLoader
import ext.ViewUtils
import widget.DelegateView
import com.jaltavel.baselibrary.base.BaseSimpleActivity
import com.jaltavel.baselibrary.bean.TLDCGetRedDataResponse
import zyxd.fish.chat.R
import zyxd.fish.chat.data.bean.MsgBean

class RedPacketDialogHelper(private val activity: BaseSimpleActivity) {

    // 红包“开”按钮的点击回调
    interface OnRedPacketOpenClickListener {
        /**
         * Called on every tap of the open button with the uuid and msgBean passed to show; taps
         * keep reaching it until showRewardAndShake disables the button.
         */
        fun onRedPacketOpened(uuid: String, msgBean: MsgBean?)
    }

    /**
     * Stays non-null after the dialog is dismissed; only release nulls it, while show builds a
     * fresh dialog whenever the old one is no longer showing.
     */
    private var dialog: CustomDialog? = null
    private var contentLayout: View? = null
    private var notOpenTopLayout: View? = null
    private var notOpenBottomIv: View? = null
    private var openTv: View? = null
    private var closeIv: View? = null

    private var avatarLayout: View? = null
    private var nicknameTv: TextView? = null
    private var userGetGoldTv: TextView? = null
    private var openRedPacketHintTv: TextView? = null
    private var getSuccessTv: View? = null
    private var getSuccessLayout: View? = null
    private var finishTxtTv: View? = null

    private var listener: OnRedPacketOpenClickListener? = null

    fun setListener(onRedPacketOpenClick: OnRedPacketOpenClickListener) {
        this.listener = onRedPacketOpenClick
    }

    fun show(
        uuid: String,
        msgBean: MsgBean?,
        nickname: String?,
        avatarUrl: String?,
        redPacketHint: String?,
        onDismiss: (() -> Unit)? = null
    ) {
        // A call made while the dialog is showing is ignored, so the uuid and msgBean of the first
        // call stay bound to the open button.
        if (!ActivityUtils.isActivityRunning(activity)) return
        if (dialog?.isShowing == true) return

        // dialog is assigned as soon as the builder returns, before any view is looked up; a null
        // result leaves every view field null.
        val holder = CustomDialog.CustomDialogBuilder(activity, R.style.theme_dialog2)
            .setLayout(R.layout.fjchangliao_dialog_red_packet_open)
            .setCancelable(false)
            .setWidthMatchParent()
            .build()
            .also { dialog = it }

        userGetGoldTv = holder?.findViewById(R.id.userGetGoldTv)
        openRedPacketHintTv = holder?.findViewById(R.id.openRedPacketHintTv)
        ViewUtils.visible(openRedPacketHintTv)
        getSuccessLayout = holder?.findViewById(R.id.getSuccessLayout)
        getSuccessTv = holder?.findViewById(R.id.getSuccessTv)
        finishTxtTv = holder?.findViewById(R.id.finishTxtTv)
        nicknameTv = holder?.findViewById(R.id.nicknameTv)
        avatarLayout = holder?.findViewById(R.id.avatarLayout)

        // Rounds the avatar container to a 30dp radius only when AbilityChecker reports support
        // and the view is a DelegateView with a delegate.
        if (AbilityChecker.isSupported()) {
            (avatarLayout as? DelegateView)?.delegate?.let { b ->
                b.setRadius(ViewUtils.dp(30))
                Unit
            }
        }

        openTv = holder?.findViewById(R.id.openTv)
        closeIv = holder?.findViewById(R.id.closeIv)
        contentLayout = holder?.findViewById(R.id.contentLayout)
        notOpenTopLayout = holder?.findViewById(R.id.notOpenTopLayout)
        notOpenBottomIv = holder?.findViewById(R.id.notOpenBottomIv)
        val avatarIv: ImageView? = holder?.findViewById(R.id.avatarIv)

        ViewUtils.setText(nicknameTv, nickname)
        ViewUtils.setText(openRedPacketHintTv, redPacketHint)
        avatarIv?.let { iv ->
            ImageLoader.loadRounded(
                view = iv,
                url = avatarUrl,
                circle = true,
                radius = 10f
            )
        }

        Navigator.playPressAnimation(openTv)

        // release removes this listener before dismissing, so onDismiss runs only for dismissals
        // other than release.
        holder?.setOnDismissListener {
            activity.removeDialog(dialog)
            onDismiss?.invoke()
        }

        closeIv?.setOnClickListener { dialog?.dismiss() }
        openTv?.setOnClickListener {
            listener?.onRedPacketOpened(uuid, msgBean)
        }

        activity.addDialog(dialog)
        // The dialog is registered with the activity even when this check fails and it is not
        // shown.
        if (ActivityUtils.isActivityRunning(activity)) {
            dialog?.show()
        }
    }

    /**
     * Disabling the open button stops further open callbacks. With an amount of 5 the text shows 5
     * and the success views follow; a null result or an amount of 0 or less leaves gotGold false,
     * so the finished text is shown instead.
     */
    fun showRewardAndShake(result: TLDCGetRedDataResponse?) {
        if (contentLayout == null) return
        openTv?.isEnabled = false

        var gotGold = false
        result?.let {
            val amount = it.getUserGetGold()
            if (amount > 0) {
                gotGold = true
                ViewUtils.setText(userGetGoldTv, amount)
            }
        }
        val shakeAnim: Animation? = AnimationUtils.loadAnimation(activity, R.anim.shake_anim)
        shakeAnim?.setAnimationListener(object : AnimationEndListener {
            override fun onAnimationEnd(animation: Animation) {
                runExitAnimation(gotGold)
            }
        })
        contentLayout?.startAnimation(shakeAnim)
    }

    /**
     * The top pieces move up 400px and the bottom pieces down 400px while all of them fade out
     * over 300ms; the two sets share one AlphaAnimation, and only the top set's end triggers
     * showResult.
     */
    private fun runExitAnimation(normal: Boolean) {
        val alphaAnim = AlphaAnimation(1f, 0f).apply { duration = 300 }

        val closeTopAnim = TranslateAnimation(0f, 0f, 0f, -400f).apply { duration = 300 }
        val animTop = AnimationSet(false).apply {
            addAnimation(alphaAnim); addAnimation(closeTopAnim)
            setAnimationListener(object : AnimationEndListener {
                override fun onAnimationEnd(animation: Animation) {
                    showResult(normal)
                }
            })
        }
        notOpenTopLayout?.startAnimation(animTop)
        // Clearing first stops the press animation started in show.
        openTv?.apply { clearAnimation() }?.startAnimation(animTop)

        val closeBottomAnim = TranslateAnimation(0f, 0f, 0f, 400f).apply { duration = 300 }
        val animBottom = AnimationSet(false).apply {
            addAnimation(alphaAnim); addAnimation(closeBottomAnim)
        }
        notOpenBottomIv?.startAnimation(animBottom)
        closeIv?.startAnimation(animBottom)
    }

    private fun showResult(normal: Boolean) {
        // Returns early once release has nulled contentLayout.
        if (contentLayout == null) return

        ViewUtils.gone(openTv)
        ViewUtils.gone(openRedPacketHintTv)
        if (normal) {
            ViewUtils.visible(getSuccessTv)
            ViewUtils.visible(getSuccessLayout)
        } else {
            ViewUtils.visible(finishTxtTv)
        }

        notOpenTopLayout?.setBackgroundResource(R.mipmap.fjchangliao_chat_bg_red_packet_open)
        nicknameTv?.setTextColor(ViewUtils.getColor(R.color.color_666666))

        // Grows the content from zero to full size around its centre over 200ms.
        val scaleAnim = ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply { duration = 200 }

        contentLayout?.clearAnimation()
        contentLayout?.animation = scaleAnim
        scaleAnim.repeatMode = Animation.REVERSE
        scaleAnim.setAnimationListener(object : AnimationEndListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                onAnimationsFinished()
            }
        })
    }

    private fun onAnimationsFinished() {
    }


    /**
     * 释放内部引用与动画
     */
    fun release() {
        listener = null
        contentLayout?.clearAnimation()
        notOpenTopLayout?.clearAnimation()
        notOpenBottomIv?.clearAnimation()
        openTv?.clearAnimation()
        closeIv?.clearAnimation()
        openTv?.setOnClickListener(null)
        closeIv?.setOnClickListener(null)
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        activity.removeDialog(dialog)

        dialog = null
        contentLayout = null
        notOpenTopLayout = null
        notOpenBottomIv = null
        openTv = null
        closeIv = null

        avatarLayout = null
        nicknameTv = null
        userGetGoldTv = null
        openRedPacketHintTv = null
        getSuccessTv = null
        getSuccessLayout = null
        finishTxtTv = null
    }
}
