package routing

import android.os.Bundle

/** A router request: the path and the extras the target page gets. */
class RouteBuilder private constructor(val path: String) {
    val extras = Bundle()

    fun withString(key: String, value: String?) = apply { extras.putString(key, value) }

    fun withLong(key: String, value: Long) = apply { extras.putLong(key, value) }

    fun withBoolean(key: String, value: Boolean) = apply { extras.putBoolean(key, value) }

    companion object {
        @JvmStatic
        fun build(path: String) = RouteBuilder(path)
    }
}
