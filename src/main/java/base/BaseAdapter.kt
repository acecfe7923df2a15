package base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list of items whose rows are view bindings: subclasses make the binding and fill it for an
 * item; a tap on a row goes to the item click listener with its position.
 */
abstract class BaseAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseViewHolder2<VB>>() {
    private val items = mutableListOf<T>()
    private var onItemClick: ((BaseAdapter<T, VB>, View, Int) -> Unit)? = null

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun convert(holder: BaseViewHolder2<VB>, item: T)

    fun setOnItemClickListener(listener: (BaseAdapter<T, VB>, View, Int) -> Unit) {
        onItemClick = listener
    }

    /** Shows list instead of the items before (none for null). */
    fun setList(list: List<T>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun addData(item: T) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2<VB> {
        val holder = BaseViewHolder2(createBinding(LayoutInflater.from(parent.context), parent))
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(this, v, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder2<VB>, position: Int) {
        convert(holder, items[position])
    }
}
