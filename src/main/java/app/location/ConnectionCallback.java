/*
 * Connection listener that copies results into a LocationServiceAdapter. onResult stores the
 * string and the first long as apiKey and lastLocationTime, and onConnected marks the adapter
 * ready before calling configureClient(). Byte payloads are ignored.
 */
package app.location;

import app.connection.ConnectionListener;
import org.json.JSONObject;

class ConnectionCallback implements ConnectionListener {
    final LocationServiceAdapter adapter;

    ConnectionCallback(LocationServiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBytes(String str, long j, long j2, byte[] bytes) {
    }

    @Override
    public void onResult(String str, long j, long j2, JSONObject jSONObject) {
        this.adapter.apiKey = str;
        this.adapter.lastLocationTime = j;
    }

    @Override
    public void onConnected() {
        this.adapter.ready = true;
        this.adapter.configureClient();
    }
}
