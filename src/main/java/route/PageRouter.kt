package route

import android.app.Activity
import app.route.AppRouter

/**
 * Opens the page that a server answer's route parameters name (answer code 105): "type" is an
 * AppRouter jump type, and "url", "userId", "secondPage", "id" and "param" go with it as they are.
 * Without a type nothing opens.
 */
object PageRouter {
    @JvmStatic
    fun open(activity: Activity?, params: Map<String, String>) {
        val type = params["type"]?.toIntOrNull() ?: return
        AppRouter.dispatchAction(
            type, params["url"], params["userId"], params["secondPage"]?.toIntOrNull() ?: 0,
            params["id"] ?: "", params["param"]
        )
    }
}
