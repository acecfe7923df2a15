/*
 * Shares images and web pages to WeChat and saves base64 images to the album. Decoding, image
 * loading and sending run in GlobalScope coroutines off the main thread, so toasts are posted back
 * through AppContext.mainHandler. Both WeChat methods first check that WeChat is installed. They
 * then build a WXMediaMessage with a 100 by 100 JPEG thumbnail and send a SendMessageToWX request
 * through WxPayLauncher. Failures there are only logged.
 */
package app.live.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.text.TextUtils
import app.common.AppContext
import app.common.FileUtils
import app.common.Logger
import app.common.AppUtils
import app.common.ToastUtil
import app.ui.WxPayLauncher
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.saveToAlbum
import zyxd.ycm.live.App
import zyxd.ycm.live.R

class ShareUtils {
    @Synchronized
    fun isContainPackName(mContext: Context, packName: String): Boolean {
        try {
            val packageManager: PackageManager = mContext.packageManager
            val packageInfo: PackageInfo? =
                packageManager.getPackageInfo(packName, PackageManager.GET_GIDS)
            if (packageInfo != null) {
                return true;
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace();
        }
        return false
    }

    //图片base64格式保存到相册
    fun saveBase64ToPicture(context: Activity, base64Data: String) {
        // Empty input does nothing. The file is named by the current time in milliseconds. A null
        // bitmap ends silently without a toast, while a null uri from saveToAlbum gives the
        // failure toast.
        if (!TextUtils.isEmpty(base64Data)) {
            Logger.debug("saveBase64ToPicture--base64Data= $base64Data")
            GlobalScope.launch {
                val bitMap = FileUtils.base64ToBitmap(base64Data)
                Logger.info("saveBase64ToPicture--base64转bitmap= $bitMap")
                if (bitMap != null) {
                    val uri = bitMap.saveToAlbum(
                        context,
                        "${System.currentTimeMillis()}.jpg",
                        null
                    )
                    Logger.info("saveBase64ToPicture--保存图片uri= $uri")
                    if (uri != null) {
                        AppContext.mainHandler.post {
                            ToastUtil.show("图片保存成功，可以去相册查看")
                        }
                    } else {
                        AppContext.mainHandler.post {
                            ToastUtil.show("图片保存失败")
                        }
                    }
                }
            }
        }
    }

    //微信分享图片
    fun shareToWXPicture(context: Activity, base64Data: String) {
        // Always sends to the chat scene. A null bitmap or any exception is only logged, so the
        // user gets no feedback.
        if (!TextUtils.isEmpty(base64Data)) {
            Logger.debug("shareToWXPicture--base64Data= $base64Data")
            if (!WxPayLauncher.isWeChatInstalled(context)) {
                ToastUtil.show(AppUtils.getString(R.string.isNoInstallWechat))
                return
            }
            GlobalScope.launch {
                try {
                    // 获取图片对象
                    val bitMap = FileUtils.base64ToBitmap(base64Data)
                    if (bitMap != null) {
                        Logger.debug("shareToWXPng--bitMap= ${bitMap.byteCount}")
                        //图片消息对象
                        val imgObj = WXImageObject(bitMap)
                        // 封装消息体对象
                        val msg = WXMediaMessage()
                        msg.mediaObject = imgObj

                        //压缩缩略图
                        val thumbBmp: Bitmap = Bitmap.createScaledBitmap(bitMap, 100, 100, true)
                        Logger.debug("shareToWXPng--thumbBmp= ${thumbBmp.rowBytes * thumbBmp.height}")
                        bitMap.recycle()
                        msg.thumbData = FileUtils.bitmapToJpegBytes(thumbBmp)
                        // 构造一个请求对象
                        val req = SendMessageToWX.Req()
                        // The current time in milliseconds serves as the request's transaction id.
                        req.transaction = System.currentTimeMillis().toString()
                        req.message = msg
                        req.scene = SendMessageToWX.Req.WXSceneSession  // 对话

                        // 调用api接口发送数据到微信
                        WxPayLauncher.sendReq(context, req)
                        // Leaves the coroutine, so the null-bitmap log below runs only when
                        // decoding gave nothing.
                        return@launch
                    }
                    Logger.info("shareToWXPng--bitMap为空")
                } catch (e: Exception) {
                    Logger.info("shareToWXPng--抛异常--eMsg= ${e.message}")
                }
            }
        }
    }

    //微信分享网络或本地地址
    fun shareToWxUrl2(
        flag: Int,
        context: Activity,
        url: String,
        title: String,
        content: String,
        image: String
    ) {
        if (!WxPayLauncher.isWeChatInstalled(context)) {
            ToastUtil.show(AppUtils.getString(R.string.isNoInstallWechat))
            return
        }

        // The web page object, title and description are built on the caller's thread; only the
        // thumbnail load and the send run in the coroutine.
        val webPage = WXWebpageObject()
        webPage.webpageUrl = url
        Logger.info("分享地址= $url")
        // 封装消息体对象
        val msg = WXMediaMessage(webPage)
        msg.title = title
        msg.description = content

        GlobalScope.launch {
            try {
                // submit(100, 100).get() blocks until Glide finishes, which is why it runs inside
                // the coroutine. A failed load gives null, and the page is then shared without a
                // thumbnail.
                val myBitMap = try {
                    Glide.with(context).asBitmap().load(image).submit(100, 100).get()
                } catch (e: Exception) {
                    Logger.info("weiXinShare--抛异常--eMsg= ${e.message}")
                    null
                }
                if (myBitMap != null) {
                    Logger.info("weiXinShare--thumb= $" + myBitMap.rowBytes * myBitMap.height)
                    msg.thumbData = FileUtils.bitmapToJpegBytes(myBitMap)
                }

                val req = SendMessageToWX.Req()
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg
                // A flag of 0 sends to a chat; any other value, such as 1, posts to the timeline.
                req.scene = if (flag == 0) SendMessageToWX.Req.WXSceneSession
                else SendMessageToWX.Req.WXSceneTimeline

                WxPayLauncher.sendReq(context, req)
            } catch (e: Exception) {
                Logger.info("weiXinShare--抛异常--eMsg= ${e.message}")
            }
        }
    }
}
