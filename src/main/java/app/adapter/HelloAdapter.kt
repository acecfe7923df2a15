package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltavel.baselibrary.bean.UserHelloContentVoV3
import zyxd.ycm.live.R

/**
 * Rows of text greetings. For editing (isText false) each row has its edit button isEditHi; for
 * choosing the pat-pat greeting (isText true) the row at the selected position shows selected.
 */
class HelloAdapter(data: MutableList<UserHelloContentVoV3>, private val isText: Boolean) :
    BaseQuickAdapter<UserHelloContentVoV3, BaseViewHolder>(R.layout.item_hello_hi, data) {
    private var selectedPosition = -1

    init {
        addChildClickViewIds(R.id.isEditHi)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: UserHelloContentVoV3) {
        holder.setText(R.id.item_hello_hi_tv, item.c)
        holder.setGone(R.id.isEditHi, isText)
        holder.itemView.isSelected = isText && holder.layoutPosition == selectedPosition
    }
}
