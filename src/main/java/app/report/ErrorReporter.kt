package app.report

import android.content.Context
import app.common.Logger

/** Records that showing a server answer failed, with the request it came from. */
object ErrorReporter {
    @JvmStatic
    fun report(context: Context?, interfaceName: String) {
        Logger.error("接口提示失败：$interfaceName (${context?.javaClass?.simpleName})")
    }
}
