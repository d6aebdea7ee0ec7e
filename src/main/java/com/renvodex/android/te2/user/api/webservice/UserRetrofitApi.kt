package com.renvodex.android.te2.user.api.webservice

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The identity server's API, as the user module calls it. */
interface UserRetrofitApi {
    /** Sends {"email", "password"}; answers {"user_id", "access_token", "first_name", "last_name", "email"}, or 401 {"message"}. */
    @POST("signin")
    fun signIn(@Body credentials: Map<String, String>): Single<Map<String, String>>
}
