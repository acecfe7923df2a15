package zyxd.ycm.live.ui.activity

import android.app.Activity
import app.callback.ResultCallback
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyMsg
import com.jaltavel.baselibrary.bean.TLDCUserMoney

/**
 * What the interaction-notification pages (likes, comments, @) ask of their manager.
 */
interface DynamicNotifyImpl {
    val userMoney: TLDCUserMoney?

    /** Adds to allList the messages of newList it lacks; returns allList. */
    fun mergeNewMsgs(allList: MutableList<TLDCDynamicNotifyMsg>, newList: List<TLDCDynamicNotifyMsg>): MutableList<TLDCDynamicNotifyMsg>

    fun hideInputPanel(activity: Activity?)

    /** The empty state of a page (pageType 0 likes, 1 comments, 2 @) for dataList. */
    fun showEmptyState(activity: Activity?, currentNet: Int, dataList: List<TLDCDynamicNotifyMsg>, pageType: Int, callback: ResultCallback?)

    fun gotoDynamicDetail(activity: Activity?, list: List<TLDCDynamicNotifyMsg>, pos: Int)
}
