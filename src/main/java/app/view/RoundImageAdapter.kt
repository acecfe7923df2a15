/*
 * Binds each list item, whatever its type, into imageIv of the banner item layout, loading it with
 * rounded corners of the radius given at construction.
 */
package app.view

import android.widget.ImageView
import app.util.loadRoundImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltavel.baselibrary.R

/**
 * 图片轮播
 */
class RoundImageAdapter(private val radius: Float) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.fjchangliao_holder_item_image_banner) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val imageIv = holder.getView<ImageView>(R.id.imageIv)

        imageIv.loadRoundImage(item, radius)
    }
}
