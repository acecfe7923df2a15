package app.text

/**
 * The parameters of a route text "a=1&b=2" (URL-decoded), in their order; an empty or null text
 * has none.
 */
fun String?.parseParams(): Map<String, String> {
    if (this.isNullOrEmpty()) return emptyMap()
    val params = LinkedHashMap<String, String>()
    substringAfter('?').split('&').filter { it.isNotEmpty() }.forEach { pair ->
        val key = pair.substringBefore('=')
        val value = if (pair.contains('=')) pair.substringAfter('=') else ""
        params[java.net.URLDecoder.decode(key, "UTF-8")] = java.net.URLDecoder.decode(value, "UTF-8")
    }
    return params
}
