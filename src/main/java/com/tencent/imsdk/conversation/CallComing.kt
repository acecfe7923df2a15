package com.tencent.imsdk.conversation

import android.app.Activity
import android.content.Intent
import app.common.AppUtils
import com.jaltavel.baselibrary.eventbus.EventCallData

/** An incoming call: the answer page opens from the top activity with the caller and call type. */
object CallComing {
    @JvmStatic
    fun acceptCallEvent(activity: Activity?, data: EventCallData) {
        val intent = Intent().putExtra("userId", data.userId).putExtra("callType", data.callType)
            .putExtra("roomId", data.roomId)
        AppUtils.startActivityByName(activity, intent, "AnswerActivity")
    }
}
