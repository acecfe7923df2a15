package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The home tab's list pages. Only the page shown is resumed. Each page is told apart by the
 * fragment itself, so a tab list built again shows its new pages rather than the old ones.
 */
class HomePagerAdapter(fm: FragmentManager, private val pages: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position]

    override fun getItemId(position: Int): Long = System.identityHashCode(pages[position]).toLong()

    override fun getItemPosition(item: Any): Int {
        val index = pages.indexOf(item)
        return if (index < 0) POSITION_NONE else index
    }
}
