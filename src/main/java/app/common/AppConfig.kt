package app.common

/**
 * Each property is delegated to PreferenceProperty with a key string and a default. The default's
 * type fixes the property's type, so 0 gives Int, 0L gives Long, "" gives String and true gives
 * Boolean.
 */
object AppConfig {
    var familyTaskEntranceClickIds by PreferenceProperty(
        "familyTaskEntranceClickIds",""
    )
    var qualityGoddessUrl by PreferenceProperty(
        "qualityGoddessUrl",""
    )
    //收益跳转url
    var incomeUrl by PreferenceProperty(
        "incomeUrl",""
    )

    /**
     * mOssPath and timestamp are val, so AppConfig only offers reads of these keys.
     */
    val mOssPath by PreferenceProperty("oss_path", "")

    /** How long (seconds) the post feeds may be kept cached, as the server last said. */
    @JvmField
    var cacheTime: Int = 0
    /**
     * The default is 0L, so this property is a Long. Writing the default as 0 would make it an
     * Int.
     */
    val timestamp by PreferenceProperty("timestamp", 0L)
    var numberData by PreferenceProperty("numberData", "")
    var showSetRemindDialog by PreferenceProperty("showSetRemindDialog", false)
    var wishGift by PreferenceProperty("wishGift", false)
    var wishBanner by PreferenceProperty("wishBanner", false)
    var emote by PreferenceProperty("emote", false)
    var wallBanner by PreferenceProperty("wallBanner", true)
    var wallSpace by PreferenceProperty("wallSpace", true)
    var intimateSpace by PreferenceProperty("intimateSpace", "")

    var firstVideoMath by PreferenceProperty("firstVideoMath", true)

    var videoDatingMusic by PreferenceProperty("videoDatingMusic", true)

    //后台返回免费视频时间
    var freeVideoTime by PreferenceProperty("freeVideoTime", 0)

    //免费视频时间显示灰豆数量
    var freeVideoGold by PreferenceProperty("freeVideoGold", 0)

    //双撩开关
    var FateAngelSwitch by PreferenceProperty("FateAngelSwitch", 0)

    //邀请码开关
    var inviteSwitch by PreferenceProperty("inviteSwitch", 1)

    //入场特效开关
    var entryEffectSwitch by PreferenceProperty("entryEffectSwitch", 1)

    var videoIncognitoSwitch by PreferenceProperty(
        "videoIncognitoSwitch",
        0
    )

    //用户ID
    var mUserId by PreferenceProperty("user_id", 0L)

    var mSex by PreferenceProperty("sex", 0)

    //用户角色
    var mRole by PreferenceProperty("role", 0)

    //混流状态，默认混流
    var isMixVideo by PreferenceProperty("isMixVideo", true)

    /**
     * The key comes from PurchaseState.USER_IM_SIG rather than a literal, so this entry is stored
     * under whatever that constant holds.
     */
    val mSig by PreferenceProperty(PurchaseState.USER_IM_SIG, "")
    var mVoiceSig by PreferenceProperty("mVoiceSig", "")

    //用户头像
    var mAvatar by PreferenceProperty("user_avatar", "")

    var checkCheatSwitch by PreferenceProperty("checkCheatSwitch", false)

    // 用户昵称
    var mNick by PreferenceProperty("user_nick", "")

    //用户等级
    val mUserLv by PreferenceProperty(PurchaseState.USER_LEVEL, 0)

    //用户头像等级
    val mUserAvatarLv by PreferenceProperty(PurchaseState.AVATAR_LEVEL, 0)

    // 聊天图片标记
    val chat_img_tag by PreferenceProperty("chat_img_tag", "1")

    //每周金额信息
    var weekBean by PreferenceProperty("weekBean", "")

    //验证类型
    var verifyType by PreferenceProperty("verifyType", -1)
    /**
     * rgTime is a read-only Long here, like timestamp.
     */
    val rgTime by PreferenceProperty("rgTime", 0L)

    //个人设备数据
    var myDeviceData by PreferenceProperty("myDeviceData", "")

    //oaidByUmSDK data
    var oaidByUmData by PreferenceProperty("oaidByUmData", "")

    var titleBarHeight by PreferenceProperty("titleBarHeight", 0)

    var stateBarHeight by PreferenceProperty("stateBarHeight", 0)
    var screenHeight by PreferenceProperty("screenHeight", 0)
    var screenWidth by PreferenceProperty("screenWidth", 0)
    var screenVisibilityHeight by PreferenceProperty("screenVisibilityHeight", 0)

    //一键登录的开关
    var ydTokenSwitch by PreferenceProperty("ydTokenSwitch", true)

    //是否开通了超级会员
    var isVip by PreferenceProperty("isVip", false)

    //是否开通了至尊会员
    var isSVip by PreferenceProperty("isSVip", false)

    //分享域名
    var inviteUrl by PreferenceProperty("INVITEURL", "")

    //svip摄像头扰动开关
    var svipDisturbSwitch by PreferenceProperty("svipDisturbSwitch", 0)

    //设备时间差
    var deviceTime by PreferenceProperty("deviceTime", 0)

    var homeBannerData by PreferenceProperty("homeBannerData", "")

    /**
     * The default here is -1 rather than 0, as it is for verifyType.
     */
    var keyServerType by PreferenceProperty("key_server_type", -1)

    //滤镜
    var filter_select by PreferenceProperty("filter_select", 20)
    var filter_select2 by PreferenceProperty("filter_select2", 31)

