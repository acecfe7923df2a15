/*
 * Single-mode HTTPS request that sends a caller-supplied body and headers to one fixed endpoint
 * and supplies no query parameters.
 */
package app.location;

import java.util.Map;

public class DeviceInfoRequest extends HttpRequest {
    private byte[] body;
    private Map<String, String> headers;

    /**
     * The array and map are kept as given, so later changes by the caller show up in the request.
     */
    public DeviceInfoRequest(byte[] body, Map<String, String> headers) {
        this.body = body;
        this.headers = headers;
        setMode(RequestMode.SINGLE);
        setProtocol(Protocol.HTTPS);
    }

    @Override
    public byte[] getBody() {
        return this.body;
    }

    @Override
    public Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public Map<String, String> getParams() {
        return null;
    }

    @Override
    public String getUrl() {
        return "https://adiu.amap.com/ws/device/adius";
    }
}
