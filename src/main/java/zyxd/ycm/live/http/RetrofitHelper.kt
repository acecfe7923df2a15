package zyxd.ycm.live.http

import app.common.AppState
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import zyxd.ycm.live.data.UserDataStore

/**
 * The app's Retrofit for RxJava calls, built on first use against the server in use
 * (AppState.doMain) with the session token in the "token" header. reset() drops it, so the next
 * call is made against the server set since.
 */
object RetrofitHelper {
    private var retrofit: Retrofit? = null

    @Synchronized
    fun <T> create(service: Class<T>): T {
        val built = retrofit ?: Retrofit.Builder()
            .baseUrl(AppState.doMain)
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
