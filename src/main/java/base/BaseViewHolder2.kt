package base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list row held through its view binding. */
class BaseViewHolder2<VB : ViewBinding>(private val vb: VB) : RecyclerView.ViewHolder(vb.root) {
    fun binding(): VB = vb
}
