package com.qq.gdt.action;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Tencent's GDT ad-conversion SDK (com.qq.gdt.action), which no registry here serves:
 * it records the login and registration actions the app reports instead of sending them.
 */
public class ActionUtils {
    private static final List<String> actions = new ArrayList<>();

    public static synchronized void onLogin(String type, boolean success) {
        actions.add("login:" + type + ":" + success);
    }

    public static synchronized void onRegister(String type, boolean success) {
        actions.add("register:" + type + ":" + success);
    }
}
