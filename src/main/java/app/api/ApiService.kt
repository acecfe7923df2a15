/*
 * Declares the app's HTTP endpoints as a Retrofit interface in which each method is a suspending
 * POST call that maps one path to a request body and a result wrapper, either TLDCHttpResult or
 * TLDCHttpResult2, around the payload. Callers get the generated implementation through getApi. It
 * is built once by XRetrofitHelper.createApis, cached in the companion object, and can be swapped
 * or cleared with setApi. The endpoints cover room creation and entry, mic seats and moderation,
 * profiles and dynamics, matching, family and dress features, summons, room music, show
 * reservations, room statistics and auctions. Because the methods suspend, they can only be called
 * from a coroutine, and Retrofit sends the request and converts the response before the call
 * resumes.
 */
package app.api

import com.jaltavel.baselibrary.bean.AuctionBidReq
import com.jaltavel.baselibrary.bean.AuctionEndReq
import com.jaltavel.baselibrary.bean.ChatRoomShowRsp
import com.jaltavel.baselibrary.bean.DailyPageReq
import com.jaltavel.baselibrary.bean.EmoteTabs
import com.jaltavel.baselibrary.bean.GiftHistoryDayPageReq
import com.jaltavel.baselibrary.bean.GiftHistoryDayReq
import com.jaltavel.baselibrary.bean.LiveConfigRsp
import com.jaltavel.baselibrary.bean.MessageSerRsp
import com.jaltavel.baselibrary.bean.MusicEditReq
import com.jaltavel.baselibrary.bean.MusicInfoReq
import com.jaltavel.baselibrary.bean.MusicPlaylistRsp
import com.jaltavel.baselibrary.bean.MusicSearchReq
import com.jaltavel.baselibrary.bean.MusicUploadCliReq
import com.jaltavel.baselibrary.bean.OnlinePushReq
import com.jaltavel.baselibrary.bean.ResetDataReq
import com.jaltavel.baselibrary.bean.RoomBGChoiceReq
import com.jaltavel.baselibrary.bean.RoomBackgroundRsp
import com.jaltavel.baselibrary.bean.RoomCreateReq
import com.jaltavel.baselibrary.bean.RoomDataDailyPageRep
import com.jaltavel.baselibrary.bean.RoomDataDailyRep
import com.jaltavel.baselibrary.bean.RoomDataDayInfoDetailRep
import com.jaltavel.baselibrary.bean.RoomDataInfoRep
import com.jaltavel.baselibrary.bean.RoomInfoUpdateReq
import com.jaltavel.baselibrary.bean.RoomMusicHotReq
import com.jaltavel.baselibrary.bean.RoomMusicListRsp
import com.jaltavel.baselibrary.bean.RoomMusicReq
import com.jaltavel.baselibrary.bean.RoomMusicRsp
import com.jaltavel.baselibrary.bean.RoomPermissionRsp
import com.jaltavel.baselibrary.bean.RoomSearchRequest
import com.jaltavel.baselibrary.bean.RoomShowReserve
import com.jaltavel.baselibrary.bean.RoomShowReserveRequest
import com.jaltavel.baselibrary.bean.RoomShowReserveRsp
import com.jaltavel.baselibrary.bean.RoomTabObj
import com.jaltavel.baselibrary.bean.RoomWelcomeReq
import com.jaltavel.baselibrary.bean.ShowSubmitReq
import com.jaltavel.baselibrary.bean.SummonActiveReq
import com.jaltavel.baselibrary.bean.SummonConfigRsp
import com.jaltavel.baselibrary.bean.SummonOnlineMsgBody
import com.jaltavel.baselibrary.bean.SummonReq
import com.jaltavel.baselibrary.bean.SummonStartReq
import com.jaltavel.baselibrary.bean.TLDCAnnouncementReq
import com.jaltavel.baselibrary.bean.TLDCAuctionApplyReq
import com.jaltavel.baselibrary.bean.TLDCAuctionGuestBean
import com.jaltavel.baselibrary.bean.TLDCAuctionRelationRsp
import com.jaltavel.baselibrary.bean.TLDCAuctionUpdateReq
import com.jaltavel.baselibrary.bean.TLDCBannerReq
import com.jaltavel.baselibrary.bean.TLDCBigAdventureInfo
import com.jaltavel.baselibrary.bean.TLDCBigAdventureRollReq
import com.jaltavel.baselibrary.bean.TLDCBlacklistRep
import com.jaltavel.baselibrary.bean.TLDCCanCreateRoomRsp
import com.jaltavel.baselibrary.bean.TLDCCommonBannerList
import com.jaltavel.baselibrary.bean.TLDCDynamicCommentRequest
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailRequest
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailRespond
import com.jaltavel.baselibrary.bean.TLDCEditUserDetailInfo
import com.jaltavel.baselibrary.bean.TLDCEditUserDetailRequest
import com.jaltavel.baselibrary.bean.TLDCFamilyIMPageInfo
import com.jaltavel.baselibrary.bean.TLDCFamilyReq
import com.jaltavel.baselibrary.bean.TLDCFamilyRequest
import com.jaltavel.baselibrary.bean.TLDCGiftWallSetting
import com.jaltavel.baselibrary.bean.TLDCGiftWallVOList
import com.jaltavel.baselibrary.bean.TLDCHomeFollow
import com.jaltavel.baselibrary.bean.TLDCHttpResult
import com.jaltavel.baselibrary.bean.TLDCHttpResult2
import com.jaltavel.baselibrary.bean.TLDCLikeDynamicRequest
import com.jaltavel.baselibrary.bean.TLDCLongLongRequest
import com.jaltavel.baselibrary.bean.TLDCMediaListRequest
import com.jaltavel.baselibrary.bean.TLDCMicSeatInfo
import com.jaltavel.baselibrary.bean.TLDCModifyInfoRes
import com.jaltavel.baselibrary.bean.TLDCModifyUserInfo
import com.jaltavel.baselibrary.bean.TLDCMoreFunctionRequest
import com.jaltavel.baselibrary.bean.TLDCMyDressInfoResponse
import com.jaltavel.baselibrary.bean.TLDCOnlyOneMatchReq
import com.jaltavel.baselibrary.bean.TLDCOnlyOneMatchRsp
import com.jaltavel.baselibrary.bean.TLDCPersonaRequest
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond
import com.jaltavel.baselibrary.bean.TLDCRoomBackListReq
import com.jaltavel.baselibrary.bean.TLDCRoomBackListRsp
import com.jaltavel.baselibrary.bean.TLDCRoomCreateRsp
import com.jaltavel.baselibrary.bean.TLDCRoomIdReq
import com.jaltavel.baselibrary.bean.TLDCRoomMicReq
import com.jaltavel.baselibrary.bean.TLDCRoomMoreFunctionRsp
import com.jaltavel.baselibrary.bean.TLDCRoomUserMuteRsp
import com.jaltavel.baselibrary.bean.TLDCRoomUserOptReq
import com.jaltavel.baselibrary.bean.TLDCShopBuyReq
import com.jaltavel.baselibrary.bean.TLDCShowSubmitResult
import com.jaltavel.baselibrary.bean.TLDCSwitchImTab
import com.jaltavel.baselibrary.bean.TLDCUpdateDressInfoRequest
import com.jaltavel.baselibrary.bean.TLDCUpdateFamilyDressInfoRequest
import com.jaltavel.baselibrary.bean.TLDCUserAttractionData
import com.jaltavel.baselibrary.bean.TLDCUserId
import com.jaltavel.baselibrary.bean.TLDCUserIdReq
import com.jaltavel.baselibrary.bean.TLDCVisiterList
import com.jaltavel.baselibrary.bean.TLDCVoiceOnlineUser
import com.jaltavel.baselibrary.bean.TLDCLantaRenListData
import com.jaltavel.baselibrary.bean.TLDCLantaRenListRequest
import com.jaltavel.baselibrary.bean.TLDCLantaRenShortcut
import com.jaltavel.baselibrary.bean.TLDCWishListRequest
import com.jaltavel.baselibrary.bean.WelcomeSaveReq
import com.jaltavel.baselibrary.utils.http.XRetrofitHelper

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Only signatures live here; Retrofit builds the implementation at runtime from the annotations,
 * so changing a path, a body type or a return type here changes the actual request or how the
 * response is parsed.
 */
