/*
 * Persists per-app and per-user settings and server-supplied resource data in KeyValueStore, with
 * structured values stored as JSON through JsonUtil. Many keys append the current
 * AppConfig.mUserId, and some also add the date string fixed when the object is first initialised,
 * so those values return to their defaults for a new user or a new date string. Resource load data
 * and the family group entrance are also held in memory. The first is loaded lazily from storage
 * on first read; the second is cached together with the user id it was read for and is reloaded
 * when that id changes.
 */
package app.common

import com.google.gson.reflect.TypeToken
import com.jaltavel.baselibrary.bean.EmoteTab
import com.jaltavel.baselibrary.bean.TLDCAppResLoad
import com.jaltavel.baselibrary.bean.TLDCAuthPageEntrance
import com.jaltavel.baselibrary.bean.TLDCChatResource
import com.jaltavel.baselibrary.bean.TLDCFamilyGroupEntrance
import com.jaltavel.baselibrary.bean.TLDCFamilyGroupSetResponse
import com.jaltavel.baselibrary.bean.TLDCFamilyIMPageInfo
import ext.Absent
import ext.EventPost
import ext.StringUtils

object AppCache {
    /**
     * Computed once when the object is initialised, so every key built from it keeps the same date
     * for the rest of the process, even if the calendar day changes.
     */
    private val today = DateUtils.getToday(DateUtils.getFormat("yyyy-MM-dd"))
    fun setPermissionDialogSwitch(state: Boolean) {
        KeyValueStore.putBoolean("key_switch_config_permission_dialog", state)
    }

    /**
     * Defaults to true when the switch was never saved.
     */
    val isPermissionDialogOn: Boolean
        get() = KeyValueStore.getBoolean("key_switch_config_permission_dialog", true)

    /**
     * Nothing is stored when the list is null or empty, so an earlier cached value stays in
     * effect. Otherwise the memory copy, the stored JSON and the EventPost call happen in that
     * order.
     */
    fun cacheAppRes(appResLoad: TLDCAppResLoad) {
        val broadcastResourceList = appResLoad.broadcastResources
        if (broadcastResourceList != null) {
            if (broadcastResourceList.isNotEmpty()) {
                // cachedResLoad is replaced here, so readers see the new value.
                cachedResLoad = appResLoad
                KeyValueStore.putString(
                    "key_cache_app_res_download",
                    JsonUtil.toJson(appResLoad)
                )
                EventPost(Unit)
            } else Absent
        }
    }



    /**
     * Memory copy of the resource load. Null means it has not been read yet, which makes the
     * appResLoad getter try storage again.
     */
    private var cachedResLoad: TLDCAppResLoad? = null
    fun getBroadcastUrl(downloadType: Int): String? {
        val appResLoad: TLDCAppResLoad? = appResLoad
        if (appResLoad != null) {
            val broadcastResourceList = appResLoad.broadcastResources
            // Example: with entries of types 1, 2 and 2, a downloadType of 2 yields the URL of the
            // first type-2 entry; when no entry matches, the result is null.
            val tldcAppResLoadRes = broadcastResourceList?.firstOrNull {
                it.broadcastType == downloadType
            }
            return tldcAppResLoadRes?.url
        }
        return null
    }

