package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space in a grid of spanCount columns: spacing pixels between columns and below each row, top
 * pixels above the first row and edge pixels at the grid's sides.
 */
class SpaceDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val top: Int,
    private val edge: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        outRect.left = if (column == 0) edge else spacing / 2
        outRect.right = if (column == spanCount - 1) edge else spacing / 2
        outRect.top = if (position < spanCount) top else 0
        outRect.bottom = spacing
    }
}
