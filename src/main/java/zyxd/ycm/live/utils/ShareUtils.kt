/*
 * Saves or shares images and links: a base64 string is decoded to a bitmap and either written to
 * the gallery or sent to WeChat as an image message, and a web link with title, description and a
 * downloaded thumbnail is sent to a WeChat chat or the timeline. Decoding, saving, thumbnail
 * loading and sending all run in GlobalScope coroutines, so each public method returns before that
 * work finishes. Results reach the user only through toasts posted to the main handler or through
 * log lines. Both WeChat methods check that WeChat is installed first, and show a toast and stop
 * when it is absent. Each WeChat request uses the current time in milliseconds as its transaction
 * id.
 */
package zyxd.ycm.live.utils

import app.common.ToastUtil
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.fjchangliao.yikuo.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import f8.BitmapUtil
import f8.ColorUtil
import app.common.Logger
import f8.UiHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.WeChatUtil
import unnamed.ImageSaver
import zyxd.ycm.live.App

object ShareUtils {

    //是否安装了指定包名的应用
    @Synchronized
    fun isContainPackName(mContext: Context, packName: String): Boolean {
        // Returns true only when the package manager finds the package; a missing package throws
        // NameNotFoundException, which is printed and leads to false, while other exceptions are
        // not caught here.
        try {
            val packageInfo = mContext.packageManager.getPackageInfo(packName, 256)
            if (packageInfo != null) {
                return true
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 将base64转为bitmap并保存到相册
     */
    fun saveBase64ToPicture(context: Activity, base64Data: String) {
        // Empty input returns at once, with no coroutine, toast or log.
        if (TextUtils.isEmpty(base64Data)) {
            return
        }
        Logger.log("saveBase64ToPicture--base64Data= $base64Data")
        GlobalScope.launch {
            val bitmap = BitmapUtil.base64ToBitmap(base64Data)
            Logger.print("saveBase64ToPicture--base64转bitmap= $bitmap")
            // When decoding yields null the coroutine ends with only a log line, and the user sees
            // no toast.
            if (bitmap != null) {
                // The file name is the current time in milliseconds plus .jpg; for example, a time
                // of 123456 gives 123456.jpg.
                val uri = ImageSaver.saveBitmap(bitmap, context, "${System.currentTimeMillis()}.jpg", null)
                Logger.print("saveBase64ToPicture--保存图片uri= $uri")
                if (uri != null) {
                    // The toasts are posted to the main handler because this block runs on a
                    // coroutine worker thread, not the UI thread.
                    UiHandler.mainHandler.post {
                        ToastUtil.show("图片保存成功，可以去相册查看")
                    }
                } else {
                    UiHandler.mainHandler.post {
                        ToastUtil.show("图片保存失败")
                    }
                }
            }
        }
    }

    fun shareToWXPicture(context: Activity, base64Data: String) {
        if (TextUtils.isEmpty(base64Data)) {
            return
        }
        Logger.log("shareToWXPicture--base64Data= $base64Data")
        if(!WeChatUtil.isWxInstalled(context)){
            // The toast goes through the application context, not the passed activity.
            App.getContext().showToast(ColorUtil.getString(R.string.plase_install_wx))
            return
        }
        GlobalScope.launch { // Start a coroutine
            try {
                val bitMap = BitmapUtil.base64ToBitmap(base64Data)
                if (bitMap != null) {
                    Logger.log("shareToWXPng--bitMap= ${bitMap.byteCount}")
                    val wxImageObject = WXImageObject(bitMap)
                    val wxMediaMessage = WXMediaMessage()
                    wxMediaMessage.mediaObject = wxImageObject
                    // The 100x100 thumbnail is scaled from the full bitmap, so it must be made
                    // before the recycle call below.
                    val thumbBmp = Bitmap.createScaledBitmap(bitMap, 100, 100, true)
                    Logger.log("shareToWXPng--thumbBmp= ${thumbBmp.rowBytes * thumbBmp.height}")
                    bitMap.recycle()
                    wxMediaMessage.thumbData = BitmapUtil.bitmapToBytes(thumbBmp)
                    val req = SendMessageToWX.Req()
                    req.transaction = System.currentTimeMillis().toString()
                    req.message = wxMediaMessage
                    req.scene = 0 // WXSceneSession(0)会话, WXSceneTimeline(1)朋友圈, Favorites(2)
                    WeChatUtil.sendReq(context,req)
                }else{
                    Logger.print("shareToWXPng--bitMap为空")
                }
            } catch (e: Exception) {
                Logger.print("shareToWXPng--抛异常--eMsg= " + e.message)
            }
        }
    }

    /**
     * 微信分享2
     *
     * @param type         0：分享到对话， 其他：分享到朋友圈
     * @param context      上下文
     * @param url          要分享的连接
     * @param title        标题
     * @param content      内容
     * @param image        缩略图地址
     */
    fun shareToWxUrl2(type: Int, context: Activity, url: String, title: String, content: String, image: String) {
        if(!WeChatUtil.isWxInstalled(context)){
            App.getContext().showToast(ColorUtil.getString(R.string.plase_install_wx))
            return
        }
        //初始化一个WXWebpageObject对象
        val webpage = WXWebpageObject()
        //填写网页的url
        webpage.webpageUrl = url
        Logger.print("分享地址= $url")
        // Title and description are set before the coroutine starts; only thumbData is filled in
        // later on the worker thread.
        val mediaMsg = WXMediaMessage(webpage)
        mediaMsg.title = title
        mediaMsg.description = content
        // Glide's get() blocks, so it must stay off the main thread. If the thumbnail fails to
        // load, the link is shared without it.
        GlobalScope.launch {
            try {
                val bitmap = try {
                    // The request asks Glide for a bitmap sized to 100x100, and its failure is
                    // caught here so it cannot reach the outer catch.
                    Glide.with(context).asBitmap().load(image).submit(100, 100).get()
                } catch (e: Exception) {
                    Logger.print("weiXinShare--缩略图加载失败--eMsg= " + e.message)
                    null
                }
                if (bitmap != null) {
                    Logger.print("weiXinShare--thumb= $" + bitmap.rowBytes * bitmap.height)
                    mediaMsg.thumbData = BitmapUtil.bitmapToBytes(bitmap)
                }
                val req = SendMessageToWX.Req()
                req.transaction = System.currentTimeMillis().toString()
                req.message = mediaMsg
                // Type 0 picks a chat session; any other value, for example 1 or -1, picks the
                // timeline.
                req.scene = if (type == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
                WeChatUtil.sendReq(context,req)
            } catch (e: Exception) {
                Logger.print("weiXinShare--抛异常--eMsg= " + e.message)
            }
        }
    }

}
