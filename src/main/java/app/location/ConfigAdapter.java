/*
 * Adapts a ResourceUtils instance to the DeviceInfo.ConfigProvider interface. Headers and query
 * building are forwarded to that instance, and response bytes with their headers are wrapped in a
 * DeviceInfoRequest. parseConfig pulls a config string out of a JSON object nested inside another
 * JSON object and saves it through ConfigStorage before returning it.
 */
package app.location;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class ConfigAdapter implements DeviceInfo.ConfigProvider {
    private ResourceUtils store;

    @Override
    public final Map<String, String> getHeaders() {
        return this.store.getHeaders();
    }

    @Override
    public final String getVersion() {
        int mode = ResourceUtils.mode;
        return null;
    }

    @Override
    public final String query(String a, String b, String c, String d) {
        return this.store.query(a, b, c, d);
    }

    @Override
    public final HttpRequest createResponse(byte[] data, Map<String, String> headers) {
        return new DeviceInfoRequest(data, headers);
    }

    @Override
    public final String parseConfig(Context context, String data) {
        // The outer object must carry a decoded flag field equal to 1 and a decoded data field
        // holding a second JSON text. The decoded field of that inner object is saved and
        // returned. A missing flag, an empty value or malformed JSON at either level all fall
        // through to the empty string.
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.optInt(StringCodec.decodeKey("")) == 1) {
                String dataString = jsonObject.optString(StringCodec.decodeKey(""));
                JSONObject jSONObject2 = new JSONObject(dataString);
                String dataString2 = jSONObject2.optString(StringCodec.decodeKey(""));
                if (!TextUtils.isEmpty(dataString2)) {
                    ConfigStorage.getInstance(context).saveConfig(dataString2);
                    return dataString2;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The first assignment is immediately replaced, and store is assigned nowhere else, so it is
     * non-null once construction finishes.
     */
    ConfigAdapter() {
        this.store = null;
        this.store = new ResourceUtils();
    }
}
