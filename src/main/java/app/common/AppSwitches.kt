package app.common

/** Feature switches the server sends at start, kept across starts. */
object AppSwitches {
    /** Whether the same-city list is offered. */
    var isSameCitySwitchOn by PreferenceProperty("sameCitySwitch", false)
}
