package zyxd.ycm.live.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.fjchangliao.yikuo.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.conversation.Conversation
import com.tencent.imsdk.conversation.IMAgent
import com.tencent.imsdk.conversation.SystemConversationManager
import com.jaltavel.baselibrary.base.BaseSimpleActivity
import com.jaltavel.baselibrary.base.DialogContainer
import com.jaltavel.baselibrary.bean.TLDCAppResLoad
import com.jaltavel.baselibrary.bean.TLDCCancelFollow
import com.jaltavel.baselibrary.bean.TLDCFamilyGiftUser
import com.jaltavel.baselibrary.bean.Follow
import com.jaltavel.baselibrary.bean.Gift
import com.jaltavel.baselibrary.bean.TLDCGiftWallVOList
import com.jaltavel.baselibrary.bean.MedalListItem
import com.jaltavel.baselibrary.bean.PersonaDynamicRespond
import com.jaltavel.baselibrary.view.ScrollHeaderView
import com.jaltavel.baselibrary.view.round.RoundTextView

import callback.BackViewListener

import chatlist.ConverListCache

import app.common.AppCache
import app.live.utils.BrandUtil
import ext.ViewUtils
import common.FilePathHelper
import common.GiftScene
import app.common.Logger
import f8.StyleHolder

import download.ResDownloader

import ext.dp
import ext.highlight
import ext.isEmptyText
import ext.orDefault
import ext.runOnBackground
import ext.runOnMain
import ext.safeString
import ext.show

import ue.HttpApi
import ue.HttpCallback

import sysmsg.SystemMsgCache

import ui.MemorialGiftDialog

import zyxd.fish.chat.data.bean.OfflineMessageBean
import zyxd.fish.chat.gift.GiftPanel
import zyxd.ycm.live.data.UserDataStore
import zyxd.ycm.live.ui.dating.VideoDatingActivity

object BusinessHelper {

    /**
     * 动态列表
     */
    var dynamicList = ArrayList<PersonaDynamicRespond>()

    /**
     * 离线消息bean
     */
    var messageBean: OfflineMessageBean? = null


    // 把弹窗记录到所属页面，页面为空时取栈顶页面
    @JvmStatic
    fun addPageDialog(dialog: Dialog?, activity: Activity? = null) {
        // With no page given, the top activity is used. A page that is not a DialogContainer is
        // skipped without notice.
        var activity = activity
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        if (activity is DialogContainer) {
            activity?.addDialog(dialog)
        }
    }

    /** Whether a dialog registered with the page (addPageDialog) is showing over it. */
    @JvmStatic
    fun hasShowingPageDialog(activity: Activity?): Boolean =
        (activity as? DialogContainer)?.hasShowingDialog() == true

    /**
     * Orders whose payment outcome the app never heard (the server still holds them unpaid): the
     * server is asked about each, and pages showing them hear an OrderStatusEvent.
     */
    @JvmStatic
    fun getOmissionOrderList() {
        api.CommentApi.getOmissionOrderList(object : api.ApiCallback() {
            override fun onSuccess(data: Any?, msg: String?, code: Int, reqCode: Int) {
                super.onSuccess(data, msg, code, reqCode)
                (data as? List<*>)?.forEach { id ->
                    val orderId = id?.toString() ?: return@forEach
                    api.CommentApi.queryRechargeStatus(orderId, object : api.ApiCallback() {
                        override fun onSuccess(data: Any?, msg: String?, code: Int, reqCode: Int) {
                            super.onSuccess(data, msg, code, reqCode)
                            org.greenrobot.eventbus.EventBus.getDefault().post(app.event.OrderStatusEvent(orderId))
                        }
                    })
                }
            }
        })
    }

    /**
     * 根据渠道判断是否开启推送
     */
    @JvmStatic
    fun checkPushOpen(): Boolean {
        val config = StyleHolder.getChannel()
        // Matches by substring, so any channel containing either key counts.
        if (config.contains("ui7_ydd")) {
            return true
        }
        if (config.contains("ui8_aiyuan")) {
            return true
        }
        return false
    }

