/*
 * Registers one route, mapping the path "/USER/MineFragment" to a fragment class name, with
 * RouteRegistry when addRoute is called; ROUTERMAP holds the same single entry as a JSON array
 * with empty action, description and params.
 */
package a;

import routes.RouteRegistry;

import com.therouter.router.RouteItem;

import androidx.annotation.Keep;

@Keep
public class RouterMap__TheRouter__75655004 {
    public static final String THEROUTER_APT_VERSION = "1.2.1";
    public static final String ROUTERMAP = "[{\"path\":\"/USER/MineFragment\",\"className\":\"zyxd.ycm.mine.ui.mine.MineFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static final String TAG = "Created by routerdev, and APT Version is 1.2.1.";

    public static void addRoute() {
        RouteRegistry
                .addRouteItem(new RouteItem("/USER/MineFragment",
                        "zyxd.ycm.mine.ui.mine.MineFragment",
                        "",
                        ""));
    }
}
