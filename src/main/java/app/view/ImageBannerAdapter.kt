/*
 * Binds banner items into the imageIv view of one shared item layout. The style value picks how
 * each image is drawn: style 1 uses rounded corners only, style 2 adds a 1dp white border, and
 * style 3 puts the rounded image on a padded background. Styles 2 and 3 first resize the image to
 * a square of size dp. Any other style value leaves the view without an image.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import feature.AbilityChecker
import ext.ViewUtils
import app.util.loadBorderImage
import app.util.loadRoundBorderImage
import app.util.loadRoundImage
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.adapter.BannerAdapter
import com.jaltavel.baselibrary.R

/**
 * 轮播图Adapter
 * style 
 * 1 仅显示图片
 * 2 图片有边框
 * 3 图片有边框和背景
 *
 */
open class ImageBannerAdapter<T>(
    data: List<T>,
    private val style: Int,
    private val size: Int = 30,
    private var radius: Float = 10f
) : BannerAdapter<T, BaseViewHolder?>(data) {

    /**
     * Width and height are set to the same pixel value, making a square; for example, the default
     * size of 30 gives ViewUtils.dp(30) on both sides. Assigning layoutParams again makes the view
     * request a new layout.
     */
    private fun applyLayoutSize(view: ImageView?) {
        val sizePx = ViewUtils.dp(size)
        val layoutParams = view?.layoutParams as? FrameLayout.LayoutParams
        layoutParams?.width = sizePx
        layoutParams?.height = sizePx
        if (view != null) {
            view.layoutParams = layoutParams
        }
    }

    /**
     * Inside this method, the parameter size hides the constructor field of the same name, but
     * applyLayoutSize still uses the field.
     */
    override fun onBindView(holder: BaseViewHolder?, data: T, position: Int, size: Int) {
        val image = holder?.getView<ImageView>(R.id.imageIv)

        when (style) {
            1 -> {
                image.loadRoundImage(data, 10f)
            }

            2 -> {
                applyLayoutSize(image)

                // The flag picks a rounded border with a 6dp radius or a plain border; borderColor
                // -1 is the Android color int for opaque white.
                if (AbilityChecker.useRoundBorder()) {
                    image.loadRoundBorderImage(
                        data,
                        borderWidth = ViewUtils.dp(1),
                        radius = ViewUtils.dp(6),
                        borderColor = -1
                    )
                } else {
                    image.loadBorderImage(data, borderWidth = ViewUtils.dp(1), borderColor = -1)
                }
            }

            3 -> {
                applyLayoutSize(image)

                // The 1dp padding on each side lets the background drawable show around the
                // rounded image as a thin frame.
                val padding = ViewUtils.dp(1)
                image?.setPadding(padding, padding, padding, padding)
                image?.setBackgroundResource(R.drawable.fjchangliao_shape_white_r10)

                image.loadRoundImage(data, 10f)
            }
        }
    }

    /**
     * Inflating with a null root drops the layout's own root params, so MATCH_PARENT params are
     * set here so the item fills the banner page.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val view = View.inflate(parent?.context, R.layout.fjchangliao_holder_item_image_banner, null)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view?.layoutParams = layoutParams
        return BaseViewHolder(view)
    }
}