    /**
     * 未读消息清零
     */
    @JvmStatic
    fun clearMessage() {
        // Local unread state is cleared first, then the server is told.
        IMAgent.setAllRead()//腾讯的清空
        UserDataStore.whoLookMeNum = 0 //谁看过我
        //系统消息
        SystemMsgCache.updateAllReadMsg()
        //系统通知的
        ConverListCache.getInstance().cleanAllUnreadTipsTags()
        //系统会话
        SystemConversationManager.getInstance().updateAllRead()
        //服务器更新未读消息
        HttpApi.clearUnreadMessage()

    }

    /**
     * 获取完善信息功能模块的文案
     * @param text 头部氛围的问候语
     * @param tipText 完善信息对应的文案，可为空值
     */
    @JvmStatic
    fun getPerfectInfoBarStr(text: String, tipText: String?): CharSequence {
        // The highlight looks for tipText inside the joined string. When tipText is empty, only
        // text is returned.
        val completeInfoTemp = text + tipText
        return if (tipText.isNullOrEmpty()) {
            text
        } else {
            completeInfoTemp.highlight(
                arrayOf(tipText.safeString()), colorRes = R.color.color_FF9500
            )
        }
    }

    /**
     * 获取主流的 smartReFresh
     */
    @JvmStatic
    fun getSmartRefreshLayout(wrapper: SmartRefreshLayout?, context: Context?) {
        if (wrapper == null) return
        val headerView = ScrollHeaderView(context)
        val footerView = RefreshFooter(context)
        headerView.setPrimaryColor(Color.TRANSPARENT)
        wrapper.setRefreshHeader(headerView, ViewGroup.LayoutParams.MATCH_PARENT, 150)
        wrapper.setRefreshFooter(footerView, ViewGroup.LayoutParams.MATCH_PARENT, 200)
        wrapper.setEnableAutoLoadMore(false)
        wrapper.setEnableLoadMoreWhenContentNotFull(true)
        wrapper.setDragRate(1.0f)

    }

    /**
     * 是否在视频交友中
     */
    @JvmStatic
    fun inVideoDating(): Boolean {
        val currentActivity = ActivityUtils.getTopActivity()
        val isAlive = VideoDatingActivity.isAlive()
        // Both checks are needed, since the activity may be alive but covered by another page.
        return isAlive && currentActivity is VideoDatingActivity
    }

    /**
     * 主流的setImageBack
     */
    fun initBackView(
        mActivity: Activity?,
        titles: String?,
        sendClick: BackViewListener? = null
    ) {
        AppUtil.initBackView(mActivity, titles, 0, false, sendClick)
        AppUtil.initStateBarHeight(mActivity)
    }

    /**
     * 移除对应的page弹窗
     */
    @JvmStatic
    fun removeDialog(dialog: Dialog?, activity: Activity? = null) {
        var activity = activity
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        if (activity is DialogContainer) {
            activity?.removeDialog(dialog)
        }
    }

    /**
     * 礼物赠送面板
     *
     * @param binsendGiftuser：直接赠送的用户。
     * @param giftNum 礼物数量，默认填-1
     * @param giftSendTransFailCallBack 点击赠送后的回调
     */
    fun showMemorialGiftSendDialog(
        msgGift: TLDCGiftWallVOList?, binsendGiftuser: TLDCFamilyGiftUser? = null,
        giftSendTransFailCallBack: (() -> Unit)? = null,
        giftNum: Int = -1
    ) {
        val activity = ActivityUtils.getTopActivity()
        // Only a BaseSimpleActivity can hold the dialog and gift panel; on any other top page this
        // does nothing.
        val mActivity = if (activity is BaseSimpleActivity) activity else return
        if (msgGift == null) return

        val dialog = MemorialGiftDialog(mActivity) { view ->
            val giftNew = Gift.create(
                msgGift.giftId,
                msgGift.price.orDefault("0"),
                msgGift.a.safeString(),
                msgGift.type,
                msgGift.giftResourceUrl.safeString()
            )
            giftNew.achieve = msgGift.achieve

            // The panel is looked up when the click happens. If it is missing, no gift is sent,
            // but the callback still runs.
            val mGiftPanel = mActivity.findViewById<GiftPanel>(R.id.mGiftPanel)
            if (binsendGiftuser != null && mGiftPanel != null) {
                mGiftPanel.setSendUser(binsendGiftuser, GiftScene.MEMORIAL)
            }
            // The count sent is always 1. giftNum only goes to the dialog's display data.
            mGiftPanel?.sendGift(
                giftNew, 1
            )
            giftSendTransFailCallBack?.invoke()
        }
        dialog.setData(msgGift, giftNum)
        dialog.show()
        dialog.findViewById<View>(R.id.giftSendTv)
            .show(binsendGiftuser != null)
        mActivity.addDialog(dialog)
    }

