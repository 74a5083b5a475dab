package cz.mitalor.oriflamebackend.api

import cz.mitalor.oriflamebackend.api.gson.GsonHelper
import cz.mitalor.oriflamebackend.api.interceptor.UserAgentInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * [Retrofit] helper, which holds the shared retrofit instance
 */
object RetrofitHelper {

    /**
     * Whether the retrofit library should log data on HTTP requests
     */
    var isLoggingEnabled: Boolean = false
        set(value) {
            field = value
            // Rebuilds with the list last given to addInterceptors, so it is carried over.
            retrofit = createRetrofit(addedInterceptors)
        }

    /**
     * Read only when a client is built, so a change applies only after the next createRetrofit.
     */
    var userAgent: String? = null

    private var addedInterceptors: List<Interceptor>? = null

    /**
     * Base [Retrofit] instance, containing [okhttp3.logging.HttpLoggingInterceptor] when logging is enabled.
     * If an [Interceptor] is later added with [addInterceptors], a new instance of [Retrofit] is created
     */
    var retrofit: Retrofit =
        createRetrofit()
        private set


    fun createOkHttpClient(interceptors: List<Interceptor>?): OkHttpClient {
        // Seconds. The same limit applies separately to connect, read and write.
        val timeout: Long = 60

        val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)

        interceptors?.forEach { okHttpClient.addInterceptor(it) }
        // Added after the caller's interceptors, so the log shows requests after they have altered
        // them.
        if (isLoggingEnabled) okHttpClient.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        okHttpClient.addNetworkInterceptor(UserAgentInterceptor(userAgent))
        return okHttpClient.build()
    }

    /**
     * Interceptors that will be mapped to the OkHttpClient
     */
    fun addInterceptors(interceptors: List<Interceptor>) {
        // Replaces the whole instance. Interceptors from an earlier call are dropped, not appended
        // to.
        addedInterceptors = interceptors
        retrofit = createRetrofit(interceptors)
    }

    fun createRetrofit(interceptors: List<Interceptor>? = null): Retrofit {
        return Retrofit.Builder()
				.baseUrl("http://localhost")
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(GsonHelper.getInstance()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(createOkHttpClient(interceptors))
                .build()
    }

}
