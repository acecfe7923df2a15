package app.view

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.a_2

/**
 * View列表分页适配器
 */
class ViewListPagerAdapter(views: List<View>) : a_2() {
    private val views: List<View>

    init {
        this.views = views
    }

    override fun d(): Int = views.size

    /**
     * The view itself serves as the page key, so i can match it by identity.
     */
    override fun h(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)

        return view
    }

    /**
     * A view has to be detached here before a later h call can add it to a container again.
     */
    override fun a(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun i(view: View, obj: Any): Boolean {
        return view === obj
    }
}
