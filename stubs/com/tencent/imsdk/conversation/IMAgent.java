// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package com.tencent.imsdk.conversation;
public class IMAgent { public static boolean isCalling; public static void recycle() {} public static void setAllRead() {} }