    /**
     * 更新下载聊天背景资源
     */
    fun appChatBubbleResDownload() {
        HttpApi.getAppResLoad(object : HttpCallback() {
            override fun onFail(error: String?, errorCode: Int, requestCode: Int) {
                super.onFail(error, errorCode, requestCode)
            }

            override fun onSuccess(
                data: Any?,
                successMsg: String?,
                successCode: Int,
                requestCode: Int
            ) {
                super.onSuccess(data, successMsg, successCode, requestCode)
                val responseData = data as? TLDCAppResLoad ?: return
                // The cache is updated before downloading, even if the list is empty.
                AppCache.cacheAppRes(responseData)
                val allUrls = ArrayList<String>()
                // url is the left-side bubble and url1 the right-side one. Both are queued in one
                // batch.
                responseData.chatResourceList?.let { resources ->
                    resources.forEach { resource ->
                        resource.url?.let { url ->
                            Log.d("loadBackgroundNew", "准备下载 left:$url")
                            allUrls.add(url)
                        }
                        resource.url1?.let { url1 ->
                            Log.d("loadBackgroundNew", "准备下载 right:$url1")
                            allUrls.add(url1)
                        }
                    }
                }
                ResDownloader.download(allUrls)
            }
        })
    }

    fun calculateVideoSize(width: Float, height: Float, maxSize: Float): IntArray {
        var newWidth = width
        var newHeight = height
        // Scales the larger side down to maxSize and keeps the aspect ratio. Example: 1080x1920
        // with max 600 gives scale 0.3125 and returns [337, 600]. The fraction is truncated.
        if (newHeight > maxSize) {
            if (newHeight > newWidth) {
                val scale = maxSize / newHeight
                newWidth *= scale
                newHeight = maxSize
            } else if (newWidth > maxSize) {
                val scale = maxSize / newWidth
                newHeight *= scale
                newWidth = maxSize
            }
        } else if (newWidth > maxSize) {
            val scale = maxSize / newWidth
            newHeight *= scale
            newWidth = maxSize
        }
        // A zero side becomes maxSize, so the result never has a 0 dimension.
        newWidth = if (newWidth == 0f) maxSize else newWidth
        newHeight = if (newHeight == 0f) maxSize else newHeight
        return intArrayOf(newWidth.toInt(), newHeight.toInt())
    }

