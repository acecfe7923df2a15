package zyxd.ycm.live.ui.activity

import app.api.ApiService
import app.common.CoroutineLauncher
import app.common.Logger
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailRequest
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailRespond

/**
 * The post a detail page shows, with its comments, as the server last gave it.
 */
class DynamicDetailPageData private constructor() {
    private var detail: TLDCDynamicDetailRespond? = null
    private var myUserId = 0L

    /** Told the post each time it comes from the server (the detail page shows it). */
    var onLoaded: ((TLDCDynamicDetailRespond) -> Unit)? = null

    /** The post's author, as text ("" before the post is loaded). */
    fun getDynamicUserId(): String = detail?.b?.toString() ?: ""

    /** The user looking at the post. */
    fun getMyUserId(): Long = myUserId

    /** Loads the post dynamicId with its comments again, for userId. */
    fun refreshComments(userId: Long, dynamicId: String?) {
        myUserId = userId
        CoroutineLauncher.launchOnMain {
            val result = ApiService.getApi().getDynamicInfo(TLDCDynamicDetailRequest(userId, dynamicId))
            if (result.isSuccess) {
                detail = result.data
                Logger.log("动态详情评论数：" + (result.data.f?.size ?: 0))
                onLoaded?.invoke(result.data)
            }
        }
    }

    companion object {
        private val instance = DynamicDetailPageData()

        @JvmStatic
        fun getInstance(): DynamicDetailPageData = instance
    }
}
