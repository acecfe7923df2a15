package ext

import android.view.View
import androidx.fragment.app.Fragment
import com.jaltavel.baselibrary.base.BaseSimpleFragment

/** The view id in the fragment's view, or null (no view yet, or no such view). */
fun Fragment.findViewOrNull(id: Int): View? = view?.findViewById(id)

/** Pull-to-refresh and load-more of the fragment's refresh layout run these. */
fun BaseSimpleFragment.setRefreshListeners(onRefresh: () -> Unit, onLoadMore: () -> Unit) {
    val layout = getRefreshLayout() ?: return
    layout.setOnRefreshListener { onRefresh() }
    layout.setOnLoadMoreListener { onLoadMore() }
}