interface ApiService {

    /**
     * The companion is named, so it can be reached as ApiService.ApiHolder as well as through the
     * interface name, for example ApiService.getApi().
     */
    companion object ApiHolder {
        /**
         * One cached service instance shared by every caller that goes through getApi; a null
         * value means the next getApi call builds a new one.
         */
        private var api: ApiService? = null

        /**
         * Lazy initialization. The first call creates the instance through
         * XRetrofitHelper.createApis, and later calls return that same object until setApi
         * replaces it.
         */
        fun getApi(): ApiService {
            // Locks on the XRetrofitHelper class object, not on the companion, so creation here is
            // serialized with any other code that synchronizes on that class.
            synchronized(XRetrofitHelper::class.java) {
                // The null check runs inside the lock, so two threads that both reach the first
                // call create only one instance between them.
                if (api == null) {
                    api = XRetrofitHelper.createApis(ApiService::class.java)
                }
                // The cast turns the nullable field into the non-null return type, so a null
                // result from createApis would make this line throw instead of returning.
                return api as ApiService
            }
        }
        /**
         * Replaces the cached instance. Passing another ApiService makes getApi return it, and
         * passing null makes the next getApi call build a fresh one through createApis.
         */
        fun setApi(api: ApiService?) { this.api = api }
    }


