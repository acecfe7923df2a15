/*
 * Implements NetClient on top of the NetworkManager singleton for the stored context. execute and
 * executeAsync call sendRequestAlt, while executeAlt and executeAltAsync call sendRequest. The
 * async variants run the request on a new thread for each call and deliver the result there.
 */
package app.location;

import android.content.Context;
import android.util.Log;

import app.network.NetClient;
import app.network.NetRequest;
import app.network.NetResponse;

public class NetImpl implements NetClient {


    private Context context;
    public NetImpl(Context context) {
        this.context = context;
    }

    @Override
    public NetResponse execute(NetRequest apiRequest) {
        return NetworkManager.getInstance(context).sendRequestAlt(apiRequest);
    }

    @Override
    public void cancel(NetRequest apiRequest) {
        Log.d("NetImpl", "cancelRequest");

    }

    @Override
    public void executeAsync(final NetRequest apiRequest,final NetClient.NetCallback listener) {
        // Each call starts its own thread, and the callback runs on that thread rather than the
        // caller's, so a listener that touches the UI has to switch threads itself.
        new Thread(() -> {
            NetResponse response = NetworkManager.getInstance(context).sendRequestAlt(apiRequest);
            listener.onResult(response, apiRequest);
        }).start();
    }

    @Override
    public NetResponse executeAlt(NetRequest apiRequest) {
        return NetworkManager.getInstance(context).sendRequest(apiRequest);
        
    }

    @Override
    public void executeAltAsync(final NetRequest payload, final NetClient.NetCallback listener) {
        // Uses the same threading as executeAsync; the listener receives the original payload
        // alongside the response.
        new Thread(() -> {
            final NetResponse response = NetworkManager.getInstance(context)
                    .sendRequest(payload);
            listener.onResult(response, payload);
        }).start();
    }

}
