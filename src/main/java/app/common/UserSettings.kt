/*
 * Exposes persisted user and app settings as properties backed by PreferenceProperty. Each
 * property has a fixed key and a default, and the property type follows the default: Long for 0L,
 * Int for 0, String for "" and Boolean for true or false.
 */
package app.common

object UserSettings {
    var timestamp by PreferenceProperty("timestamp", 0L)
    var mUserId by PreferenceProperty("user_id", 0L)
    var mSex by PreferenceProperty("sex", 0)
    var inviteInfo by PreferenceProperty("inviteInfo", "")
    var reRunKey by PreferenceProperty("reRunKey", "")
    var channelKey by PreferenceProperty("channelKey", "")
    var appOnFrontPage by PreferenceProperty("appOnFrontPage", "")
    var appOnBackGroundPage by PreferenceProperty("appOnBackGroundPage", "")
    var notifyCallingInfo by PreferenceProperty("notifyCallingInfo", "")
    var loginState by PreferenceProperty("loginState", false)
    var forbidSendGift by PreferenceProperty("forbidSendGift", false)
    var fontSizeAuto by PreferenceProperty("fontSizeAuto", false)
    /**
     * This is the only switch here that defaults to true.
     */
    var voiceChatSwitch by PreferenceProperty("voiceChatSwitch", true)
    var readStateSwitch by PreferenceProperty("readStateSwitch", false)
}
