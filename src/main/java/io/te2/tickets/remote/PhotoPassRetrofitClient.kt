/*
 * Wraps a Retrofit service for one config. The service is built once, with Moshi and Kotlin
 * reflection for the JSON bodies, and the two public suspend methods forward to it.
 */
package io.te2.tickets.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.te2.tickets.TicketsConfig
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/** The photo-pass service at the config's photoPassBaseUrl: pass holders' photos by file name. */
class PhotoPassRetrofitClient(ticketsConfig: TicketsConfig) {
    internal interface PhotoPassService {
        /**
         * Both calls share one path. The file name is URL-encoded, so a/b.jpg becomes
         * photos/a%2Fb.jpg.
         */
        @GET("photos/{fileName}")
        suspend fun getPhotoPass(@Path("fileName") fileName: String): Response<PhotoPassResponse>

        @Multipart
        @POST("photos/{fileName}")
        suspend fun uploadPhotoPass(@Path("fileName") fileName: String, @Part image: MultipartBody.Part): Response<Unit>
    }

    /**
     * Retrofit needs a base URL ending in /, and photos/ resolves relative to it. A non-2xx reply
     * does not throw; it comes back inside the Response.
     */
    private val service = Retrofit.Builder()
        .baseUrl(ticketsConfig.photoPassBaseUrl)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build()
        .create(PhotoPassService::class.java)

    suspend fun getPhotoPass(fileName: String): Response<PhotoPassResponse> = service.getPhotoPass(fileName)

    suspend fun uploadPhotoPass(filename: String, image: MultipartBody.Part): Response<Unit> = service.uploadPhotoPass(filename, image)
}
