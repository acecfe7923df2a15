/*
 * Caches content strings in SharedPreferences for each ResultCallback key, with one record per
 * sdkVersion and cpuType pair. getInstance keeps one SdkStorage per callback key. getValue and
 * putValue read the whole JSON array of CacheEntry records through readPrefs, and putValue writes
 * it back through writePrefs. Those two helpers choose the preferences file from a hash of the
 * key, and the stored value is encrypted with CipherUtil and Base64-encoded.
 */
package app.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SdkStorage {
    private ResultCallback store = null;

    static final class InstanceHolder {
        public static Map<String, SdkStorage> instances = new HashMap();

        InstanceHolder() {
        }
    }

    public static SdkStorage getInstance(ResultCallback store2) {
        // A null callback or an empty key yields null rather than an instance, so callers must
        // check the result.
        if (store2 == null || TextUtils.isEmpty(store2.getKey())) {
            return null;
        }
        // The first callback seen for a key is the one kept. Later callbacks with the same key get
        // that existing instance, still holding the original callback.
        if (InstanceHolder.instances.get(store2.getKey()) == null) {
            InstanceHolder.instances.put(store2.getKey(), new SdkStorage(store2));
        }
        return InstanceHolder.instances.get(store2.getKey());
    }

    private SdkStorage(ResultCallback store2) {
        this.store = store2;
    }

    public final String getValue(Context context, String sdkVersion, String cpuType, String fileName) {
        if (context == null || this.store == null || TextUtils.isEmpty(this.store.getKey())) {
            return null;
        }
        String json = readPrefs(context, this.store.getKey(), fileName);
        List<CacheEntry> datas = CacheEntry.parseList(json);
        // An empty store returns an empty string, while a non-empty store with no matching entry
        // returns null, so callers can tell the two cases apart.
        if (datas.size() == 0) {
            return "";
        }
        for (int i = 0; i < datas.size(); i++) {
            CacheEntry cacheEntry = (CacheEntry) datas.get(i);
            if (cacheEntry.matchesKey(sdkVersion, cpuType)) {
                return cacheEntry.content;
            }
        }
        return null;
    }

    public final void putValue(Context context, String sdkVersion, String cpuType, String fileName, String configJson) {
        if (context != null && this.store != null) {
            if (!TextUtils.isEmpty(this.store.getKey())) {
                List<CacheEntry> datas = CacheEntry.parseList(readPrefs(context, this.store.getKey(), fileName));
                int i = 0;
                while (true) {
                    // The loop updates the first matching entry, or appends a new one when none
                    // matches. Either way the whole array is written back afterwards.
                    if (i >= datas.size()) {
                        datas.add(new CacheEntry(sdkVersion, cpuType, configJson));
                        break;
                    }
                    CacheEntry cacheEntry = (CacheEntry) datas.get(i);
                    if (cacheEntry.matchesKey(sdkVersion, cpuType)) {
                        cacheEntry.content = configJson;
                        break;
                    }
                    i++;
                }
                writePrefs(context, this.store.getKey(), fileName, CacheEntry.toJsonArray(datas).toString());
            }
        }
    }

    private static final class CacheEntry {
        private String content = "";
        private String cpuType = "";
        private String sdkVersion = "";

        public CacheEntry(String sdkVersion2, String cpuType2, String content2) {
            this.sdkVersion = sdkVersion2;
            this.cpuType = cpuType2;
            this.content = content2;
        }

        /**
         * A null or empty input gives an empty list, which callers treat as nothing stored.
         */
        public static List<CacheEntry> parseList(String jsonStr) {
            if (TextUtils.isEmpty(jsonStr)) {
                return new ArrayList();
            }
            ArrayList arrayList = new ArrayList();
            try {
                JSONArray jsonArray = new JSONArray(jsonStr);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jSONObject = jsonArray.getJSONObject(i);
                    CacheEntry cacheEntry = null;
                    try {
                        cacheEntry = new CacheEntry(jSONObject.optString("sdkVersion"), jSONObject.optString("cpuType"), jSONObject.optString("content"));
                    } catch (Throwable th) {
                    }
                    arrayList.add(cacheEntry);
                }
                return arrayList;
            } catch (Throwable th2) {
                return new ArrayList();
            }
        }

        public final boolean matchesKey(String sdkVersion2, String cpuType2) {
            // An empty argument takes the entry's own value and so matches anything. For example,
            // matchesKey("", "arm") on an entry (v1, arm) compares v1 with v1 and arm with arm,
            // giving true.
            if (TextUtils.isEmpty(sdkVersion2)) {
                sdkVersion2 = this.sdkVersion;
            }
            if (TextUtils.isEmpty(cpuType2)) {
                cpuType2 = this.cpuType;
            }
            return this.sdkVersion.equals(sdkVersion2) && this.cpuType.equals(cpuType2);
        }

        public static JSONArray toJsonArray(List<CacheEntry> entries) {
            JSONArray jsonArray = new JSONArray();
            for (CacheEntry list : entries) {
                // Entries with empty content are dropped here, so storing an empty configJson
                // removes that entry on the next write.
                if (list != null && !TextUtils.isEmpty(list.content)) {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("sdkVersion", list.sdkVersion);
                        jSONObject.put("cpuType", list.cpuType);
                        jSONObject.put("content", list.content);
                    } catch (Throwable th) {
                        // If a put fails, an empty object is written in that entry's place instead
                        // of a partly filled one.
                        jSONObject = new JSONObject();
                    }
                    jsonArray.put(jSONObject);
                }
            }
            return jsonArray;
        }
    }

    private static void writePrefs(Context context, String key, String varName, String varValue) {
        if (varValue != null && !TextUtils.isEmpty(key)) {
            // The preferences file is named after the key's hash, and the preference inside it
            // after fileName.
            String spFile = "" + NetUtil.hashStringNullable(key);
            String spKey = "" + varName;
            // An empty value is not written, so whatever was stored before stays.
            if (!(TextUtils.isEmpty(spKey) || TextUtils.isEmpty(spFile) || TextUtils.isEmpty(varValue))) {
                String encrypted = StringCodec.encodeBase64(CipherUtil.encrypt(StringCodec.toUtf8Bytes(varValue)));
                SharedPreferences.Editor edit = context.getSharedPreferences(spFile, 0).edit();
                edit.putString(spKey, encrypted);
                // commit writes synchronously, so the value is on disk before putValue returns.
                edit.commit();
            }
        }
    }

    private static String readPrefs(Context context, String key, String varName) {
        String fileName = "" + NetUtil.hashStringNullable(key);
        String preferenceKey = "" + varName;
        // String concatenation turns a null varName into the literal name "null", so only an empty
        // name is turned away here.
        if (TextUtils.isEmpty(preferenceKey)) {
            return "";
        }
        String encrypted = context.getSharedPreferences(fileName, 0).getString(preferenceKey, "");
        // Reverses writePrefs step by step: Base64 decode, then decrypt, then UTF-8 decode.
        return StringCodec.toUtf8String(CipherUtil.decrypt(StringCodec.decodeBase64(encrypted)));
    }
}
