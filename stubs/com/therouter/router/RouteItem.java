package com.therouter.router;

/**
 * Stand-in for TheRouter's RouteItem (cn.therouter:router is not served here): one route, a path
 * and the class it opens.
 */
public class RouteItem {
    public final String path;
    public final String className;
    public final String action;
    public final String description;

    public RouteItem(String path, String className, String action, String description) {
        this.path = path;
        this.className = className;
        this.action = action;
        this.description = description;
    }
}
