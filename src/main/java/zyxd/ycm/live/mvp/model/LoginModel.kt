/*
 * Sends a login request to the server's "login" endpoint and hands back the reply unchanged.
 */
package zyxd.ycm.live.mvp.model

import com.jaltavel.baselibrary.bean.HttpResult
import com.jaltavel.baselibrary.bean.TLDCLoginRequest
import com.jaltavel.baselibrary.bean.TLDCLoginResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import zyxd.ycm.live.http.RetrofitHelper

/**
 * The login request: the server's {code,msg,data} answer as it comes.
 */
class LoginModel {
    /**
     * A Retrofit service interface, built through RetrofitHelper.
     */
    private interface LoginService {
        @POST("login")
        fun login(@Body request: TLDCLoginRequest): Observable<HttpResult<TLDCLoginResponse>>
    }

    /**
     * Builds the service anew on each call; the Observable does nothing until it is subscribed.
     */
    fun login(request: TLDCLoginRequest): Observable<HttpResult<TLDCLoginResponse>> =
        RetrofitHelper.create(LoginService::class.java).login(request)
}
