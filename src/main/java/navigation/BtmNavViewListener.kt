package navigation

/** Hears the bottom navigation: a tab newly selected (by a tap or by the code), or a tap on the tab already shown. */
interface BtmNavViewListener {
    fun onItemSelected(index: Int)

    fun onItemClick(index: Int)
}
