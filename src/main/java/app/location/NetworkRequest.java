/*
 * Holds request data in package-private fields that callers in the same package set directly.
 * getCookies always returns null, getPath always returns an empty string, and isSupported always
 * returns true.
 */
package app.location;

import java.util.Map;

public class NetworkRequest extends RequestBase {
    byte[] body = null;
    String content = "";
    Map<String, String> headers = null;
    String url = "";

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public byte[] getBody() {
        return this.body;
    }

    @Override
    public String getContent() {
        return this.content;
    }

    @Override
    public Map<String, String> getCookies() {
        return null;
    }

    @Override
    public Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public String getPath() {
        return "";
    }

    @Override
    public String getUrl() {
        return this.url;
    }
}