    /**
     * Keys are "Filter_byte_N" with a capital F while the properties are filter_N. Lookups go by
     * the key string, so it must stay as written.
     */
    var filter_1 by PreferenceProperty("Filter_byte_1", 0)
    var filter_2 by PreferenceProperty("Filter_byte_2", 0)
    var filter_3 by PreferenceProperty("Filter_byte_3", 0)
    var filter_4 by PreferenceProperty("Filter_byte_4", 0)
    var filter_5 by PreferenceProperty("Filter_byte_5", 0)
    var filter_6 by PreferenceProperty("Filter_byte_6", 0)
    var filter_7 by PreferenceProperty("Filter_byte_7", 0)
    var filter_8 by PreferenceProperty("Filter_byte_8", 0)
    var filter_9 by PreferenceProperty("Filter_byte_9", 0)
    var filter_10 by PreferenceProperty("Filter_byte_10", 0)
    var filter_11 by PreferenceProperty("Filter_byte_11", 0)
    var filter_12 by PreferenceProperty("Filter_byte_12", 0)
    var filter_13 by PreferenceProperty("Filter_byte_13", 0)

    /**
     * These are declared out of numeric order. Each property is bound to its own "beauty_byte_N"
     * key, so reordering them changes nothing.
     */
    var beauty9 by PreferenceProperty("beauty_byte_9", 138)
    var beauty11 by PreferenceProperty("beauty_byte_11", 128)
    var beauty6 by PreferenceProperty("beauty_byte_6", 15)
    var beauty7 by PreferenceProperty("beauty_byte_7", 60)
    var beauty1 by PreferenceProperty("beauty_byte_1", 50)
    var beauty2 by PreferenceProperty("beauty_byte_2", 30)
    var beauty3 by PreferenceProperty("beauty_byte_3", 50)
    var beauty4 by PreferenceProperty("beauty_byte_4", 50)
    var beauty5 by PreferenceProperty("beauty_byte_5", 20)
    var beauty12 by PreferenceProperty("beauty_byte_12", 100)
    var beauty8 by PreferenceProperty("beauty_byte_8", 30)
    var beauty10 by PreferenceProperty("beauty_byte_10", 100)
    var beauty13 by PreferenceProperty("beauty_byte_13", 30)
    var beauty14 by PreferenceProperty("beauty_byte_14", 50)
    var beauty15 by PreferenceProperty("beauty_byte_15", 50)
    var beauty16 by PreferenceProperty("beauty_byte_16", 0)
    var beauty17 by PreferenceProperty("beauty_byte_17", 0)

    var cache_activity by PreferenceProperty("cache_activity", false)
    var reportUrl by PreferenceProperty("reportUrl", "")
    var cache_beauty by PreferenceProperty("cache_beauty", true)

    //是否第一次安装
    var installFirst by PreferenceProperty("installFirst", true)

    // 竞拍首次
    var auctionHostFirst by PreferenceProperty("cache_auction_host_first9", true)
    /**
     * Its key is "cache_auction_join_first", which differs from auctionHostFirst's key by more
     * than the host/join part.
     */
    var auctionFirst by PreferenceProperty("cache_auction_join_first", true)

    var h5IntimateUrl: String by PreferenceProperty("h5IntimateUrl", "")

    var guidanceDialog by PreferenceProperty("guidanceDialog", false)

    var communityConvention by PreferenceProperty("communityConvention", "")//社区公约

    var showImFiltrateButton by PreferenceProperty("show_im_filtrate_button", false)//吧台展示可过滤掉聊天消息banner

    var floatWindowLocal by PreferenceProperty("cache_float_window_local", "")//浮窗位置

    var firstClickWish by PreferenceProperty("firstClickWish", true) //第一次点击许愿

    // My user info's switches (MyUserInfoInit copies them from the server)
    var syncHelloMsg by PreferenceProperty("syncHelloMsg", 0)
    var authHello by PreferenceProperty("authHello", 0)
    var showLocation by PreferenceProperty("showLocation", 0)
    var showIpLocation by PreferenceProperty("showIpLocation", 0)
    var hideLev by PreferenceProperty("hideLev", 0)
    var superWomanSwitch by PreferenceProperty("superWomanSwitch", 0)
    var superUser by PreferenceProperty("superUser", false)
    var b1 by PreferenceProperty("b1", 0)
    var wechatInOff by PreferenceProperty("wechatInOff", 0)
    var setPhoneNumber by PreferenceProperty("setPhoneNumber", "")
    var setWeChatId by PreferenceProperty("setWeChatId", "")
    var msgAuth by PreferenceProperty("msgAuth", 0)

    // The privacy page's other switches: personalised recommendations (1 on), TV-wall anonymity
    // (1 anonymous), and whether hiding the levels is unlocked, from which level
    var recommendSwitch by PreferenceProperty("recommendSwitch", 1)
    var hideTv by PreferenceProperty("hideTv", 0)
    var hideLevUnlocked by PreferenceProperty("hideLevUnlocked", false)
    var hideLevNeedLevel by PreferenceProperty("hideLevNeedLevel", 0)
    var vipExpirationTime by PreferenceProperty("vipExpirationTime", 0L)
    var svipExpirationTime by PreferenceProperty("svipExpirationTime", 0L)
    var userCharmLevel by PreferenceProperty("userCharmLevel", 0)
    var videoTime by PreferenceProperty("videoTime", 0)

    /** Web pages the server configures: the default one and the one that forbids screenshots. */
    var defaultWebUrl by PreferenceProperty("defaultWebUrl", "")
    var webNoScreenshotsUrl by PreferenceProperty("webNoScreenshotsUrl", "")
}
