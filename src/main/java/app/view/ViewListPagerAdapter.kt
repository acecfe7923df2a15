package app.view

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * View列表分页适配器
 */
class ViewListPagerAdapter(views: List<View>) : PagerAdapter() {
    private val views: List<View>

    init {
        this.views = views
    }

    override fun getCount(): Int = views.size

    /**
     * The view itself serves as the page key, so isViewFromObject can match it by identity.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)

        return view
    }

    /**
     * A view has to be detached here before a later instantiateItem call can add it to a container again.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
