package app.common

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import ext.loadAvatar
import ext.loadImage

/**
 * Image loading through Glide: into views (plain, rounded, with placeholder or error image), into
 * a bitmap handed to a callback, or ahead of need. A view whose activity is gone is left alone.
 */
object ImageLoader {
    /** Hears the loaded bitmap, or null when the load failed. */
    fun interface BitmapCallback {
        fun onBitmap(bitmap: Bitmap?)
    }

    private fun usable(view: ImageView?): Boolean {
        val activity = view?.context as? android.app.Activity ?: return view != null
        return !activity.isDestroyed && !activity.isFinishing
    }

    @JvmStatic
    fun load(view: ImageView?, url: String?) {
        if (!usable(view)) return
        view!!.loadImage(url, 0)
    }

    /**
     * Loads url into view: with radius dp corners when rounded, else as a circle when it is an
     * avatar; placeholder (0 or -1 for none) stands in until it loads. An avatar's placeholder is
     * instead the default icon for sex (0 female, 1 male, -1 unknown).
     */
    @JvmStatic
    fun load(view: ImageView?, url: String?, rounded: Boolean, radius: Float, placeholder: Int, avatar: Boolean, sex: Int) {
        if (!usable(view)) return
        val stand = if (avatar) AvatarDefaults.iconFor(sex, !rounded) else Math.max(placeholder, 0)
        view!!.loadAvatar(url, avatar && !rounded, if (rounded) radius else 0f, stand)
    }

    /** Loads with corners of radius dp, keeping the image on disk as strategy says. */
    @JvmStatic
    fun load(view: ImageView?, url: String?, strategy: CacheStrategy, radius: Int) {
        if (!usable(view)) return
        val disk = if (strategy == CacheStrategy.ALL) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE
        Glide.with(view!!).load(url).diskCacheStrategy(disk)
            .transform(CenterCrop(), RoundedCorners((ScreenMetrics.dpToPx(radius.toFloat()) ?: 1).coerceAtLeast(1)))
            .into(view)
    }

    @JvmStatic
    fun loadWithPlaceholder(view: ImageView?, url: String?, placeholder: Int) {
        if (!usable(view)) return
        Glide.with(view!!).load(url).placeholder(placeholder).into(view)
    }

    @JvmStatic
    fun loadWithError(view: ImageView?, url: String?, error: Int) {
        if (!usable(view)) return
        Glide.with(view!!).load(url).error(error).into(view)
    }

    /** Loads with rounded corners of radius dp; circle crops the image round instead. */
    @JvmStatic
    fun loadRounded(view: ImageView?, url: String?, circle: Boolean, radius: Float) {
        if (!usable(view)) return
        val request = Glide.with(view!!).load(url)
        if (circle) request.circleCrop().into(view)
        else request.transform(CenterCrop(), RoundedCorners((ScreenMetrics.dpToPx(radius) ?: 1).coerceAtLeast(1))).into(view)
    }

    /** Loads url into a bitmap; callback hears it (null on failure) on the main thread. */
    @JvmStatic
    fun loadImage(url: String?, callback: BitmapCallback?) {
        Glide.with(AppContext.getContext()).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onBitmap(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** Fetches url into Glide's caches so a later load shows at once. */
    @JvmStatic
    fun preload(url: String?) {
        if (url.isNullOrEmpty()) return
        Glide.with(AppContext.getContext()).load(url).preload()
    }

    /** A circle, with placeholder while loading and when there is no url. */
    @JvmStatic
    fun loadCircle(view: ImageView?, url: String?, placeholder: Int) {
        if (!usable(view)) return
        Glide.with(view!!).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(view)
    }

    /**
     * Corners of radius dp for the image mode that can't transform while loading: the picture is
     * cropped to the view and the view clips the corners.
     */
    @JvmStatic
    fun loadRoundedCompat(view: ImageView?, url: String?, strategy: CacheStrategy, radius: Int) {
        if (!usable(view)) return
        val px = ScreenMetrics.dpToPx(radius.toFloat()) ?: 0
        view!!.clipToOutline = true
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: android.view.View, outline: android.graphics.Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, px.toFloat())
            }
        }
        val disk = if (strategy == CacheStrategy.ALL) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE
        Glide.with(view).load(url).diskCacheStrategy(disk).centerCrop().into(view)
    }
}
