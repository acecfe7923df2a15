package app.view

/**
 * Gives Registry its part of the summary for an index.
 */
fun interface RegistryHandler {
    fun summarize(index: Int): String
}
