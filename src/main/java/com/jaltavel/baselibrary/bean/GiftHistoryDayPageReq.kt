/*
 * Declares an empty final class, built only through its no-argument constructor.
 */
package com.jaltavel.baselibrary.bean

class GiftHistoryDayPageReq
