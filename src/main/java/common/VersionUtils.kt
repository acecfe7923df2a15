package common

/**
 * Compares app version names.
 */
object VersionUtils {
    /**
     * Compares dotted version names part by part as numbers: negative when a is older than b, 0
     * when the same, positive when newer ("1.8.9" < "1.8.30"; a missing part counts as 0).
     */
    @JvmStatic
    fun compareVersion(a: String, b: String): Int {
        val x = a.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
