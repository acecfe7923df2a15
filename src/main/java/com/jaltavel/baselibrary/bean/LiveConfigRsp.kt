/*
 * Declares a final class with no fields, so every instance holds identical, empty state.
 */
package com.jaltavel.baselibrary.bean

class LiveConfigRsp
