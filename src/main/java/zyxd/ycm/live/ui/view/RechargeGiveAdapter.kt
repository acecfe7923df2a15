package zyxd.ycm.live.ui.view

import android.widget.ImageView
import app.common.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fjchangliao.yikuo.R
import com.jaltavel.baselibrary.bean.RechargeGiveProp

/**
 * The props that come with a recharge item: image, name and how many of each.
 */
class RechargeGiveAdapter : BaseQuickAdapter<RechargeGiveProp, BaseViewHolder>(R.layout.item_recharge_give) {
    override fun convert(holder: BaseViewHolder, item: RechargeGiveProp) {
        ImageLoader.load(holder.getView<ImageView>(R.id.iv_give), item.url)
        holder.setText(R.id.tv_give_name, "${item.name}x${item.num}")
    }
}
