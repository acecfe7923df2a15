package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fjchangliao.yikuo.R
import com.jaltavel.baselibrary.bean.TLDCGoodsInfo

/**
 * The recharge items of a recharge dialog: coins and price of each, the selected one (i == 1)
 * marked. type says which dialog shows them (1: the first-recharge dialog, 2: the
 * ordinary recharge dialog).
 */
class RechargeGoodsAdapter(data: MutableList<TLDCGoodsInfo>, private val type: Int) :
    BaseQuickAdapter<TLDCGoodsInfo, BaseViewHolder>(R.layout.item_recharge_goods, data) {

    override fun convert(holder: BaseViewHolder, item: TLDCGoodsInfo) {
        holder.setText(R.id.tv_coins, "${item.c}金币")
        holder.setText(R.id.tv_price, "¥${item.b}")
        holder.itemView.isSelected = item.i == 1
    }
}
