/*
 * Backs a delegated property with a preferences entry: reads pick the getter from the type of
 * default, and writes pick the putter from the type of the value. So a property declared as
 * ConfigDelegate("count", 0) reads and writes an Int. Writing null removes the key, after which
 * reads give default again.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the app's preferences under key; reads give default until a value is written.
 * Holds Boolean, Int, Long and String values.
 */
class ConfigDelegate<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    private val prefs: SharedPreferences
        get() = AppContext.getContext().getSharedPreferences("kotlin_demo_file", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // Branches on default rather than on the stored value, so a null default, or a default of
        // any other type, throws on every read.
        when (default) {
            is Boolean -> getBoolean(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is String -> getString(key, default)
            else -> throw IllegalArgumentException("$key: type not stored")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            null -> editor.remove(key)
            else -> throw IllegalArgumentException("$key: type not stored")
        }
        editor.apply()
    }
}
