package common

import app.common.AppConfig2

/**
 * The youth (limited) mode: on while the user has set a youth-mode password.
 */
object LimitMode {
    @JvmStatic
    fun isOn(): Boolean = AppConfig2.youngModelKey.isNotEmpty()
}
