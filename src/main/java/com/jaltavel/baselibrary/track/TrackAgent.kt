package com.jaltavel.baselibrary.track

import app.common.Logger
import com.jaltavel.baselibrary.bean.TrackPurchase

/**
 * The app's attribution tracking. No tracking SDK is part of this build, so reports go to the log.
 */
object TrackAgent {
    /**
     * Reports a paid order: goods and order ids, how it was paid ("weixinpay", "alipay"), the
     * currency and amount, and what was bought.
     */
    @JvmStatic
    fun setPayment(goodsId: String?, orderId: String?, payType: String, currency: String, amount: Float, purchase: TrackPurchase?) {
        Logger.info("TrackAgent", "payment order=$orderId goods=$goodsId $payType $amount $currency $purchase")
    }
}
