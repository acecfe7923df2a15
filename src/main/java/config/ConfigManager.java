package config;

import zyxd.ycm.live.utils.AppInit;

/** Addresses the app falls back to when the server gave none. */
public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() {
        return instance;
    }

    /** The third-party sharing list is part of the privacy policy's page. */
    public String getDefaultUrl() {
        return AppInit.getInstance().privateAgreement();
    }
}