    /**
     * Returns the new room inside TLDCHttpResult2, while enterRoom returns the same
     * TLDCRoomCreateRsp inside TLDCHttpResult, so the two responses are unwrapped through
     * different result types.
     */
    @POST("live/create")
    suspend fun createRoom(@Body body: RoomCreateReq): TLDCHttpResult2<TLDCRoomCreateRsp>

    @POST("live/validate-create-room")
    suspend fun validateCreateRoom(): TLDCHttpResult<Any?>

    /**
     * Also sent without a body. Unlike validateCreateRoom, its answer arrives as a typed
     * TLDCCanCreateRoomRsp payload.
     */
    @POST("live/can-create-room")
    suspend fun canCreateRoom(): TLDCHttpResult<TLDCCanCreateRoomRsp>

    /**
     * Entering takes only the room id request and returns the full room data type that creation
     * also returns.
     */
    @POST("live/enter")
    suspend fun enterRoom(@Body body:TLDCRoomIdReq): TLDCHttpResult<TLDCRoomCreateRsp>

    /**
     * The payload type is nullable here, so a sync response may carry no room and callers have to
     * handle a null value.
     */
    @POST("live/sync")
    suspend fun syncRoom(@Body body: TLDCRoomIdReq): TLDCHttpResult2<TLDCRoomCreateRsp?>

    /**
     * The nullable Any payload means callers use only the wrapper's outcome after sending
     * RoomInfoUpdateReq.
     */
    @POST("live/update-config")
    suspend fun updateRoomConfig(@Body body: RoomInfoUpdateReq): TLDCHttpResult<Any?>

    /**
     * Sends the list request object and returns one TLDCLantaRenListData payload, not a bare list.
     */
    @POST("live/list")
    suspend fun getRoomList(@Body param: TLDCLantaRenListRequest):TLDCHttpResult<TLDCLantaRenListData>

    /**
     * Fetches one dynamic's detail; the comment and like calls that follow share its path prefix
     * but return no typed payload.
     */
    @POST("core/dynamicInfo")
    suspend fun getDynamicInfo(@Body param: TLDCDynamicDetailRequest):TLDCHttpResult<TLDCDynamicDetailRespond>

