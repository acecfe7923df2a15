// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package com.tencent.imsdk.conversation;
public class ConversationAppHelper { public static boolean loadLastFamilyMessage; public static java.util.List<Object> groupConversation = new java.util.ArrayList<>(); public static void resetFiltrate() {} }
