package ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads an avatar with Glide: cropped to a circle, or to a rectangle with [radius] dp corners.
 * A placeholder of 0 means none; it also stands in when the load fails or the url is null.
 */
fun ImageView.loadAvatar(url: String?, circleCrop: Boolean = false, radius: Float = 0f, placeholder: Int = 0) {
    var request = Glide.with(this).load(url)
    if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
    request = when {
        circleCrop -> request.circleCrop()
        radius > 0f -> request.transform(CenterCrop(), RoundedCorners(radius.toInt().dp()))
        else -> request.centerCrop()
    }
    request.into(this)
}

/** Loads an image as it is; a placeholder of 0 means none. */
fun ImageView.loadImage(url: String?, placeholder: Int = 0) {
    var request = Glide.with(this).load(url)
    if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
    request.into(this)
}
