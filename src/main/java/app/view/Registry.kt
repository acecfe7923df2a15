/*
 * Keeps a private list of handlers and rebuilds one shared summary string from their output for a
 * given index.
 */
package app.view

import android.util.Log

object Registry {

    private val handlers = ArrayList<RegistryHandler>()

    @JvmField
    var summary: String = ""

    // 拼接所有处理器对该索引的输出
    @JvmStatic
    fun updateSummary(index: Int) {
        val sb = StringBuilder()

        handlers.forEach { handler ->
            sb.append(handler.summarize(index))
        }

        summary = sb.toString()
        // Nothing is logged when every handler returns an empty string.
        if (summary.length > 0) {
            Log.d("Registry", summary)
        }
    }
}