    @POST("core/commentDynamic")
    suspend fun commentDynamic(@Body param: TLDCDynamicCommentRequest):TLDCHttpResult<Any?>

    @POST("core/likeDynamic")
    suspend fun likeDynamic(@Body param: TLDCLikeDynamicRequest):TLDCHttpResult<Any?>

    /**
     * Profile page data is requested with TLDCPersonaRequest and returned as TLDCPersonaRespond.
     */
    @POST("core/homePageInfo")
    suspend fun getHomePageInfo(@Body param: TLDCPersonaRequest):TLDCHttpResult<TLDCPersonaRespond>

    @POST("core/commonBannerList")
    suspend fun getCommonBannerList(@Body param: TLDCBannerReq):TLDCHttpResult<TLDCCommonBannerList>

    /**
     * Returns the configuration used for editing user details, keyed by the
     * TLDCEditUserDetailRequest body.
     */
    @POST("core/userInfoEditCfg")
    suspend fun getUserInfoEditConfig(@Body param: TLDCEditUserDetailRequest):TLDCHttpResult<TLDCEditUserDetailInfo>

    /**
     * Match info and match result at 170 take the same request type and return the same response
     * type and differ only in path.
     */
    @POST("core/match/info")
    suspend fun getMatchInfo(@Body param: TLDCOnlyOneMatchReq):TLDCHttpResult<TLDCOnlyOneMatchRsp>

    @POST("core/match/result")
    suspend fun getMatchResult(@Body param: TLDCOnlyOneMatchReq):TLDCHttpResult<TLDCOnlyOneMatchRsp>

    /**
     * The configuration comes back as a plain mutable list of integers, with no wrapper type
     * naming what each value is.
     */
    @POST("core/match/config")
    suspend fun getMatchConfig(@Body param: TLDCUserIdReq):TLDCHttpResult<MutableList<Int>>

    /**
     * Room extra functions are requested with TLDCMoreFunctionRequest and come back as one
     * TLDCRoomMoreFunctionRsp.
     */
    @POST("core/chatRoom/moreFunction")
    suspend fun getMoreFunction(@Body param: TLDCMoreFunctionRequest):TLDCHttpResult<TLDCRoomMoreFunctionRsp>

    /**
     * Sent without a body; the result is a mutable list of shortcut entries.
     */
    @POST("live/message/shortcut-list")
    suspend fun getShortcutList():TLDCHttpResult<MutableList<TLDCLantaRenShortcut>>

    /**
     * Online users for a room need only the room id request.
     */
    @POST("live/online-users")
    suspend fun getOnlineUsers(@Body param:TLDCRoomIdReq): TLDCHttpResult<TLDCVoiceOnlineUser>

    /**
     * The family IM page is requested with a TLDCLongLongRequest body.
     */
    @POST("im/family/group-imPageInfo")
    suspend fun getFamilyImPageInfo(@Body param:TLDCLongLongRequest): TLDCHttpResult<TLDCFamilyIMPageInfo>

    /**
     * Start and roll at 191 both return TLDCBigAdventureInfo, but start sends TLDCMediaListRequest
     * while roll sends TLDCBigAdventureRollReq.
     */
    @POST("im/dare/start")
    suspend fun startBigAdventure(@Body param: TLDCMediaListRequest): TLDCHttpResult<TLDCBigAdventureInfo>

    @POST("im/dare/roll")
    suspend fun rollBigAdventure(@Body param: TLDCBigAdventureRollReq): TLDCHttpResult<TLDCBigAdventureInfo>

    /**
     * Leaving a seat needs only the room id, while take and jump at 197 and 200 send
     * TLDCRoomMicReq; all three return the resulting TLDCMicSeatInfo.
     */
    @POST("live/mic/take-off")
    suspend fun takeOffMic(@Body body: TLDCRoomIdReq): TLDCHttpResult<TLDCMicSeatInfo>

