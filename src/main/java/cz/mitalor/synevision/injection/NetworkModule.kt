/*
 * Dagger module that builds the network stack once per component from the Config given to its
 * constructor. Gson and OkHttpClient feed provideRetrofit, and its Retrofit in turn builds
 * ApiService.
 */
package cz.mitalor.synevision.injection

import com.google.gson.Gson
import cz.mitalor.synevision.model.Config
import cz.mitalor.synevision.network.ApiService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * Network objects of the library, built from the config that MitalorVision is created with.
 */
@Module
class NetworkModule(private val config: Config) {

    /**
     * Hands the constructor's config to the graph. provideRetrofit gets it back as a parameter, so
     * the module instance given to the component decides the server URL.
     */
    @Provides
    @Singleton
    @JvmName("provideConfig\$synevision_release")
    internal fun provideConfig(): Config = config

    @Provides
    @Singleton
    @JvmName("provideGson\$synevision_release")
    internal fun provideGson(): Gson = Gson()

    /**
     * A client with OkHttp's default settings, since no interceptors, timeouts or cache are added
     * here.
     */
    @Provides
    @Singleton
    @JvmName("provideOkHttp\$synevision_release")
    internal fun provideOkHttp(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * The base URL is the config's serverUrl, read once when the graph builds Retrofit.
     */
    @Provides
    @Singleton
    @JvmName("provideRetrofit\$synevision_release")
    internal fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient, config: Config): Retrofit =
        Retrofit.Builder()
            .baseUrl(config.serverUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Retrofit builds the ApiService implementation at run time. Its calls go through the shared
     * client, the Gson converter and the RxJava2 call adapter.
     */
    @Provides
    @Singleton
    @JvmName("provideApiService\$synevision_release")
    internal fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
