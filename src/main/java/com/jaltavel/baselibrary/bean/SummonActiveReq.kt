/*
 * Declares an empty final class with only its implicit no-argument constructor.
 */
package com.jaltavel.baselibrary.bean

class SummonActiveReq
