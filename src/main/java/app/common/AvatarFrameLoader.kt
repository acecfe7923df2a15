/*
 * Shows avatars and their decorative frames. A cover path containing "svga" goes to an
 * SVGAImageView, and any other path goes to a plain ImageView; only one of the two is left
 * visible. loadAvatar first sets the AvatarView, then resolves a frame path through AppUtils and
 * passes it to showCoverPath. For locally decoded frames, the SVGA view's tag holds the URL last
 * requested. Asynchronous parse callbacks compare against that tag, so a reused view never shows a
 * frame it no longer wants. A shared counter also cycles through a fixed set of placeholder image
 * URLs.
 */
package app.common

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.jaltavel.baselibrary.R
import com.jaltavel.baselibrary.widget.AvatarView
import java.net.MalformedURLException
import java.net.URL
import ext.StringUtils
import ext.ViewUtils
import ext.BranchValue as LoadResult
import ext.EventPost as Present
import ext.Absent

object AvatarFrameLoader {
    /**
     * Holds the next placeholder index to hand out, kept within 1..15 by nextAvatarUrl.
     */
    private var avatarIndex = 1

    /**
     * Clears the tag before stopping playback, so any decode still in flight for the old URL fails
     * the tag check and does nothing.
     */
    private fun resetSvgaView(view: SVGAImageView?) {
        view ?: return
        view.setTag(R.id.tag_avatar_frame_url, null)
        view.stopAnimation(true)
        view.clear()
        ViewUtils.gone(view)
    }

