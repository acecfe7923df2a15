package app.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads data (URL, file, resource id, ...) with Glide, centre-cropped, corners rounded by
 * radius dp. A null view loads nothing.
 */
fun ImageView?.loadRoundImage(data: Any?, radius: Float) {
    this ?: return
    val radiusPx = (radius * resources.displayMetrics.density + 0.5f).toInt()
    val request = Glide.with(this).load(data)
    if (radiusPx > 0) request.transform(CenterCrop(), RoundedCorners(radiusPx)).into(this)
    else request.transform(CenterCrop()).into(this)
}
