/*
 * Declares a stateless class; equality and hashing come from reference identity.
 */
package com.jaltavel.baselibrary.bean

class WelcomeSaveReq
