/*
 * Wraps one preferences file with typed getters and putters. Each putter writes through apply, so
 * the value is readable at once while the disk write happens later. putObject and getObject
 * round-trip a bean through JsonUtil as a JSON string.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value store for small app data (switches, counters, balances, beans as JSON), kept in its
 * own preferences file of the app's context.
 */
object KeyValueStore {
    private val prefs: SharedPreferences
        get() = AppContext.getContext().getSharedPreferences("key_value_store", Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getLong(key: String, default: Long = 0L): Long = prefs.getLong(key, default)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getString(key: String): String? = prefs.getString(key, null)

    fun containsKey(key: String): Boolean = prefs.contains(key)

    fun remove(key: String) = prefs.edit().remove(key).apply()

    fun putObject(key: String, value: Any) = putString(key, JsonUtil.toJson(value))

    /**
     * A key that was never written reads as a null string, which JsonUtil turns into null rather
     * than an object; text that is not valid JSON for clazz throws.
     */
    fun <T> getObject(key: String, clazz: Class<T>): T? = JsonUtil.fromJson(getString(key), clazz)
}
