package com.qq.gdt.action;

/** Stand-in for Tencent GDT action SDK's channel types (a vendor jar only). */
public enum ChannelType {
    CHANNEL_TENCENT
}
