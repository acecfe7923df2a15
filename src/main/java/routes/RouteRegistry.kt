package routes

import com.therouter.router.RouteItem

/**
 * The router's table: path to route. The generated RouterMap classes add theirs at the app's
 * start; a later item for the same path replaces the earlier one.
 */
object RouteRegistry {
    private val routes = LinkedHashMap<String, RouteItem>()

    @JvmStatic
    fun addRouteItem(item: RouteItem) {
        synchronized(routes) { routes[item.path] = item }
    }

    @JvmStatic
    fun find(path: String?): RouteItem? = synchronized(routes) { routes[path] }
}