    /**
     * Reuse needs both a matching tag and a non-null drawable. A view tagged with this URL whose
     * decode has not finished yet is decoded again.
     */
    private fun loadSvgaFrame(view: SVGAImageView?, url: String) {
        view ?: return
        // Same frame already decoded: just rewind and show it again
        if (view.getTag(R.id.tag_avatar_frame_url) as? String == url && view.drawable != null) {
            view.stopAnimation(false)
            view.stepToFrame(0, false)
            ViewUtils.visible(view)
            return
        }
        // The tag is set before decoding starts, so both callbacks can tell whether this URL is
        // still the one wanted.
        view.setTag(R.id.tag_avatar_frame_url, url)
        view.stopAnimation(true)
        view.clear()
        ViewUtils.gone(view)
        try {
            // The parser is initialized with the app context on every call, before each decode.
            SVGAParser.shareParser().init(AppContext.getContext())
            SVGAParser.shareParser().decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // The view may have been reused for another frame meanwhile
                    if (view.getTag(R.id.tag_avatar_frame_url) != url) return
                    view.setVideoItem(videoItem)
                    view.stepToFrame(0, false)
                    ViewUtils.visible(view)
                }

                override fun onError() {
                    if (view.getTag(R.id.tag_avatar_frame_url) == url) resetSvgaView(view)
                }
            }, null)
        } catch (e: MalformedURLException) {
            // Reaching here means URL() rejected the string. The view is reset only if it is still
            // tagged with this URL.
            if (view.getTag(R.id.tag_avatar_frame_url) == url) {
                resetSvgaView(view)
            }
            e.printStackTrace()
        }
    }

    fun resetAvatarViews(view: ImageView?, svgaView: SVGAImageView?) {
        if (view != null) ViewUtils.clearImage(view)
        resetSvgaView(svgaView)
    }

    /**
     * Calls nextAvatarUrl count times and advances the shared index. For example, count 3 starting
     * at index 14 yields indices 14, 15, 1. A count of 0 or less gives an empty list.
     */
    fun buildAvatarUrls(count: Int): List<String> = (0 until count).map { nextAvatarUrl() }

    fun nextAvatarUrl(): String {
        // After 15 is handed out the index becomes 16, and the next call resets it to 1, so
        // indices cycle through 1..15.
        if (avatarIndex > 15) avatarIndex = 1
        val current = avatarIndex++
        // Indices 4..8 use the male image set
        return if (current in 4..8) {
            "https://resource.media.example/server/public/other/quick_match_headImg_man_" +
                "_example" + current + ".png"
        } else {
            "https://resource.media.example/server/public/other/quick_match_headImg_" +
                "example" + current + ".png"
        }
    }

    /**
     * The default for defaultIcon is computed from the sex argument of the same call. With
     * resolveFrame false, the frame path comes from AppUtils.fallbackFramePath.
     */
    fun loadAvatar(
        avatarView: AvatarView?,
        imageView: ImageView?,
        svgaView: SVGAImageView?,
        data: Any? = null,
        url: String? = null,
        sex: Int = -1,
        defaultIcon: Int = AvatarDefaults.circleIconFor(sex),
        resolveFrame: Boolean = false,
    ) {
        // The avatar is set before the URL check, so it shows even when there is no frame. A null
        // data value passes null.
        avatarView?.setAvatar(data?.toString(), 3f, defaultIcon)
        val safeUrl = StringUtils.orDefault(url)
        // TextUtils.isEmpty is true for null or "". In that case both frame views are cleared and
        // nothing is loaded.
        if (TextUtils.isEmpty(safeUrl)) {
            resetAvatarViews(imageView, svgaView)
            return
        }
        val frameResult: LoadResult<String> = if (resolveFrame) {
            Present(AppUtils.resolveFramePath(safeUrl))
        } else {
            Absent
        }
        // When resolveFrame is true, Present carries the resolved path; otherwise the Absent
        // branch asks for the fallback path.
        val framePath = when (frameResult) {
            is Present -> frameResult.data
            Absent -> AppUtils.fallbackFramePath(safeUrl)
        }
        showCoverPath(framePath, imageView, svgaView)
    }

    /**
     * Takes the same steps as showCoverPath for each input.
     */
    fun showCover(
        coverPath: String,
        view: ImageView?,
        svgaView: SVGAImageView?,
        usePictureSelector: Boolean = true,
    ) {
        if (coverPath.isEmpty()) {
            if (view != null) ViewUtils.gone(view)
            resetSvgaView(svgaView)
            return
        }
        // This is a case-sensitive substring test anywhere in the path. ".../frame.svga" goes to
        // the SVGA branch, but a path containing only "SVGA" does not.
        if (coverPath.contains("svga")) {
            if (view != null) ViewUtils.gone(view)
            // With usePictureSelector true, loading is left to AppUtils.loadSvga. With false,
            // loadSvgaFrame is used, which gives the tag-based reuse and stale-callback checks.
            if (usePictureSelector) AppUtils.loadSvga(svgaView, coverPath) else loadSvgaFrame(svgaView, coverPath)
        } else {
            if (view != null) ViewUtils.visible(view)
            // The SVGA view is reset before the static image loads, so the two views are never
            // shown together.
            resetSvgaView(svgaView)
            ImageLoader.load(view, coverPath)
        }
    }

    fun showCoverPath(
        coverPath: String,
        view: ImageView?,
        svgaView: SVGAImageView?,
        usePictureSelector: Boolean = true,
    ) {
        if (coverPath.isEmpty()) {
            if (view != null) ViewUtils.gone(view)
            resetSvgaView(svgaView)
            return
        }
        if (coverPath.contains("svga")) {
            if (view != null) ViewUtils.gone(view)
            if (usePictureSelector) AppUtils.loadSvga(svgaView, coverPath) else loadSvgaFrame(svgaView, coverPath)
        } else {
            if (view != null) ViewUtils.visible(view)
            resetSvgaView(svgaView)
            ImageLoader.load(view, coverPath)
        }
    }

    /**
     * Truncates by character count and adds "...". With the default 6, "abcdefgh" becomes
     * "abcdef...", while a six-character text is shown unchanged.
     */
    fun setEllipsizedText(view: TextView?, text: String, maxLength: Int = 6) {
        view?.setText(if (text.length > maxLength) "${text.take(maxLength)}..." else text)
    }
}
