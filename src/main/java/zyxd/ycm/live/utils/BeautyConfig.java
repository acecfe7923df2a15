/*
 * Holds the beauty configuration bean in memory, backed by JSON in the key-value store under
 * key_cache_beauty_config. getBeautyConfig loads the stored JSON lazily. saveBeautyConfig replaces
 * the bean and, for non-null data, first copies its default values into the AppConfig beauty and
 * filter settings, then persists the JSON. That copy happens only while AppConfig.cache_beauty is
 * true and clears the flag, so later saves update the stored bean but leave the AppConfig values
 * alone.
 */
package zyxd.ycm.live.utils;

import com.jaltavel.baselibrary.bean.BeautyConfigBean;
import com.jaltavel.baselibrary.bean.BeautyData;

import app.common.AppConfig;
import app.common.JsonUtil;
import app.common.KeyValueStore;

import java.util.List;


public final class BeautyConfig {
    /**
     * In-memory copy; null means the next getBeautyConfig reads the store again.
     */
    private static BeautyConfigBean beautyBean;

    public final static BeautyConfig INSTANCE = new BeautyConfig();

    private BeautyConfig() {
    }

    /**
     * When nothing is held, parses the stored JSON; a null result is not remembered, so the next
     * call reads the store again.
     */
    public final BeautyConfigBean getBeautyConfig() {
        if (beautyBean == null) {
            String str = KeyValueStore.INSTANCE.getString("key_cache_beauty_config");
            beautyBean = JsonUtil.INSTANCE.fromJson(str, BeautyConfigBean.class);
        }
        return beautyBean;
    }

    /**
     * Null clears only the in-memory bean: the store keeps the last JSON, so the next
     * getBeautyConfig reloads it.
     */
    public final void saveBeautyConfig(BeautyConfigBean data) {
        beautyBean = data;
        if (data != null) {
            // initConfig runs before persisting and reads the bean just assigned, so it copies
            // from this data.
            initConfig();
            // 存储到本地
            String json = JsonUtil.INSTANCE.toJson(data);
            KeyValueStore.INSTANCE.putString("key_cache_beauty_config", json);
        }
    }

    /**
     * Copies defaults from the three lists into AppConfig; types without a case are skipped, and a
     * repeated type lets the later entry win.
     */
    private final void initConfig() {
        // Returns at once while cache_beauty is false, leaving every AppConfig value as it was.
        if (!AppConfig.INSTANCE.getCache_beauty()) return;
        // Called only from saveBeautyConfig after beautyBean was set to non-null data, so config
        // is that saved data.
        BeautyConfigBean config = getBeautyConfig();
        if (config != null) {
            // The flag is cleared before the lists are read, so even a config with no lists uses
            // up the one-time copy.
            AppConfig.INSTANCE.setCache_beauty(false);
            List<BeautyData> beautyList = config.getBeautyList();
            if (beautyList != null) {
                for (BeautyData data : beautyList) {
                    switch (data.getType()) {
                        case 1: {
                            AppConfig.INSTANCE.setBeauty1(data.getDefaultValue());
                            break;
                        }
                        case 2: {
                            AppConfig.INSTANCE.setBeauty2(data.getDefaultValue());
                            break;
                        }
                        case 3: {
                            // Types 3 to 13 are stored shifted by 50, e.g. a default of 10 becomes
                            // 60; types 1, 2 and 14 to 17 are stored unchanged.
                            AppConfig.INSTANCE.setBeauty3(data.getDefaultValue() + 50);
                            break;
                        }
                        case 4: {
                            AppConfig.INSTANCE.setBeauty4(data.getDefaultValue() + 50);
                            break;
                        }
                        case 5: {
                            AppConfig.INSTANCE.setBeauty5(data.getDefaultValue() + 50);
                            break;
                        }
                        case 6: {
                            AppConfig.INSTANCE.setBeauty6(data.getDefaultValue() + 50);
                            break;
                        }
                        case 7: {
                            AppConfig.INSTANCE.setBeauty7(data.getDefaultValue() + 50);
                            break;
                        }
                        case 8: {
                            AppConfig.INSTANCE.setBeauty8(data.getDefaultValue() + 50);
                            break;
                        }
                        case 9: {
                            AppConfig.INSTANCE.setBeauty9(data.getDefaultValue() + 50);
                            break;
                        }
                        case 10: {
                            AppConfig.INSTANCE.setBeauty10(data.getDefaultValue() + 50);
                            break;
                        }
                        case 11: {
                            AppConfig.INSTANCE.setBeauty11(data.getDefaultValue() + 50);
                            break;
                        }
                        case 12: {
                            AppConfig.INSTANCE.setBeauty12(data.getDefaultValue() + 50);
                            break;
                        }
                        case 13: {
                            AppConfig.INSTANCE.setBeauty13(data.getDefaultValue() + 50);
                            break;
                        }
                        case 14: {
                            AppConfig.INSTANCE.setBeauty14(data.getDefaultValue());
                            break;
                        }
                        case 15: {
                            AppConfig.INSTANCE.setBeauty15(data.getDefaultValue());
                            break;
                        }
                        case 16: {
                            AppConfig.INSTANCE.setBeauty16(data.getDefaultValue());
                            break;
                        }
                        case 17: {
                            AppConfig.INSTANCE.setBeauty17(data.getDefaultValue());
                            break;
                        }
                    }
                }
            }

            List<BeautyData> beautyMakeupList = config.getBeautyMakeupList();
            if (beautyMakeupList != null) {
                for (BeautyData data : beautyMakeupList) {
                    // Only type 33 in the makeup list is used, and it sets filter 12.
                    if (data.getType() == 33) {
                        AppConfig.INSTANCE.setFilter_12(data.getDefaultValue());
                    }
                }
            }

            List<BeautyData> beautyFilterList = config.getBeautyFilterList();
            if (beautyFilterList != null) {
                for (BeautyData data : beautyFilterList) {
                    switch (data.getType()) {
                        // Types 21 to 30 map in order to filters 1 to 10, e.g. 25 sets filter 5;
                        // type 32 sets filter 11, and type 31 has no case.
                        case 21: {
                            AppConfig.INSTANCE.setFilter_1(data.getDefaultValue());
                            break;
                        }
                        case 22: {
                            AppConfig.INSTANCE.setFilter_2(data.getDefaultValue());
                            break;
                        }
                        case 23: {
                            AppConfig.INSTANCE.setFilter_3(data.getDefaultValue());
                            break;
                        }
                        case 24: {
                            AppConfig.INSTANCE.setFilter_4(data.getDefaultValue());
                            break;
                        }
                        case 25: {
                            AppConfig.INSTANCE.setFilter_5(data.getDefaultValue());
                            break;
                        }
                        case 26: {
                            AppConfig.INSTANCE.setFilter_6(data.getDefaultValue());
                            break;
                        }
                        case 27: {
                            AppConfig.INSTANCE.setFilter_7(data.getDefaultValue());
                            break;
                        }
                        case 28: {
                            AppConfig.INSTANCE.setFilter_8(data.getDefaultValue());
                            break;
                        }
                        case 29: {
                            AppConfig.INSTANCE.setFilter_9(data.getDefaultValue());
                            break;
                        }
                        case 30: {
                            AppConfig.INSTANCE.setFilter_10(data.getDefaultValue());
                            break;
                        }
                        case 32: {
                            AppConfig.INSTANCE.setFilter_11(data.getDefaultValue());
                            break;
                        }
                    }
                }
            }
        }
    }
}
