/*
 * Declares an empty final class, so instances carry no state and equal only themselves.
 */
package com.jaltavel.baselibrary.bean

class ResetDataReq
