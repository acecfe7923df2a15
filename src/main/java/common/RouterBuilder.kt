package common

import app.common.AvatarDefaults

/** Package prefixes of the app's pages, for starting a page by class name. */
object RouterBuilder {
    val uiPrefix: String get() = AvatarDefaults.liveUiPackage()
    val avPrefix: String get() = AvatarDefaults.avUiPackage()
    val webPrefix: String get() = AvatarDefaults.liveWebPackage()
}