    @POST("live/mic/take")
    suspend fun takeMic(@Body body: TLDCRoomMicReq): TLDCHttpResult<TLDCMicSeatInfo>

    @POST("live/mic/jump")
    suspend fun jumpMic(@Body body: TLDCRoomMicReq): TLDCHttpResult<TLDCMicSeatInfo>

    /**
     * Muting and unmuting one's own mic take only the room id and return no typed payload.
     */
    @POST("live/mic/mute")
    suspend fun muteMic(@Body body: TLDCRoomIdReq): TLDCHttpResult<Any?>

    @POST("live/mic/unmute")
    suspend fun unmuteMic(@Body body: TLDCRoomIdReq): TLDCHttpResult<Any?>

    /**
     * The admin mute and unmute calls at this line and 212 send TLDCRoomUserMuteRsp as the request
     * body, unlike the room-id-only self mute calls.
     */
    @POST("live/admin/mute-mic")
    suspend fun muteMicUser(@Body body: TLDCRoomUserMuteRsp): TLDCHttpResult<Any?>
    
    @POST("live/admin/unmute-mic")
    suspend fun unmuteMicUser(@Body body: TLDCRoomUserMuteRsp): TLDCHttpResult<Any?>

    /**
     * Uses the same body type as the admin mute calls but returns the resulting TLDCMicSeatInfo.
     */
    @POST("live/mic/kick-off")
    suspend fun kickOffMic(@Body body: TLDCRoomUserMuteRsp): TLDCHttpResult<TLDCMicSeatInfo>

    /**
     * The banned list is requested with TLDCRoomBackListReq; unbanning at 221 takes a
     * TLDCRoomUserOptReq instead.
     */
    @POST("live/admin/banned-users")
    suspend fun getBannedUsers(@Body body: TLDCRoomBackListReq): TLDCHttpResult<TLDCRoomBackListRsp>

    @POST("live/admin/unban")
    suspend fun unbanUser(@Body body: TLDCRoomUserOptReq): TLDCHttpResult<Any?>

    /**
     * Resetting room data returns only the wrapper's outcome.
     */
    @POST("live/admin/reset-room-data")
    suspend fun resetRoomData(@Body body: ResetDataReq): TLDCHttpResult<Any?>

    /**
     * Unfollow and follow at 230 send the same room id body and differ only in path.
     */
    @POST("live/unfollow")
    suspend fun unfollowRoom(@Body body: TLDCRoomIdReq): TLDCHttpResult<Any?>

    @POST("live/follow")
    suspend fun followRoom(@Body body: TLDCRoomIdReq): TLDCHttpResult<Any?>

    /**
     * Sent without a body; returns the room tabs as a mutable list.
     */
    @POST("live/room-tag-for-tab")
    suspend fun getRoomTabs(): TLDCHttpResult<MutableList<RoomTabObj>>

    /**
     * Profile edits return a TLDCModifyInfoRes payload instead of only an outcome.
     */
    @POST("core/modifyUserInfo")
    suspend fun modifyUserInfo(@Body body: TLDCModifyUserInfo):TLDCHttpResult<TLDCModifyInfoRes>

    @POST("core/myAttractionInfo")
    suspend fun getMyAttractionInfo(@Body body: TLDCUserId):TLDCHttpResult<TLDCUserAttractionData>

    /**
     * This path and the V2 path at 245 take TLDCHomeFollow and return TLDCVisiterList, so
     * switching between them changes only the server path.
     */
    @POST("core/visiterList")
    suspend fun getVisiterList(@Body body: TLDCHomeFollow):TLDCHttpResult<TLDCVisiterList>

    @POST("core/visiterListV2")
    suspend fun getVisiterListV2(@Body body: TLDCHomeFollow):TLDCHttpResult<TLDCVisiterList>

