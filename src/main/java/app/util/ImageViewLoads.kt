package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.security.MessageDigest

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

/**
 * Loads data with Glide, centre-cropped, inside a border borderWidth px wide in borderColor,
 * the corners rounded by radius px. A null view loads nothing.
 */
fun ImageView?.loadRoundBorderImage(data: Any?, borderWidth: Int, radius: Int, borderColor: Int) {
    this ?: return
    Glide.with(this).load(data).transform(CenterCrop(), BorderTransformation(borderWidth, radius, borderColor)).into(this)
}

/** As loadRoundBorderImage with square corners. */
fun ImageView?.loadBorderImage(data: Any?, borderWidth: Int, borderColor: Int) {
    loadRoundBorderImage(data, borderWidth, 0, borderColor)
}

/** Clips the image to a rectangle with radius px corners and strokes a border inside its edge. */
private class BorderTransformation(
    private val borderWidth: Int,
    private val radius: Int,
    private val borderColor: Int
) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val rect = RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = android.graphics.BitmapShader(toTransform, android.graphics.Shader.TileMode.CLAMP, android.graphics.Shader.TileMode.CLAMP)
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        if (borderWidth > 0) {
            val border = Paint(Paint.ANTI_ALIAS_FLAG)
            border.style = Paint.Style.STROKE
            border.strokeWidth = borderWidth.toFloat()
            border.color = borderColor
            val half = borderWidth / 2f
            rect.inset(half, half)
            canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), border)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("border:$borderWidth:$radius:$borderColor".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is BorderTransformation && other.borderWidth == borderWidth && other.radius == radius && other.borderColor == borderColor

    override fun hashCode(): Int = (borderWidth * 31 + radius) * 31 + borderColor
}
