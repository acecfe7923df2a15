/*
 * A class with no properties, so an instance conveys only its type.
 */
package com.jaltavel.baselibrary.bean

class TLDCShowSubmitResult
