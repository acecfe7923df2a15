/*
 * Declares a stateless final class whose instances carry no data.
 */
package com.jaltavel.baselibrary.bean

class SummonReq
