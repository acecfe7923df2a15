package theme

import android.graphics.Color
import com.jaltavel.baselibrary.view.tab.XTabLayout
import zyxd.ycm.live.R

/** The look of the home tab's list titles in this build's style. */
object TabStyle {
    /** The filter button's picture. */
    @JvmStatic
    fun filterIcon(): Int = R.drawable.home_filter_icon

    /** The titles' colours. */
    @JvmStatic
    fun applyTo(tabLayout: XTabLayout) {
        tabLayout.setTextColors(Color.parseColor("#999999"), Color.parseColor("#282828"))
    }

    /** Style 1: the selected title larger. */
    @JvmStatic
    fun styleType(): Int = 1
}
