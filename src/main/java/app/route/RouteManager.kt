package app.route

import a.RouterMap__TheRouter__75655004
import com.therouter.router.RouteItem
import routes.RouteRegistry

/** Fills the router's table at the app's start with the routes the generated route maps hold. */
object RouteManager {
    @JvmStatic
    fun init() {
        RouterMap__TheRouter__75655004.addRoute()
        // the main module's page that AppRouter opens by path (its generated route map is not in the tree)
        RouteRegistry.addRouteItem(RouteItem("/MAIN/DynamicDetailActivityNew", "zyxd.ycm.live.ui.activity.DynamicDetailActivityNew", "", ""))
    }
}
