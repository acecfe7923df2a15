package app.route

import a.RouterMap__TheRouter__75655004

/** Fills the router's table at the app's start with the routes the generated route maps hold. */
object RouteManager {
    @JvmStatic
    fun init() {
        RouterMap__TheRouter__75655004.addRoute()
    }
}
