/*
 * Declares the callbacks and queries that a voice room host exposes to other code. They cover the
 * room lifecycle, room flags, seat handling, auctions, music, panels and chat messages. Nearly
 * every member has a default body that does nothing or returns a neutral value (0, -1, false, null
 * or an empty list), so an implementer overrides only the parts it supports. Only closeDialogs,
 * dismissPanels and onSeatChanged have no body, so every implementer must define those three.
 */
package app.lantaren

import android.app.Dialog
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.jaltavel.baselibrary.bean.RoomAuctionInfo
import com.jaltavel.baselibrary.bean.RoomMusicRsp
import com.jaltavel.baselibrary.bean.TLDCMicSeatInfo
import com.jaltavel.baselibrary.bean.TLDCMicUserInfo
import com.jaltavel.baselibrary.bean.TLDCRedPacketInfo
import com.jaltavel.baselibrary.bean.TLDCRoomCreateRsp
import com.jaltavel.baselibrary.callback.Callback
import com.jaltavel.baselibrary.callback.CallbackString
import com.jaltavel.baselibrary.event.FamilyUserInfoEvent
import zyxd.fish.chat.data.bean.MsgBean
import zyxd.fish.chat.data.bean.TLDCSendMessageEvent
import zyxd.ycm.av.ui.online.LantaRenOnlineDialog

/**
 * 语音房监听接口
 */
interface LantaRenListener {

    /**
     * 进入房间
     */
    fun onRoomEnter() {}

    /**
     * 退出房间
     */
    fun onRoomExit() {}

    /**
     * 暂停房间
     */
    fun onRoomPause() {}

    /**
     * 恢复房间
     */
    fun onRoomResume() {}

    /**
     * 销毁房间
     */
    fun onRoomDestroy() {}

    /**
     * 房间数据同步
     */
    fun onRoomSync(change: Boolean = false) {}

    /**
     * 加载房间数据
     */
    fun onRoomLoaded() {}

    /**
     * 刷新房间
     */
    fun onRoomRefresh() {}

    /**
     * 获取房间ID
     */
    fun getRoomId(): Long {
        // An implementer that does not override this reports room id 0.
        return 0
    }

    /**
     * 获取房间信息
     */
    fun getRoomInfo(): TLDCRoomCreateRsp? {
        // Callers must handle null, because the default implementation has no room data.
        return null
    }

    /**
     * 刷新语音房信息
     */
    fun refreshRoomInfo() {}

    /**
     * 房间名称
     */
    fun requestRoomName(callbackString: CallbackString){}

    /**
     * 获取房间是否公开
     */
    fun isRoomOpen(): Boolean {
        // All three room flags default to false, so without an override the room reads as not
        // open, not visible and not locked.
        return false
    }

    /**
     * 获取房间是否可见
     */
    fun isRoomVisible(): Boolean {
        return false
    }

    /**
     * 获取房间是否锁定
     */
    fun isRoomLocked(): Boolean {
        return false
    }

    /**
     * 关闭房间
     */
    fun onRoomClosed() {}

    /**
     * 获取麦位数量
     */
    fun getSeatCount(): Int {
        // With the default count of 0, callers that loop over seats do no work.
        return 0
    }

    /**
     * 数据变化
     */
    fun notifyDataChanged() {}

    /**
     * 更新
     */
    fun updateSeatState(index: Int, state: Int, isSelf: Boolean) {}

    /**
     * 踢出座位
     */
    fun kickSeat(position: Int) {}

    /**
     * 获取我的麦位信息
     */
    fun getMySeatInfo(): TLDCMicSeatInfo? {
        return null
    }

    /**
     * 获取当前座位
     */
    fun getSeatIndex(): Int {
        // The default index is -1, which is outside any non-negative seat index.
        return -1
    }

    /**
     * 获取语音用户列表
     */
    fun getVoiceUsers(): List<TLDCMicSeatInfo> {
        // The default returns an empty list rather than null, so callers can iterate without a
        // null check.
        return emptyList()
    }

    /**
     * 是否是房主
     */
    fun isHost(): Boolean {
        return false
    }

    /**
     * 获取竞拍信息
     */
    fun getAuctionInfo(): RoomAuctionInfo? {
        return null
    }

    /**
     * 获取竞拍是否开始
     */
    fun isAuctionStarted(): Boolean {
        return false
    }

    /**
     * 显示拍卖弹框
     */
    fun showAuctionDialog(dialog: Dialog, onCountdownEnd: Long, onAuctionEnd: Long, uid: Int, auctionPrice: Int) {

    }

