package com.jaltavel.baselibrary.track

import android.content.Context
import app.common.AppContext
import app.common.Logger
import com.jaltavel.baselibrary.bean.TrackPurchase
import java.util.UUID

/**
 * Tracking identity: the id that tracking reports carry for this install; and the payment
 * reports, which go to the log, as no attribution SDK is part of this build.
 */
object TrackAgent {
    /** This install's tracking id, made once and kept in the app's preferences. */
    @JvmStatic
    fun getId(): String {
        val prefs = AppContext.getContext().getSharedPreferences("track_agent", Context.MODE_PRIVATE)
        return prefs.getString("id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("id", it).apply()
        }
    }

    /** Starts Umeng analytics. */
    @JvmStatic
    fun initUm() {
        me.UmengHelper.init(AppContext.getContext())
    }

    /**
     * Reports a paid order: goods and order ids, how it was paid ("weixinpay", "alipay"), the
     * currency and amount, and what was bought.
     */
    @JvmStatic
    fun setPayment(goodsId: String?, orderId: String?, payType: String, currency: String, amount: Float, purchase: TrackPurchase?) {
        Logger.info("TrackAgent", "payment order=$orderId goods=$goodsId $payType $amount $currency $purchase")
    }
}