    /**
     * The family gift wall comes back as a mutable list of TLDCGiftWallVOList entries.
     */
    @POST("core/family/gift-wall")
    suspend fun getFamilyGiftWall(@Body body: TLDCUserIdReq):TLDCHttpResult<MutableList<TLDCGiftWallVOList>>

    /**
     * The family blacklist is requested with TLDCFamilyReq and returned as a mutable list.
     */
    @POST("core/family/group-member-black-list")
    suspend fun getFamilyBlacklist(@Body body: TLDCFamilyReq):TLDCHttpResult<MutableList<TLDCBlacklistRep>>

    /**
     * The body is a raw map, so the keys and values sent are whatever the caller puts in; no
     * request class defines them, and the configured converter serializes them.
     */
    @POST("core/family/gift-wall-setting")
    suspend fun getFamilyGiftWallSetting(@Body body: HashMap<String, Any>):TLDCHttpResult<TLDCGiftWallSetting>

    /**
     * The dress shop and dress user info at 263 share the request type and the
     * TLDCMyDressInfoResponse payload.
     */
    @POST("core/dress/shop")
    suspend fun getDressShop(@Body body: TLDCUserIdReq):TLDCHttpResult<TLDCMyDressInfoResponse>

    /**
     * The purchase payload is declared as non-null Any, unlike the nullable Any used by most
     * status-only calls here.
     */
    @POST("core/dress/shop-buy")
    suspend fun buyDressShopItem(@Body body: TLDCShopBuyReq):TLDCHttpResult<Any>

    @POST("core/dress/user-info")
    suspend fun getDressUserInfo(@Body body: TLDCUserIdReq):TLDCHttpResult<TLDCMyDressInfoResponse>

    /**
     * Family dress info is keyed by a TLDCFamilyRequest body and reuses the personal dress
     * response type.
     */
    @POST("core/version-380/family-dress-info")
    suspend fun getFamilyDressInfo(@Body body: TLDCFamilyRequest):TLDCHttpResult<TLDCMyDressInfoResponse>

    @POST("core/version-380/update-dress")
    suspend fun updateDress(@Body body: TLDCUpdateDressInfoRequest):TLDCHttpResult<TLDCHttpResult<Any?>>

    /**
     * Updating family dress returns only the wrapper's outcome.
     */
    @POST("core/version-380/update-family-dress")
    suspend fun updateFamilyDress(@Body body: TLDCUpdateFamilyDressInfoRequest):TLDCHttpResult<Any?>

    /**
     * The emote tabs and IM tab switch calls at 278 both send TLDCUserId.
     */
    @POST("im/emote-tabs")
    suspend fun getEmoteTabs(@Body body: TLDCUserId):TLDCHttpResult<EmoteTabs>

    @POST("im/switchImTab")
    suspend fun switchImTab(@Body body: TLDCUserId):TLDCHttpResult<TLDCSwitchImTab>

    
    /**
     * Sent without a body; returns the live configuration.
     */
    @POST("live/get-config")
    suspend fun getLiveConfig(): TLDCHttpResult<LiveConfigRsp>
    

    /**
     * The summon configuration is requested with TLDCUserId.
     */
    @POST("im/summon/config")
    suspend fun getSummonConfig(@Body body: TLDCUserId):TLDCHttpResult<SummonConfigRsp>
    
    /**
     * This light-speed start and the plain start at 292 send the same SummonStartReq and return
     * the same MessageSerRsp, differing only in path.
     */
    @POST("im/summon/startLightSpeed")
    suspend fun startSummonLightSpeed(@Body body: SummonStartReq):TLDCHttpResult<MessageSerRsp>

    @POST("im/summon/start")
    suspend fun startSummon(@Body body: SummonStartReq):TLDCHttpResult<MessageSerRsp>

    /**
     * Quick reply sends SummonReq but returns the same MessageSerRsp type as the start calls.
     */
    @POST("im/summon/quickReply")
    suspend fun quickReplySummon(@Body body: SummonReq):TLDCHttpResult<MessageSerRsp>

