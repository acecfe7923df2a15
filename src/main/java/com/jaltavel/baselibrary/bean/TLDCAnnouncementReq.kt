/*
 * Declares a final class without members, built through its no-argument constructor.
 */
package com.jaltavel.baselibrary.bean

class TLDCAnnouncementReq