    private val appResLoad: TLDCAppResLoad?
        get() {
            // A failed parse is printed and leaves the cache null, so the next read tries storage
            // again.
            if (cachedResLoad == null) {
                try {
                    val text = KeyValueStore.getString("key_cache_app_res_download")
                    cachedResLoad = JsonUtil.fromJson(text, TLDCAppResLoad::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return cachedResLoad
        }

    @JvmStatic
    val chatResourceList: List<TLDCChatResource>?
        get() {
            val appResLoad: TLDCAppResLoad? = appResLoad
            return appResLoad?.chatResourceList
        }

    @JvmStatic
    fun getImClearDay(): Int {
        val appResLoad: TLDCAppResLoad? = appResLoad
        // 3 is used when no resource load is in memory or in storage.
        return appResLoad?.imClearDay ?: 3
    }

    @JvmStatic
    fun getImClearIntimacy(): Int {
        val appResLoad: TLDCAppResLoad? = appResLoad
        // 30 is used when no resource load is in memory or in storage.
        return appResLoad?.imClearIntimacy ?: 30
    }

    val emoteTabs: List<EmoteTab>?
        get() {
            val emoteList: List<EmoteTab>?
            try {
                val text = KeyValueStore.getString("key_emote_tabs")
                // Empty stored text, or any error while parsing, gives null rather than an empty
                // list.
                if (StringUtils.isNotEmpty(text)) {
                    val type = object : TypeToken<List<EmoteTab?>?>() {}.type
                    emoteList = JsonUtil.fromJson(text, type)
                    return emoteList
                }
            } catch (ignored: Throwable) {
            }
            return null
        }

    fun saveEmoteTabs(tabs: List<EmoteTab>) {
        try {
            KeyValueStore.putString("key_emote_tabs", JsonUtil.toJson(tabs))
        } catch (ignored: Throwable) {
        }
    }

    fun getPushSwitch(): Boolean {
        // The key includes today's date, so the switch reads as false under a new date string
        // until it is set for that date.
        return KeyValueStore.getBoolean("key_push_switch$today", false)
    }

    fun setPushSwitch(state: Boolean) {
        KeyValueStore.putBoolean("key_push_switch$today", state)
    }

    fun getRecommendSwitch(): Boolean {
        return KeyValueStore.getBoolean("key_recommend_switch", false)
    }

    fun setRecommendSwitch(state: Boolean) {
        KeyValueStore.putBoolean("key_recommend_switch", state)
    }

    fun getLantaRenEntranceSwitch(): Boolean {
        return KeyValueStore.getBoolean("key_voice_room_entrance_switch", false)
    }

    fun setLantaRenEntranceSwitch(state: Boolean) {
        KeyValueStore.putBoolean("key_voice_room_entrance_switch", state)
    }

    fun getTelAuthState(): Int {
        return KeyValueStore.getInt("key_show_tel_auth", 0)
    }

    val realNameAuthState: Int
        get() = KeyValueStore.getInt("key_show_real_name_auth", 0)

    val realUserAuthState: Int
        get() = KeyValueStore.getInt("key_show_real_user_auth", 0)

    /**
     * The three auth flags are written together from one response, and a null response writes
     * nothing; until the first save each getter returns 0.
     */
    fun saveAuthEntrance(authPageEntrance: TLDCAuthPageEntrance?) {
        if (authPageEntrance != null) {
            KeyValueStore.putInt("key_show_real_user_auth", authPageEntrance.showRealUserAuth)
            KeyValueStore.putInt("key_show_tel_auth", authPageEntrance.showTelAuth)
            KeyValueStore.putInt("key_show_real_name_auth", authPageEntrance.showRealNameAuth)
        }
    }

    fun setPopNoticeDay(popNoticeDay: Int) {
        KeyValueStore.putInt("key_pop_notice_day$today${AppConfig.mUserId}", popNoticeDay)
    }

    fun setPopNoticeDayShown(isShown: Boolean) {
        KeyValueStore.putBoolean("key_pop_notice_day_show$today${AppConfig.mUserId}", isShown)
    }

    /**
     * -1 means no value was stored for this date and user.
     */
    val popNoticeDay: Int
        get() = KeyValueStore.getInt("key_pop_notice_day$today${AppConfig.mUserId}", -1)


    /**
     * Defaults to true, so a missing entry counts as already shown.
     */
    val isPopNoticeDayShown: Boolean
        get() = KeyValueStore.getBoolean(
            "key_pop_notice_day_show$today${AppConfig.mUserId}", true
        )


    fun setFollowGuideCount(userId: Long, count: Int) {
        // The key joins the date, the current user id and the target userId, giving each viewer a
        // separate count per target user and per date; getFollowGuideCount reads the same key with
        // -1 as the unset value.
        KeyValueStore.putInt("key_follow_guide_count$today${AppConfig.mUserId}$userId", count)
    }

    fun clearNoticeCount() {
        KeyValueStore.remove(this.noticeCountKey)
    }

    // Built on each access, with the cached date and the current user id
    private val noticeCountKey: String
        get() = "key_family_show_notice_count_${today}_${AppConfig.mUserId}"

    /**
     * -1 when nothing is stored for this date and user, for example after clearNoticeCount.
     */
    val noticeCount: Int
        get() = KeyValueStore.getInt(this.noticeCountKey, -1)

    fun setNoticeCount(count: Int) {
        KeyValueStore.putInt(this.noticeCountKey, count)
    }

    fun getFollowGuideCount(userId: Long): Int {
        return KeyValueStore.getInt("key_follow_guide_count$today${AppConfig.mUserId}$userId", -1)
    }

    fun isFirstMessage(): Boolean {
        return KeyValueStore.getBoolean("key_first_message)_${AppConfig.mUserId}", true)
    }

    fun setFirstMessageFlag(state: Boolean) {
        KeyValueStore.putBoolean("key_first_message)_${AppConfig.mUserId}", state)
    }

    fun setHomeClearLength(day: Int) {
        KeyValueStore.putInt("key_home_conversation_clear_length", day)
    }

    /**
     * 99999 is returned when no length has been set.
     */
    val homeClearLength: Int
        get() = KeyValueStore.getInt("key_home_conversation_clear_length", 99999)

    fun setHomeVideoShow(state: Boolean) {
        KeyValueStore.putBoolean("key_home_index_video_show", state)
    }

    val isHomeVideoShow: Boolean
        get() = KeyValueStore.getBoolean("key_home_index_video_show", false)

    @JvmStatic
    val myGold: Long
        get() = KeyValueStore.getLong("key_my_gold_${AppConfig.mUserId}")

    @JvmStatic
    fun setMyGold(gold: Long) {
        KeyValueStore.putLong("key_my_gold_${AppConfig.mUserId}", gold)
    }

    /**
     * Subtracts only when the balance covers the amount; otherwise the stored balance stays
     * unchanged. Example: a balance of 100 minus 30 stores 70, while minus 150 leaves 100.
     */
    fun reduceMyGold(gold: Int) {
        val currentGold = myGold
        if (currentGold >= gold) {
            setMyGold(currentGold - gold.toLong())
        }
    }

    fun isInFamily(): Boolean {
        // A familyId of 0 counts as not being in a family. The entrance comes from
        // getGroupEntrance, so this call may read storage.
        return getGroupEntrance().familyId != 0L
    }

    /**
     * Volatile makes writes from one thread visible to readers on others. The cached value is
     * reused only for the user id held in entranceTimestamp.
     */
    @Volatile
    private var cachedGroupEntrance: TLDCFamilyGroupEntrance? = null


    fun setFamilyHasGift(boolean: Boolean) {
        KeyValueStore.putBoolean("key_family_has_gift_${AppConfig.mUserId}", boolean)
    }

    @JvmStatic
    fun hasFamilyGift(): Boolean {
        return KeyValueStore.getBoolean("key_family_has_gift_${AppConfig.mUserId}", false)
    }

    fun hasMusicPermission(): Boolean {
        return KeyValueStore.getBoolean("key_music_permission_${AppConfig.mUserId}")
    }

    fun setMusicPermission(boolean: Boolean) {
        KeyValueStore.putBoolean("key_music_permission_${AppConfig.mUserId}", boolean)
    }

    val searchHistory: ArrayList<String>
        get() {
            try {
                val text = KeyValueStore.getString("key_music_search_history_${AppConfig.mUserId}")
                val type = object : TypeToken<List<String>?>() {}.type
                // Any failure, including missing or empty stored text, yields a new empty list.
                // The list is built on each read, so changes to it are kept only if they are
                // written back, as removeSearchHistory does.
                return JsonUtil.fromJson<Any>(text, type) as ArrayList<String>
            } catch (ignored: Throwable) {
            }
            return ArrayList()
        }

    fun addSearchHistory(search: String) {
        // runCatching drops any error without reporting it, so a failed parse leaves the stored
        // history unchanged.
        runCatching {
            val key = "key_music_search_history_${AppConfig.mUserId}"
            val text = KeyValueStore.getString(key)
            // The new term goes in first and older entries follow with any copy of the term
            // removed, so the list runs newest first without duplicates. Example: stored [b, a]
            // plus a gives [a, b].
            val list = LinkedHashSet<String>()
            list.add(search)
            if (StringUtils.isNotEmpty(text)) {
                val type = object : TypeToken<List<String>?>() {}.type
                val array = JsonUtil.fromJson<Any>(
                    text, type
                ) as ArrayList<String>
                if (array.contains(search)) {
                    array.remove(search)
                }
                list.addAll(array)
            }
            // Each call adds one entry, so dropping the last (oldest) entry keeps the list at 40
            // when it held at most 40 before.
            if (list.size > 40) {
                list.remove(list.last())
            }
            KeyValueStore.putString(key, JsonUtil.toJson(list))
        }

    }

    fun removeSearchHistory(search: String) {
        runCatching {
            val searchHistory = searchHistory
            // Removes the first matching entry, then writes the whole list back under the same
            // key.
            searchHistory.remove(search)
            val key = "key_music_search_history_${AppConfig.mUserId}"
            val text = JsonUtil.toJson(searchHistory)
            KeyValueStore.putString(key, text)
        }

    }

    fun clearSearchHistory() {
        val key = "key_music_search_history_${AppConfig.mUserId}"
        KeyValueStore.remove(key)
    }

    fun getFamilyGroupSet(): TLDCFamilyGroupSetResponse {
        return KeyValueStore.getObject(
            "key_family_group_set_${AppConfig.mUserId}", TLDCFamilyGroupSetResponse::class.java
        ) ?: TLDCFamilyGroupSetResponse()
    }

    fun saveFamilyGroupSet(tldcFamilyGroupSetResponse: TLDCFamilyGroupSetResponse?) {
        var familyGroupSet = tldcFamilyGroupSetResponse
        // A null argument stores a default-constructed response, and getFamilyGroupSet likewise
        // returns a default one when nothing is stored.
        if (familyGroupSet == null) {
            familyGroupSet = TLDCFamilyGroupSetResponse()
        }
        KeyValueStore.putObject(
            "key_family_group_set_${AppConfig.mUserId}", familyGroupSet
        )
    }

    @JvmStatic
    fun getGroupEntrance(): TLDCFamilyGroupEntrance {
        val userId2 = AppConfig.mUserId
        cachedGroupEntrance?.let {
            // The cached entrance is reused only when it was loaded for the current user. After a
            // user change, the new user's entry is read from storage, or a default entrance is
            // cached when none exists.
            if (entranceTimestamp == userId2) {
                return it
            }
        }
        val key = "key_family_group_entrance_$userId2"
        val entrance = KeyValueStore.getObject(key, TLDCFamilyGroupEntrance::class.java)
            ?: TLDCFamilyGroupEntrance()
        cachedGroupEntrance = entrance
        entranceTimestamp = userId2
        return entrance
    }

    @JvmStatic
    fun setGroupEntrance(groupEntrance: TLDCFamilyGroupEntrance?) {
        // A null entrance is ignored, and the stored value and the cache stay as they were.
        // Otherwise storage is written first, then the memory cache and its owning user id.
        if (groupEntrance == null) return
        KeyValueStore.putObject(
            "key_family_group_entrance_${AppConfig.mUserId}", groupEntrance
        )
        cachedGroupEntrance = groupEntrance
        entranceTimestamp = AppConfig.mUserId
    }
    /**
     * Holds the AppConfig.mUserId value that cachedGroupEntrance was loaded or saved for;
     * Long.MIN_VALUE means no entrance is cached yet.
     */
    private var entranceTimestamp: Long = Long.MIN_VALUE

    fun saveFamilyImPageInfo(bean: TLDCFamilyIMPageInfo, familyId: Long) {
        try {
            // Keyed only by familyId, not by the current user, so every user on this device reads
            // the same stored page info for a family.
            val key = "key_family_im_page_info_$familyId"
            KeyValueStore.putString(key, JsonUtil.toJson(bean))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun getFamilyImPageInfo(familyId: Long): TLDCFamilyIMPageInfo? {
        try {
            val key = "key_family_im_page_info_$familyId"
            val text = KeyValueStore.getString(key)
            // Empty stored text or a parse error returns null.
            if (StringUtils.isNotEmpty(text)) {
                return JsonUtil.fromJson(text, TLDCFamilyIMPageInfo::class.java)
            } else Absent
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun setFamilyNoDisturbing(familyNoDisturbing: Boolean) {
        KeyValueStore.putBoolean(
            "key_family_no_disturbing_${AppConfig.mUserId}", familyNoDisturbing
        )
    }

    @JvmStatic
    fun isNoDisturbing(): Boolean {
        return KeyValueStore.getBoolean("key_family_no_disturbing_${AppConfig.mUserId}", false)
    }

    @JvmStatic
    fun setFamilyContent(value: String) {
        KeyValueStore.putString("key_family_content_${AppConfig.mUserId}", value)
    }

    @JvmStatic
    fun getFamilyContent(): String? {
        return KeyValueStore.getString("key_family_content_${AppConfig.mUserId}")
    }

    fun buildUserKey(key: String, userId: Any): String {
        // Joins the prefix, the current user id and the given userId with no separator. Example:
        // prefix "k_", current user 7 and userId 42 give "k_742".
        return "${key}${AppConfig.mUserId}$userId"
    }

    fun getVoiceActiveTimeKey(): String {
        return "key_family_voice_active_time_${AppConfig.mUserId}"
    }

    val isReviewUser: Boolean
        get() = KeyValueStore.getBoolean("key_is_review_user", false)

    /** True when the user closed the push-permission banner of the chat tab. */
    fun isPushViewHidden(): Boolean = KeyValueStore.getBoolean("key_push_view_hidden_${AppConfig.mUserId}", false)

    fun setPushViewHidden(hidden: Boolean) {
        KeyValueStore.putBoolean("key_push_view_hidden_${AppConfig.mUserId}", hidden)
    }

    /** True when the chat tab is to show a loading dialog while its first page loads. */
    fun needLoadingDialog(): Boolean = KeyValueStore.getBoolean("key_need_loading_dialog", false)

    fun setNeedLoadingDialog(need: Boolean) {
        KeyValueStore.putBoolean("key_need_loading_dialog", need)
    }
}