    /**
     * The status check sends SummonActiveReq and returns SummonOnlineMsgBody.
     */
    @POST("im/summon/status")
    suspend fun getSummonStatus(@Body body: SummonActiveReq):TLDCHttpResult<SummonOnlineMsgBody>

    /**
     * Lists the backgrounds available to a room; choosing one at 308 sends RoomBGChoiceReq.
     */
    @POST("live/room-background/list")
    suspend fun getRoomBackgroundList(@Body body: TLDCRoomIdReq): TLDCHttpResult<RoomBackgroundRsp>

    // 更新一句话介绍
    @POST("live/update-announcement")
    suspend fun updateAnnouncement(@Body body: TLDCAnnouncementReq): TLDCHttpResult<Any?>

    @POST("live/room-background/choice")
    suspend fun chooseRoomBackground(@Body body: RoomBGChoiceReq): TLDCHttpResult<Any?>

    /**
     * The invite notice is sent with a TLDCWishListRequest body and returns no typed payload.
     */
    @POST("core/invite-notice")
    suspend fun sendInviteNotice(@Body body: TLDCWishListRequest): TLDCHttpResult<Any?>

    /**
     * The online push setting is sent as OnlinePushReq and returns only the wrapper's outcome.
     */
    @POST("core/intimacy/settingOnlinePush")
    suspend fun setIntimacyOnlinePush(@Body body: OnlinePushReq): TLDCHttpResult<Any?>

    // 获取房间欢迎相关设置
    @POST("live/room-welcome/config")
    suspend fun getRoomWelcomeConfig(@Body body: TLDCRoomIdReq): TLDCHttpResult<RoomWelcomeReq>

    // 保存房间欢迎相关设置
    @POST("live/room-welcome/config/save")
    suspend fun saveRoomWelcomeConfig(@Body body: WelcomeSaveReq): TLDCHttpResult<Any?>

    // 获取音乐权限
    @POST("live/music/get-permission")
    suspend fun getMusicPermission(@Body body: TLDCRoomIdReq): TLDCHttpResult<RoomPermissionRsp>

    // 获取音乐信息
    @POST("live/music/song-info")
    suspend fun getSongInfo(@Body body: MusicInfoReq): TLDCHttpResult2<RoomMusicRsp>

    // 获取自己音乐列表
    @POST("live/music/my-music")
    suspend fun getMyMusic(@Body body: RoomMusicReq): TLDCHttpResult<RoomMusicListRsp>

    // 搜索音乐
    @POST("live/music/search")
    suspend fun searchMusic(@Body body: MusicSearchReq): TLDCHttpResult<RoomMusicListRsp>

    // 热门音乐
    @POST("live/music/hot")
    suspend fun getHotMusic(@Body body: RoomMusicHotReq): TLDCHttpResult<RoomMusicListRsp>

    // 歌单管理
    @POST("live/music/song-list-edit")
    suspend fun editSongList(@Body body: HashMap<String, Any>): TLDCHttpResult<Any?>

    // 上传音乐
    @POST("live/music/upload-cli")
    suspend fun uploadMusicCli(@Body body: MusicUploadCliReq): TLDCHttpResult2<Any?>

    // 歌单管理
    @POST("live/music/my-music/edit")
    suspend fun editMyMusic(@Body body: MusicEditReq): TLDCHttpResult<Any?>

    // 歌单管理
    @POST("live/music/user-song-list")
    suspend fun getUserSongList(): TLDCHttpResult<MusicPlaylistRsp>

    // 秀推荐-配置
    @POST("/live/show/show-for-tab")
    suspend fun getShowForTab(): TLDCHttpResult<RoomShowReserveRsp>

    // 秀推荐-房间列表
    @POST("live/show/list")
    suspend fun getShowList(@Body body: RoomSearchRequest): TLDCHttpResult<ChatRoomShowRsp>

