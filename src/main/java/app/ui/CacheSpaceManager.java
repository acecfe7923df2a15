/*
 * Logs the app's memory limits and the device's total and available memory as debug output, with a
 * lazily created single instance exposing logMemoryInfo.
 */
package app.ui;

import app.common.Logger;

import android.app.ActivityManager;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

/**
 * 缓存空间管理器
 * <p>
 * 负责打印应用的内存状态信息。
 */
public class CacheSpaceManager {

    private static CacheSpaceManager instance;

    private CacheSpaceManager() {
    }

    public static CacheSpaceManager getInstance() {
        if (instance == null) {
            synchronized (CacheSpaceManager.class) {
                instance = new CacheSpaceManager();
            }
        }
        return instance;
    }

    /**
     * 打印当前内存状态信息
     */
    public void logMemoryInfo(Context context) {
        // Both memory class values come back in megabytes, so they can be printed as they are.
        int maxBitmap = 0, largerSpace = 0;
        ActivityManager.MemoryInfo memoryInfo;

        memoryInfo = new ActivityManager.MemoryInfo();

        //ActivityManager.getMemoryClass()获取应用程序最大可用内存
        maxBitmap = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .getMemoryClass();
        //getLargeMemoryClass()获取大内存模式下的最大可用内存
        largerSpace = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .getLargeMemoryClass();
        //获取剩余内存空间
        ((ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(
                memoryInfo);
        // Bytes are turned into MiB by integer division, so 3,221,225,472 bytes logs as 3072 and
        // any remainder is dropped.
        long maxNumber = memoryInfo.totalMem / (1024 * 1024);
        long numberNumber = memoryInfo.availMem / (1024 * 1024);

        Logger.debug("CacheSpaceManager_当前可用最大内存：" + maxBitmap + "_largerSpace:" + largerSpace);
        Logger.debug("CacheSpaceManager_当前可用最大内存 memoryInfo：" + maxNumber + "_:" + numberNumber + "_" + memoryInfo.lowMemory);

        new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {

            }

            @Override
            public void onLowMemory() {

            }
        };
    }
}
