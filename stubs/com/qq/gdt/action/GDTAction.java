package com.qq.gdt.action;

import android.content.Context;

/**
 * Stand-in for Tencent's GDT conversion-tracking SDK (a vendor jar only). Nothing is reported to
 * Tencent: init keeps the ids, start marks it running.
 */
public class GDTAction {
    private static String appId;
    private static boolean started;

    public static void init(Context context, String channel, String appId, ChannelType type, String channelId) {
        GDTAction.appId = appId;
    }

    public static void start() {
        started = appId != null;
    }
}
