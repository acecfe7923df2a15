package app.common

/** Feature switches the server sends at start, kept across starts. */
object AppSwitches {
    /** Whether live rooms are offered (the home shows its live icon). */
    var isLiveEnabled by PreferenceProperty("liveSwitch", false)
    /** Whether the same-city list is offered. */
    var isSameCitySwitchOn by PreferenceProperty("sameCitySwitch", false)
}
