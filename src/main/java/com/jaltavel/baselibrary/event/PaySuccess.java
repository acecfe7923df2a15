package com.jaltavel.baselibrary.event;

/**
 * Posted when a payment has succeeded and been reported.
 */
public class PaySuccess {
}
