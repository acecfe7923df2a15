package image

import android.graphics.BitmapFactory
import java.net.URL

/**
 * Reads image sizes without decoding the pixels.
 */
object BitmapUtils {
    /**
     * The bounds (outWidth, outHeight) of the image at path, a file path or an http(s) address;
     * null when it can't be read as an image.
     */
    @JvmStatic
    fun decodeBounds(path: String?): BitmapFactory.Options? {
        if (path.isNullOrEmpty()) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                URL(path).openStream().use { BitmapFactory.decodeStream(it, null, options) }
            } else {
                BitmapFactory.decodeFile(path, options)
            }
        } catch (e: Exception) {
            return null
        }
        return if (options.outWidth > 0 && options.outHeight > 0) options else null
    }
}
