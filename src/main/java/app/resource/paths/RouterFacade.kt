package app.resource.paths

import android.content.Intent
import app.common.AppContext
import app.common.Logger
import routes.RouteRegistry
import routing.RouteBuilder

/**
 * Opens a router path: the route table (RouteRegistry) names the page's class, which starts from
 * the top activity with the request's extras. A path with no route, or a route whose page is not
 * in the app, opens nothing and is logged.
 */
object RouterFacade {
    @JvmStatic
    fun navigate(request: RouteBuilder) {
        val route = RouteRegistry.find(request.path)
        val activity = AppContext.getCurrentActivity()
        if (route == null || activity == null) {
            Logger.warn("RouterFacade", "no route for " + request.path)
            return
        }
        val intent = Intent().setClassName(activity, route.className).putExtras(request.extras)
        if (activity.packageManager.resolveActivity(intent, 0) == null) {
            Logger.warn("RouterFacade", "route ${request.path} names ${route.className}, which is not in the app")
            return
        }
        activity.startActivity(intent)
    }

    @JvmStatic
    fun navigateTo(path: String) = navigate(RouteBuilder.build(path))
}
