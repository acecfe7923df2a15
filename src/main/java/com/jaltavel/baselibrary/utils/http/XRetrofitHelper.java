package com.jaltavel.baselibrary.utils.http;

import app.common.AppConfig2;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import zyxd.ycm.live.data.UserDataStore;

/**
 * Builds Retrofit services against the app's server (AppConfig2.requestDomain at build time), with JSON
 * through Gson and the session token in the "token" header of every call.
 */
public class XRetrofitHelper {

    public static <T> T createApis(Class<T> service) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", UserDataStore.INSTANCE.getMToken()).build()))
                .build();
        return new Retrofit.Builder()
                .baseUrl(AppConfig2.INSTANCE.getRequestDomain())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