    /**
     * 将view转换成bitmap图片
     */
    fun convertViewToBitmap(view: View): Bitmap {
        // UNSPECIFIED lets the view take its own wanted size, so this works on a view that was
        // never attached. Layout must run before draw.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * 会话id为空时使用c2c昵称
     */
    fun getConversationId(conversation: Conversation): String {
        var conversationId = conversation.conversationKey.conversationID
        // The nickname is used when the ID is empty. safeString makes sure the result is never
        // null.
        if (conversationId.isEmptyText()) {
            conversationId = conversation.c2cNickname
        }
        return conversationId.safeString()
    }

    /**
     * 获取勋章摘要
     */
    fun getMedalShareContent(
        medalName: String?,
        haveNum: String?
    ): String {
        return "我成功点亮了【" + medalName + "】勋章！只有" + haveNum + "%的人拥有哦~"
    }

    /**
     * 获取勋章摘要
     */
    fun getMedalShareContentChat(
        medalName: String?,
        otherName: String?
    ): String {
        return "我与[" + otherName + "]成功点亮了【" + medalName + "】勋章，你们也有吗？"
    }

    val myDefAvatar: Int
        /**
         * 自己的默认头像
         */
        get() = if (UserDataStore.mSex == 0) {
            R.mipmap.fjchangliao_lib_iv_bg_rect_girl
        } else {
            R.mipmap.fjchangliao_lib_iv_bg_rect_boy
        }

    val otherDefAvatar: Int
        /**
         * 别人的默认头像
         */
        get() = if (UserDataStore.mSex == 0) R.mipmap.fjchangliao_lib_iv_bg_rect_boy else R.mipmap.fjchangliao_lib_iv_bg_rect_girl

    /**
     * 获取本地视频缩略图
     * @param filePath 本地视频路径
     */
    fun getVideoThumb(filePath: String?): Bitmap? {
        val media = MediaMetadataRetriever()
        return try {
            media.setDataSource(filePath)
            media.getFrameAtTime()
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        } finally {
            // Runs on both paths so the native retriever is always released. Any failure,
            // including a null path, yields null.
            media.release()
        }
    }

    /**
     * 保存图片到本地图片文件夹
     */
    fun saveBitmap(bitmap: Bitmap?, callback: (String, Boolean) -> Unit) {
        runOnBackground {
            val path = FilePathHelper.getInstance().getPath(FilePathHelper.PathType.images)
            // The millisecond timestamp keeps each save from overwriting the last one.
            val pathFile =  path + "/" + "cover_" + System.currentTimeMillis() + ".jpg"
            val file =  ImageUtils.save(bitmap, pathFile, Bitmap.CompressFormat.JPEG)
            runOnMain {
                // The path is passed even if saving failed. The Boolean tells whether the file was
                // written.
                callback.invoke(pathFile, file)
            }
        }
    }

    /**
     * 将自身的view截图为bitmap
     */
    fun screenShot(mActivity: Activity, view: View, callback: (Bitmap) -> Unit) {
        val location = IntArray(2)
        view.getLocationInWindow(location)

        val screenShot = Bitmap.createBitmap(
            view.width,
            view.height, Bitmap.Config.ARGB_8888
        )
        // Copies from the window surface, so the rect must be in window coordinates, not screen
        // coordinates. The callback fires only on success; on failure the caller is never called
        // back.
        PixelCopy.request(mActivity.window, Rect(
            location[0], location[1], location[0] + view.width, location[1] + view.height
        ),
            screenShot, { result ->
                if (result == PixelCopy.SUCCESS) {
                    callback.invoke(screenShot)
                }
            }, Handler(Looper.getMainLooper())
        )

    }

    /**
     * 银行卡号空格
     * @param type 0:增，1：减
     *
     */
    fun setEditTextContent(mBankCardNumberEt: EditText?, s: CharSequence?, cursorPosition: Int, type: Int) {
        if (s != null && s.toString().isEmptyText()) {
            return
        }
        val stringBuilder = StringBuilder()
        for (index in 0 until s.toString().length) {
            // Spaces are kept only at indexes 3 and 8, where the grouping puts them. Any other
            // space is dropped so the digits can be regrouped.
            val skip = index != 3 && index != 8 && s!!.get(index) == ' '

            if (!skip) {
                stringBuilder.append(s!!.get(index))
                // Adding a 4th or 9th char puts a space before it, giving groups of 3, 4, then the
                // rest. Example: "12345678" becomes "123 4567 8".
                if ((stringBuilder.length == 4 || stringBuilder.length == 9) && stringBuilder.get(stringBuilder.length - 1) != ' ' ) {
                    stringBuilder.insert(stringBuilder.length - 1, ' ')
                }
            }
        }
        if (stringBuilder.toString() != s.toString()) {
            //光标停留位置
            if (stringBuilder.length < cursorPosition+1){
                return
            }
            // On type 0 the cursor skips over a space it lands on (+2), or moves past the new char
            // (+1). On type 1 it stays where it is.
            val index = cursorPosition + if (stringBuilder[cursorPosition] == ' ') {
                //字符对应下标
                if (type == 0) 2 else 0
            } else {
                if (type == 1) 0 else 1
            }
            mBankCardNumberEt?.setText(stringBuilder.toString())
            mBankCardNumberEt?.setSelection(index)
        }
        //删减时，不会进入循环，需要手动删除并重置
        if (cursorPosition > 3 && type == 1 && stringBuilder.get(cursorPosition - 1) == ' ') {
            stringBuilder.deleteCharAt(cursorPosition - 1)
            mBankCardNumberEt?.setText(stringBuilder.toString())
            mBankCardNumberEt?.setSelection(cursorPosition - 1)
        }
    }

    /**
     * 将view截图为bitmap，失败时返回null
     * @param view 需要截图的view
     */
    fun shotView(view: View?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            if (view != null) {
                // Uses the existing measured size and does not measure. A view with no layout has
                // size 0, createBitmap throws, and null is returned. RGB_565 drops transparency.
                bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.RGB_565)
                val canvas = Canvas(bitmap)
                view.draw(canvas)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap = null
        }
        return bitmap
    }

