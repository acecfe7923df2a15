/*
 * Property delegate that stores one value under a key in a single private SharedPreferences file
 * shared by all instances. The typed getter or setter is chosen from the runtime type of the
 * default or new value. Any other type is Java-serialized, URL-encoded and stored as a string.
 */
package app.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import kotlin.reflect.KProperty

class PreferenceProperty<T>(
    private val key: String, private val defaultValue: T
) {

    companion object {
        private val prefsFileName = "kotlin_demo_file"
        /**
         * Opened on first access, so AppContext must be able to supply a context by then.
         */
        private val prefs: SharedPreferences by lazy {
            AppContext.getContext().getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
        }
        fun remove2(key: String) = prefs.edit().remove(key).apply()
    }

    /**
     * The branch follows the default's type, so a stored entry must match it. For other types, the
     * serialized default is the fallback string, which is deserialized back into a copy of the
     * default when the key is absent.
     */
    @Suppress("UNCHECKED_CAST")
    private fun readPref(key: String, default: T): T = when (default) {
        is Long -> prefs.getLong(key, default)
        is String -> prefs.getString(key, default)
        is Int -> prefs.getInt(key, default)
        is Boolean -> prefs.getBoolean(key, default)
        is Float -> prefs.getFloat(key, default)
        else -> deserialize(
            prefs.getString(
                key, serialize(default)
            ).toString()
        )
    }!! as T

    @SuppressLint("CommitPrefEdits")
    private fun writePref(key: String, value: T) {
        with(prefs.edit()) {
            when (value) {
                is Long -> putLong(key, value)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, serialize(value))
            }
        }.apply()
    }

    private fun <A> serialize(obj: A): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
        objectOutputStream.writeObject(obj)
        // ISO-8859-1 maps each byte to exactly one character, so binary data survives;
        // URL-encoding then makes it a plain string. deserialize reverses both steps with the same
        // charsets.
        val serObj = URLEncoder.encode(
            byteArrayOutputStream.toString("ISO-8859-1"), "UTF-8"
        )
        objectOutputStream.close()
        byteArrayOutputStream.close()
        return serObj
    }

    @Suppress("UNCHECKED_CAST")
    private fun <A> deserialize(str: String): A {
        val decodedString = URLDecoder.decode(str, "UTF-8")
        val byteArrayInputStream =
            ByteArrayInputStream(decodedString.toByteArray(Charset.forName("ISO-8859-1")))
        val objectInputStream = ObjectInputStream(byteArrayInputStream)
        val obj = objectInputStream.readObject() as A
        objectInputStream.close()
        byteArrayInputStream.close()
        return obj
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return readPref(key, defaultValue)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        writePref(key, value)
    }
}
