package com.template.commonlibrary.http

import com.template.commonlibrary.base.AppConfig
import com.template.commonlibrary.json.JsonUtils
import com.template.commonlibrary.manager.UserManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Runs the app's server calls. Every request carries the login token in the "token" header, and
 * AppConfig.serverUrl, when set, takes the place of the scheme and host of the server addresses.
 */
object ApiRequest {
    /**
     * The default server. serverUrl() may change its scheme, host and port, but the /app/ path
     * stays.
     */
    private const val BASE_URL = "https://www.service-host.example/app/"

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = UserManager.getToken()
                val request = chain.request()
                // The token is read for every request, so a login or logout applies to the next
                // call; with no token, no header is sent.
                chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("token", token).build())
            }
            .build()
    }

    private var retrofit: Retrofit? = null

    /**
     * The address with its scheme, host and port taken from AppConfig.serverUrl; the address
     * itself while serverUrl is empty.
     */
    fun serverUrl(default: String): String {
        val server = AppConfig.serverUrl.toHttpUrlOrNull() ?: return default
        return default.toHttpUrl().newBuilder()
            .scheme(server.scheme).host(server.host).port(server.port)
            .build().toString()
    }

    private fun retrofit(): Retrofit {
        val baseUrl = serverUrl(BASE_URL)
        // The cached Retrofit is reused only while its base URL matches; a changed serverUrl
        // builds a new one on the next call.
        return retrofit?.takeIf { it.baseUrl().toString() == baseUrl } ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(JsonUtils.moshi))
            .build()
            .also { retrofit = it }
    }

    /**
     * Calls the service; a failed exchange (network, HTTP status, parsing) becomes an Error with
     * its message.
     */
    suspend fun <S, T> request(service: Class<S>, call: suspend S.() -> ApiResponse<T>): ApiResponse<T> {
        return try {
            retrofit().create(service).call()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops, instead of turning into an Error.
            throw e
        } catch (e: Exception) {
            // Falls back to toString when the exception has no message.
            ApiResponse.Error(e.message ?: e.toString())
        }
    }
}
