/*
 * Declares an empty final class whose instances carry no values and compare by identity.
 */
package com.jaltavel.baselibrary.bean

class DailyPageReq
