package app.common

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * JSON through Gson. A null text reads as null; malformed text throws.
 */
object JsonUtil {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(json: String?, clazz: Class<T>): T? = gson.fromJson(json, clazz)

    fun <T> fromJson(json: String?, type: Type): T? = gson.fromJson(json, type)
}
