/*
 * Collects settings through chained calls. build then makes an OkHttp client whose single
 * interceptor adds the headers, basic credentials and access token to every request, and returns a
 * Retrofit.Builder bound to the base URL. The interceptor reads the builder's fields at request
 * time, so settings changed after build still reach that client.
 */
package com.renvodex.te2.core.network

import com.renvodex.te2.core.auth.AuthManager
import okhttp3.Credentials
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * Builds a module's Retrofit: the headers to send, basic credentials per server URL, the user's
 * access token and a timeout, then a Retrofit.Builder for the module to add its converters to.
 */
class RetrofitApiBuilder private constructor() {
    private var authManager: AuthManager? = null
    private var headers: Map<String, String> = emptyMap()
    /**
     * Used for both the connect and the read timeout; timeout(2, SECONDS) makes it 2000.
     */
    private var timeoutMillis = 30_000L
    /**
     * Keeps insertion order. Re-adding a URL changes its value but keeps its place in the order.
     */
    private val credentials = linkedMapOf<String, String>()

    companion object {
        /** A new builder. */
        @JvmStatic
        fun getInstance() = RetrofitApiBuilder()
    }

    fun authManager(authManager: AuthManager) = apply { this.authManager = authManager }

    /**
     * Copies the map so the caller's later changes don't reach requests.
     */
    fun headerData(headerData: HashMap<String, String>) = apply { headers = HashMap(headerData) }

    fun timeout(timeout: Long, unit: TimeUnit) = apply { timeoutMillis = unit.toMillis(timeout) }

    /** Requests to URLs under this one carry these basic credentials. */
    fun addCredential(url: String, user: String, password: String) = apply { credentials[url] = Credentials.basic(user, password) }

    fun build(baseUrl: String): Retrofit.Builder {
        val client = OkHttpClient.Builder()
            .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // Headers go first, so a matching credential or the token replaces a header of the
                // same name.
                headers.forEach { (name, value) -> request.header(name, value) }
                val url = chain.request().url.toString()
                // Matches by prefix against the full URL, and when several match, the last one
                // added wins. With credentials added for A and then for A/v2, a request to A/v2/x
                // gets the A/v2 ones.
                credentials.entries.lastOrNull { url.startsWith(it.key) }?.let { request.header("Authorization", it.value) }
                authManager?.accessToken?.let { request.header("X-Access-Token", it) }
                chain.proceed(request.build())
            }
            .build()
        return Retrofit.Builder().baseUrl(baseUrl).client(client)
    }
}