    /**
     * 更新角标
     */
    fun updateBadge(context: Context, badgeNum: Int) {
        // Only this brand's launcher has the badge provider. Errors from the call are logged and
        // ignored.
        if (!BrandUtil.isBrandHuawei()) return
        try {
            if (BrandUtil.isBrandHuawei()) {
                val bundle = Bundle()
                bundle.putString("package", "com.tencent.qcloud.tim.tuikit")
                bundle.putString("class", "com.tencent.qcloud.tim.demo.SplashActivity")
                bundle.putInt("badgenumber", badgeNum)
                context.contentResolver.call(
                    Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge",
                    null,
                    bundle
                )
            }
        } catch (e: Exception) {
            Logger.d("updateBadge", "huawei badge exception: " + e.localizedMessage)
        }
    }


    /**
     * 更新公会勋章样式
     */
    fun updateFamilyMedalView(view: RoundTextView?, item: MedalListItem) {
        if (view == null) return
        val backColor = item.backColor
        if (backColor.isEmptyText()) return
        val delegate = view.delegate
        try {
            val parseColor = ViewUtils.parseColor(backColor)
            // With a frame, the font, frame and fill colors come from the item. Without one, the
            // stroke and text take backColor and the fill is a faint tint of it.
            if (item.frameWide > 0) {
                val fontColor = ViewUtils.parseColor(item.fontColor)
                val frameColor = ViewUtils.parseColor(item.frameColor)
                delegate.setStrokeColor(frameColor)
                view.setTextColor(fontColor)
                if (item.graph==1) {
                    delegate.setRadius(10.dp())
                }else{
                    delegate.setRadius(0)
                }
                delegate.setBackgroundColor(parseColor)
            } else {
                delegate.setStrokeColor(parseColor)
                view.setTextColor(parseColor)
                // Puts alpha "0D" (13/255, about 5% opacity) after the leading '#'. Example:
                // "#FF9500" becomes "#0DFF9500". This assumes backColor has the form "#RRGGBB".
                val backColorAlpha = StringBuilder(backColor).insert(1, "0D").toString()
                delegate.setBackgroundColor( ViewUtils.parseColor(backColorAlpha))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun userLike(
        activity: Activity,
        isLike: Boolean,
        focusUserId: Long,
        callback: HttpCallback,
        code: Int = 0
    ) {
        // isLike true means already following, so this unfollows.
        if (isLike) {//取消关注
            HttpApi.cancelFollow(activity, TLDCCancelFollow(UserDataStore.mUserId, focusUserId), code, callback)
        } else {//关注
            val list = ArrayList<Long>().apply {
                this.add(focusUserId)
            }
            HttpApi.follow(activity, Follow(UserDataStore.mUserId, list), code, callback)
        }
    }

    /**
     * 主流的setImageBack
     */
    fun initBackView(
        mActivity: Activity?,
        titles: String?,
        drawableResource: Int,
        sendClick: BackViewListener? = null
    ) {
        AppUtil.initBackView(mActivity, titles, drawableResource, false, sendClick)
        AppUtil.initStateBarHeight(mActivity)
    }

    /**
     * 主流的setImageBack
     */
    fun initBackView(
        mActivity: Activity?,
        titles: String?,
        rightRes: View,
        sendClick: BackViewListener? = null
    ) {
        AppUtil.initBackView(mActivity, titles, rightRes, 0, false, sendClick)
        AppUtil.initStateBarHeight(mActivity)
    }

    /**
     * 设置声音卡片背景图
     */
    fun getVoiceCardBackground(res: Int): Int {
        // Indexes 0 to 5 map to cards 1 to 6. Any other value, negatives included, gets card 7.
        return when (res) {
            0 -> R.mipmap.fjcl_app_bg_voice_card_1
            1 -> R.mipmap.fjcl_app_bg_voice_card_2
            2 -> R.mipmap.fjcl_app_bg_voice_card_3
            3 -> R.mipmap.fjcl_app_bg_voice_card_4
            4 -> R.mipmap.fjcl_app_bg_voice_card_5
            5 -> R.mipmap.fjcl_app_bg_voice_card_6
            else -> R.mipmap.fjcl_app_bg_voice_card_7
        }
    }

}
