package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around the items of a grid of spanCount columns: half of space on each side of an item,
 * so neighbours are space apart, plus top and bottom px above and below the grid.
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int space;
    private final int top;
    private final int bottom;

    public SpaceDecoration(int spanCount, int space, int top, int bottom) {
        this.spanCount = spanCount;
        this.space = space;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = space / 2;
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.left = half;
        outRect.right = half;
        outRect.top = position >= 0 && position < spanCount ? top : half;
        boolean lastRow = position >= 0 && position >= count - (count % spanCount == 0 ? spanCount : count % spanCount);
        outRect.bottom = lastRow ? bottom : half;
    }
}
