package zyxd.ycm.live.http

import app.common.AppConfig2
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import zyxd.ycm.live.data.UserDataStore

/**
 * The app's Retrofit for RxJava calls, built on first use against the server in use
 * (AppConfig2.requestDomain) with the session token in the "token" header, and again once that
 * address has changed. reset() drops it, so the next call is made against the server set since.
 */
object RetrofitHelper {
    private var retrofit: Retrofit? = null

    @Synchronized
    fun <T> create(service: Class<T>): T {
        val built = retrofit?.takeIf { it.baseUrl().toString() == AppConfig2.requestDomain } ?: Retrofit.Builder()
            .baseUrl(AppConfig2.requestDomain)
            .client(OkHttpClient.Builder()
                .addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("token", UserDataStore.mToken).build())
                }
                .build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .also { retrofit = it }
        return built.create(service)
    }

    @Synchronized
    fun reset() {
        retrofit = null
    }
}
