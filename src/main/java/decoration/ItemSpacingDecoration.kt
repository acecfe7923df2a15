package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space around a list's items: horizontal pixels between neighbours, vertical pixels below each
 * item, and edge pixels before the first and after the last.
 */
class ItemSpacingDecoration(
    private val horizontal: Int,
    private val vertical: Int,
    private val edge: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) edge else 0
        outRect.right = if (position == last) edge else horizontal
        outRect.bottom = vertical
    }
}
