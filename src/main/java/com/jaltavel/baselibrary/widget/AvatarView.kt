/*
 * Compound view that inflates an avatar layout into itself and loads a remote avatar, plus an
 * optional medal badge, into its child ImageViews. Each child is looked up by id once and then
 * kept in viewCache, and every setter goes through that lookup.
 */
package com.jaltavel.baselibrary.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.jaltavel.baselibrary.R
import config.ColorUtils
import ext.MedalUtils
import ext.loadAvatar
import ext.loadImage
import ext.show

class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * A view that is found is cached; a missing id is not, so it is searched for again on every
     * call.
     */
    private fun <T : View> findCachedView(id: Int): T? {
        return (viewCache[id] ?: findViewById<T>(id)?.also { viewCache[id] = it }) as? T
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.fjcl_layout_avatar_view, this, true)
    }

    fun setAvatar(url: String?, roundedLeft: Float, roundedRight: Int) {
        val imageView = findCachedView<ImageView>(R.id.avatarImage)
        // roundedLeft becomes loadAvatar's radius and roundedRight its placeholder argument; the
        // !! throws if the layout has no avatarImage.
        imageView!!.loadAvatar(url, radius = roundedLeft, placeholder = roundedRight)
    }

    // 加载头像到圆角矩形
    fun setAvatarWithMedal(url: String?, medalUrl: String? = null, rounded: Float = 8f, circleCrop: Boolean = ColorUtils.isCircleCrop()) {
        val imageView = findCachedView<ImageView>(R.id.avatarImage)
        imageView!!.loadAvatar(url, radius = rounded, circleCrop = circleCrop)
        // The medal loads with placeholder 0, then show receives MedalUtils.hasMedal(medalUrl),
        // which decides whether the badge is displayed.
        findCachedView<ImageView>(R.id.medalIv)!!.loadImage(medalUrl, placeholder = 0)
        findCachedView<ImageView>(R.id.medalIv)!!.show(MedalUtils.hasMedal(medalUrl))
    }

    // 加载头像到正圆形
    fun setCircleAvatar(url: String?, medalUrl: String? = null, rounded: Float = 3f) {
        val imageView = findCachedView<ImageView>(R.id.avatarImage)
        imageView!!.loadAvatar(url, true, rounded)
        findCachedView<ImageView>(R.id.medalIv)!!.loadImage(medalUrl, placeholder = 0)
        findCachedView<ImageView>(R.id.medalIv)!!.show(MedalUtils.hasMedal(medalUrl))
    }

    fun setImageDrawable(drawable: Drawable?) {
        val imageView = findCachedView<ImageView>(R.id.avatarImage)
        // This uses a safe call, unlike the loading setters, so a layout without avatarImage makes
        // this a no-op.
        imageView?.setImageDrawable(drawable)
    }

    fun setImageResource(resId: Int) {
        val imageView = findCachedView<ImageView>(R.id.avatarImage)
        imageView?.setImageResource(resId)
    }
}
