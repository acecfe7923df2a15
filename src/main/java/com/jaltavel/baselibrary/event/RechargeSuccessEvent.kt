package com.jaltavel.baselibrary.event

/**
 * Posted when a recharge dialog's payment succeeded; result is 1.
 */
class RechargeSuccessEvent(val result: Int)
