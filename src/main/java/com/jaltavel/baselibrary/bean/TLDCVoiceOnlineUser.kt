/*
 * A class without properties; each instance holds no data of its own.
 */
package com.jaltavel.baselibrary.bean

class TLDCVoiceOnlineUser