    /**
     * 结束拍卖
     */
    fun stopAuction() {}

    /**
     * 是否麦位是否占用
     */
    fun isMicSeatOccupied(): Boolean {
        return false
    }

    /**
     * 重置麦位
     */
    fun resetSeats() {}

    /**
     * 移除麦位用户
     */
    fun removeSeatUser(position: Int) {
    }

    /**
     * Defaults to null, like getMySeatInfo, when no seat data is available.
     */
    fun getCurrentSeat(): TLDCMicSeatInfo? {
        return null
    }

    /**
     * The default does nothing, so the seat at this position stays as it was unless an implementer
     * overrides this.
     */
    fun lockSeat(position: Int) {}

    /**
     * The default is false, so the user reads as not muted unless an implementer overrides this.
     */
    fun isMuted(): Boolean = false

    fun setMicMuted(muted: Boolean) {}

    fun clearInput() {}

    /**
     * 获取音乐信息
     */
    fun getMusicInfo(): RoomMusicRsp? {
        return null
    }

    /**
     * 音乐是否正在播放
     */
    fun isPlayingMusic(): Boolean {
        return false
    }

    /**
     * 隐藏音乐播放器
     */
    fun hideMusicPlayer() {}

    /**
     * The default body never invokes callback, so a caller that waits for it gets no answer unless
     * an implementer overrides this.
     */
    fun setMicLocked(isLocked: Boolean, callback: Callback) {

    }

    // 默认空实现
    fun applyForMic(seatIndex: Long, isMuted: Boolean, call: Callback?, owner: LifecycleOwner?) {}

    /**
     * This has no default body, so every implementer must say how its dialogs are closed.
     */
    fun closeDialogs()

    fun showOnlineUsers() {}

    /**
     * 打开座位菜单
     */
    fun showSeatMenu() {}

    /**
     * This has no default body, so every implementer must define it, as with closeDialogs.
     */
    fun dismissPanels()

    /**
     * 显示座位用户信息
     */
    fun showSeatUserInfo(position: Int) {}

    /**
     * 在座位上发送礼物
     */
    fun sendGiftToSeat(seatIndex: Long, giftId: Int) {

    }

    /**
     * 移动座位
     */
    fun moveToSeat(position: Int) {}

    /**
     * The audio state and voice state both default to false.
     */
    fun isAudioMuted(): Boolean = false

    fun isVoiceEnabled(): Boolean = false

    /**
     * 麦克风是否开启
     */
    fun isMicOn(): Boolean = false

    /**
     * 是否录音
     */
    fun isRecording(): Boolean = false

    /**
     * 设置红包
     */
    fun setRedPackets(list: List<TLDCRedPacketInfo>) {}

    /**
     * 获取竞拍弹框
     */
    fun getAuctionDialog(): Dialog? {
        // Defaults to null, so callers must check before showing or dismissing the dialog.
        return null
    }

    /**
     * 发送座位请求
     */
    fun sendSeatRequest(seatIndex: Long, seatPosition: Int, status: Int, isMuted: Boolean, callback: Callback) {

    }

    /**
     * 获取在线弹框
     */
    fun getOnlineDialog(): LantaRenOnlineDialog? {
        // Returns null unless an implementer supplies its online users dialog.
        return null
    }

    /**
     * The view may be null, and the default ignores the click.
     */
    fun onAuctionClick(view: View?){}

    /**
     * 添加用户加入麦位事件
     */
    fun onUserJoin(info: TLDCMicUserInfo) {

    }

    /**
     * This has no default body, so every implementer must react to a change of seat index.
     */
    fun onSeatChanged(index: Int)

    fun onSeatKicked(targetAccountId: Int) {

    }

    /**
     * The callback is nullable, and the default never calls it.
     */
    fun requestSeatDown(seatIndex: Long, call: Callback?) {

    }

    fun isSpeaking(): Boolean = false

    fun onFamilyUserInfoEvent(event: FamilyUserInfoEvent) {

    }

    fun handleSendEvent(event: TLDCSendMessageEvent) {

    }
    // 默认空实现
    fun onMessageReceived(bean: MsgBean?, myAccountID: String?) {}

    fun appendMessage(uuid: String, imMsg: MsgBean){}

    /**
     * The default finds nothing for any key, including a null key.
     */
    fun findMessage(i: String?): MsgBean? {
        return null
    }
}