    // 秀推荐-我的预约
    @POST("live/show/my-reserve")
    suspend fun getMyReserve(@Body body: RoomSearchRequest): TLDCHttpResult<ChatRoomShowRsp>

    // 秀推荐-预约秀
    @POST("live/show/audience-reserve")
    suspend fun reserveShowAudience(@Body body: RoomShowReserveRequest): TLDCHttpResult<Any?>

    // 秀推荐-秀详情
    @POST("live/show/detail")
    suspend fun getShowDetail(@Body body: RoomShowReserveRequest): TLDCHttpResult<RoomShowReserve>

    // 秀推荐-提交秀
    @POST("live/show/submit")
    suspend fun submitShow(@Body body: ShowSubmitReq): TLDCHttpResult<TLDCShowSubmitResult>

    // 个人页-榜单数据
    
    // 个人页-榜单数据 - 周榜
    @POST("live/stats/weekly")
    suspend fun getWeeklyStats(): TLDCHttpResult<RoomDataInfoRep>
    
    // 个人页-榜单数据 - 日榜列表
    @POST("live/stats/daily")
    suspend fun getDailyStats(@Body body: DailyPageReq): TLDCHttpResult<RoomDataDailyRep>
    
    // 个人页-榜单数据 - 日榜详情(总数信息+人员列表)
    @POST("live/stats/daily/detail")
    suspend fun getDailyDetail(@Body body: GiftHistoryDayReq): TLDCHttpResult<RoomDataDayInfoDetailRep>
    
    // 个人页-榜单数据 - 某天送礼人员记录
    @POST("live/stats/daily/gift/records")
    suspend fun getDailyGiftRecords(@Body body: GiftHistoryDayPageReq): TLDCHttpResult<RoomDataDailyPageRep>

    // 房间竞拍
    @POST("live/auction/guest/list")
    suspend fun getAuctionGuestList(@Body body: TLDCRoomIdReq): TLDCHttpResult<TLDCAuctionGuestBean>
    // 房间竞拍
    @POST("live/auction/start")
    suspend fun startAuction(@Body body: TLDCRoomIdReq): TLDCHttpResult<Any>
    // 房间竞拍
    @POST("live/auction/end")
    suspend fun endAuction(@Body body: AuctionEndReq): TLDCHttpResult<Any>
    // 房间竞拍
    @POST("live/auction/bid")
    suspend fun bidAuction(@Body body: AuctionBidReq): TLDCHttpResult<Any>
    // 关联组织
    @POST("live/auction/relation/config")
    suspend fun getAuctionRelationConfig(): TLDCHttpResult<TLDCAuctionRelationRsp>
    // 关联组织
    @POST("live/auction/relation/apply")
    suspend fun applyAuctionRelation(@Body body: TLDCAuctionApplyReq): TLDCHttpResult<Any>
    // 关联组织
    @POST("live/auction/relation/cancel")
    suspend fun cancelAuctionRelation(@Body body: TLDCRoomIdReq): TLDCHttpResult<Any>
    // 房间竞拍主持
    @POST("live/auction/host/application/list")
    suspend fun getAuctionHostApplications(@Body body: TLDCRoomIdReq): TLDCHttpResult<TLDCAuctionGuestBean>
    // 房间竞拍主持
    @POST("live/auction/host/approve")
    suspend fun approveAuctionHost(@Body body: TLDCAuctionUpdateReq): TLDCHttpResult<Any>
    // 房间竞拍主持
    @POST("live/auction/host/reject")
    suspend fun rejectAuctionHost(@Body body: TLDCAuctionUpdateReq): TLDCHttpResult<Any>
    // 房间竞拍主持
    @POST("live/auction/host/remove")
    suspend fun removeAuctionHost(@Body body: TLDCAuctionUpdateReq): TLDCHttpResult<Any>
    // 房间竞拍主持
    @POST("live/auction/host/pin")
    suspend fun pinAuctionHost(@Body body: TLDCAuctionUpdateReq): TLDCHttpResult<Any>

}
