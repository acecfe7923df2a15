package f8;

import com.google.gson.reflect.TypeToken;
import com.jaltavel.baselibrary.bean.PersonaDynamicRespond;

import java.util.ArrayList;
import java.util.List;

import app.common.JsonUtil;
import app.common.KeyValueStore;

/** Lists kept on the device between runs, as JSON in the KeyValueStore. */
public final class CacheUtil {
    private static final String DYNAMIC_LIST = "dynamic_list_";

    private CacheUtil() {
    }

    /** Keeps list under the feed's key; null forgets it. */
    public static void saveDynamicList(List<PersonaDynamicRespond> list, String key) {
        if (list == null) {
            KeyValueStore.INSTANCE.remove(DYNAMIC_LIST + key);
        } else {
            KeyValueStore.INSTANCE.putString(DYNAMIC_LIST + key, JsonUtil.INSTANCE.toJson(list));
        }
    }

    /** The list kept under the feed's key; empty when none is. */
    public static List<PersonaDynamicRespond> getDynamicList(String key) {
        List<PersonaDynamicRespond> list = JsonUtil.INSTANCE.fromJson(KeyValueStore.INSTANCE.getString(DYNAMIC_LIST + key),
                new TypeToken<List<PersonaDynamicRespond>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
