/*
 * Compound voice-message control with a play/pause icon, a frame-animated wave and a duration
 * label inside a rounded background. A click, throttled by ClickThrottle, flips the playing flag,
 * tells the OnPlayClickListener and swaps the icon and animation. setPlaying drives the same UI
 * from outside without calling the listener. Icon and animation resources come from XML
 * attributes, setVoiceStyle can replace them, and the show*State methods read them from the stored
 * fields. Each child view is looked up by id once and then cached.
 */
package com.jaltavel.baselibrary.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaltavel.baselibrary.R
import app.common.ClickThrottle
import com.jaltavel.baselibrary.view.round.RoundLinearLayout
import config.ColorUtils
import ext.dp

class VoicePlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View>()
    private var playing: Boolean = false
    private var onPlayClickListener: OnPlayClickListener? = null

    /**
     * These resource ids are kept so the state methods can reapply them; init sets them and
     * setVoiceStyle replaces them.
     */
    private var playIconRes = 0
    private var pauseIconRes = 0
    private var voiceBackgroundRes = 0

    private fun <T : View> findCachedView(id: Int): T? {
        return (viewCache[id] ?: findViewById<T>(id)?.also { viewCache[id] = it }) as? T
    }

    init {
        inflate(context, R.layout.fjcl_layout_voice_play, this)
        
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VoicePlayView)
        val backgroundColor = typedArray.getColor(
            R.styleable.VoicePlayView_voice_background,
            ColorUtils.themeColor()
        )
        // The background colour falls back to ColorUtils.themeColor() when the attribute is
        // absent; the !! throws if the layout has no rootLayout.
        findCachedView<RoundLinearLayout>(R.id.rootLayout)!!.delegate.setBackgroundColor(backgroundColor)
        val leftMarginPx = typedArray.getDimension(R.styleable.VoicePlayView_voice_play_margin_left, 0f)
        playIconRes = typedArray.getResourceId(R.styleable.VoicePlayView_voice_play_icon, R.mipmap.fjcl_app_ic_play_voice)
        pauseIconRes = typedArray.getResourceId(R.styleable.VoicePlayView_voice_pause_icon, R.mipmap.fjcl_anime_voice_pause)
        voiceBackgroundRes = typedArray.getResourceId(R.styleable.VoicePlayView_voice_background_resource, R.drawable.fjcl_anime_voice_play)


        findCachedView<ImageView>(R.id.playIv)!!.setImageResource(playIconRes)
        findCachedView<ImageView>(R.id.voiceAnimIv)!!.setBackgroundResource(voiceBackgroundRes)

        // The left margin is applied only when voiceAnimIv has ConstraintLayout params; other
        // parent types leave it unchanged.
        val layoutParams = findCachedView<ImageView>(R.id.voiceAnimIv)!!.layoutParams as? ConstraintLayout.LayoutParams
        // 设置 ImageView 的左侧边距
        layoutParams?.marginStart = leftMarginPx.toInt()
        typedArray.recycle()
        setOnClickListener { handleClick(it) }
    }


    private fun handleClick(view: View) {
        if (ClickThrottle.isRapidClick()) return
        playing = !playing
        // The listener receives the new state before the icon and animation change.
        onPlayClickListener?.onPlayStateChanged(playing) // 触发回调
        if (playing) {
            showPlayingState()
        } else {
            showPausedState()
        }
    }

    fun resizeIcons() {
        // 调整 voiceAnimIv 图标大小
        (findCachedView<ImageView>(R.id.voiceAnimIv)?.layoutParams as? LinearLayout.LayoutParams)?.apply {
            width = 20.dp() // 设置为 20dp（转换为像素）
            height = 20.dp()
        }

        // 调整 playIv 图标大小
        (findCachedView<ImageView>(R.id.playIv)?.layoutParams as? LinearLayout.LayoutParams)?.apply {
            width = 20.dp()
            height = 20.dp()
        }
    }

    fun showPausedState() {
        playing = false
        findCachedView<ImageView>(R.id.playIv)!!.setImageResource(playIconRes)
        // Only a frame animation is reset. It is stopped and rewound to frame 0, and the
        // background resource is set again so the view shows a fresh drawable at its first frame.
        if (findCachedView<ImageView>(R.id.voiceAnimIv)!!.background is AnimationDrawable) {
            val frameAnim = findCachedView<ImageView>(R.id.voiceAnimIv)!!.background as AnimationDrawable
            frameAnim.stop()
            frameAnim.selectDrawable(0)
            findCachedView<ImageView>(R.id.voiceAnimIv)!!.clearAnimation()
            findCachedView<ImageView>(R.id.voiceAnimIv)!!.setBackground(null)
            findCachedView<ImageView>(R.id.voiceAnimIv)!!.setBackgroundResource(voiceBackgroundRes)
        }
    }

    fun showPlayingState() {
        playing = true
        findCachedView<ImageView>(R.id.playIv)!!.setImageResource(pauseIconRes)
        if (findCachedView<ImageView>(R.id.voiceAnimIv)!!.background is AnimationDrawable) {
            val frameAnim = findCachedView<ImageView>(R.id.voiceAnimIv)!!.background as AnimationDrawable
            // Stopping a running animation before start makes it begin again from its first frame
            // instead of carrying on.
            if (frameAnim.isRunning) frameAnim.stop()
            frameAnim.start()
        }
    }

    // 设置语音时长
    fun setDuration(seconds: Int, textColor: Int = 0) {
        // A textColor of 0 keeps the current colour. For example, seconds 12 shows 12 followed by
        // a double quote, while 0 or a negative value clears the label.
        if (textColor != 0) {
            findCachedView<TextView>(R.id.voiceDurationTv)!!.setTextColor(textColor)
        }
        if (seconds > 0) {
            findCachedView<TextView>(R.id.voiceDurationTv)!!.text = "${seconds}\""
        } else {
            findCachedView<TextView>(R.id.voiceDurationTv)!!.text = ""
        }
    }

    fun getPlay(): Boolean = playing

    fun setPlaying(isPlaying: Boolean) {
        if (isPlaying) {
            showPlayingState()
        } else {
            showPausedState()
        }
    }

    fun setVoiceStyle(
        backgroundRes: Int,
        playDrawable: Int,
        pauseDrawable: Int,
        textColor: Int = 0
    ) {
        // The new background and play icon show at once, but pauseDrawable is only stored and
        // appears on the next showPlayingState.
        findCachedView<ImageView>(R.id.voiceAnimIv)?.setBackgroundResource(backgroundRes)
        findCachedView<ImageView>(R.id.playIv)?.setImageResource(playDrawable)
        this.voiceBackgroundRes = backgroundRes
        if (textColor != 0) {
            findCachedView<TextView>(R.id.voiceDurationTv)!!.setTextColor(textColor)
        }
        pauseIconRes = pauseDrawable
        playIconRes = playDrawable
    }

    // 设置播放/暂停点击监听
    fun setOnPlayClickListener(onPlayClickListener: OnPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener
    }

    // 定义回调接口
    fun interface OnPlayClickListener {
        fun onPlayStateChanged(isPlaying: Boolean) // true: 播放, false: 暂停
    }

    /** Shows the voice sign of the user userId from their profile: its length, and whose it is. */
    fun bindUser(info: com.jaltavel.baselibrary.bean.TLDCPersonaRespond?, userId: Long) {
        // A null profile returns early and leaves the previous duration, tag and description in
        // place. setDuration is called without a colour, so the label keeps its current colour.
        info ?: return
        setDuration(info.voiceTime)
        tag = userId
        contentDescription = info.a
    }

    // 动态设置底部背景颜色
    fun setViewBackgroundColor(color: Int) {
        // Safe calls make this a no-op when rootLayout is missing.
        findCachedView<RoundLinearLayout>(R.id.rootLayout)?.delegate?.setBackgroundColor(color)
    }
}
