package layout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The layout of the profile page's rows of items: one horizontal line. */
public class LayoutManagerFactory {

    public static RecyclerView.LayoutManager create(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
