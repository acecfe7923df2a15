package com.jaltavel.baselibrary.utils.http;

import app.common.AppState;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import zyxd.ycm.live.data.UserDataStore;

/**
 * Builds Retrofit services against the app's server (AppState.doMain at build time), with JSON
 * through Gson and the session token in the "token" header of every call.
 */
public class XRetrofitHelper {

    public static <T> T createApis(Class<T> service) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", UserDataStore.INSTANCE.getMToken()).build()))
                .build();
        return new Retrofit.Builder()
                .baseUrl(AppState.doMain)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
