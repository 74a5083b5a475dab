/*
 * Wires the app's HTTP stack into Koin. A private builder gives every OkHttp client the same
 * timeouts, User-Agent suffix and logging, and rewrites GraphQL auth errors into HTTP 401. Most
 * definitions then add their own authorization interceptor, authenticator or disk cache before
 * wrapping the client in Retrofit or Apollo. The Retrofit instances are singletons under string
 * qualifiers and share one Gson converter, whose DateTime adapters read and write ISO-8601 text,
 * and one RxJava3 call adapter. The interceptors, authenticators, URL sources and AppFlavor come
 * from other Koin modules, so those must be loaded too.
 */
package cz.mitalor

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.http.ApolloHttpCache
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import cz.mitalor.app.BuildConfig
import cz.mitalor.app.data.repository.GlobalSitecoreUrlRepository
import cz.mitalor.app.domain.model.AppFlavor
import cz.mitalor.app.domain.repository.DebuggingPasswordRepository
import cz.mitalor.base.app.AppBuild
import cz.mitalor.feature.aa.pdp.domain.model.ApolloClientConfig
import cz.mitalor.feature.globalapi.domain.usecase.GetGlobalApiUrlUseCase
import cz.mitalor.shared.SynevisionClient
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * Holds no state. Every Koin definition below calls okHttpClientBuilder anew, so each resulting
 * client gets its own connection pool and dispatcher.
 */
object NetworkModule {

    /**
     * Returns an unbuilt builder so callers can append their own interceptors, authenticator or
     * cache. Network interceptors run in the order added: a request passes the User-Agent step,
     * then the shared logger, then the 401 rewrite. On the way back the logger already sees the
     * rewritten code. The Timber logger is an application interceptor, so it sits ahead of any
     * interceptor a caller adds later.
     */
    private fun okHttpClientBuilder(scope: Scope): OkHttpClient.Builder {
        val debugPasswordRepository: DebuggingPasswordRepository = scope.get()
        // Each limit is 30 seconds. The call timeout also bounds the retries, redirects and
        // authenticator round trips of one call, so a slow token refresh counts against it.
        return OkHttpClient.Builder()
            .connectTimeout(
                30L,
                TimeUnit.SECONDS
            )
            .callTimeout(
                30L,
                TimeUnit.SECONDS
            )
            .readTimeout(
                30L,
                TimeUnit.SECONDS
            )
            .writeTimeout(
                30L,
                TimeUnit.SECONDS
            )
            .addNetworkInterceptor { chain ->
                // appends the app name and version to the existing User-Agent
                val originalUserAgent = chain.request().headers["User-Agent"] ?: ""
                // As a network interceptor this runs after OkHttp adds its default User-Agent, so
                // the header is normally present and "okhttp/x" becomes "okhttp/x BeautyAppV3/2.1
                // Android". If the header were absent, the value would start with a space.
                // AppBuild is looked up on every request.
                val userAgent = originalUserAgent + " " + "BeautyAppV3/" + scope.get<AppBuild>().versionName + " Android"

                chain.proceed(
                    chain.request()
                        .newBuilder()
                        .header("User-Agent", userAgent)
                        .build()
                )
            }
            .addNetworkInterceptor(scope.get<Interceptor>(named("logger")))
            .addInterceptor(
                HttpLoggingInterceptor { message ->
                    Timber.tag("OkHttp").d(message)
                }.apply {
                    // The level is fixed when the client is built, and with logs off this
                    // interceptor passes traffic through untouched. It logs the application-level
                    // view, while the "logger" instance logs the network-level view with final
                    // headers.
                    level = if (scope.get<AppBuild>().logs) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                }
            ).addNetworkInterceptor { chain ->
                // GraphQL reports auth failures in a header; turn them into a real HTTP 401
                val response = chain.proceed(chain.request())
                // header() returns only the last value when the header repeats.
                val errorCodes =
                    response.header("x-graphql-error-codes")
                // This is a substring match, so a value such as "403,401" also triggers it. The
                // rewritten response keeps its body and other headers. OkHttp's retry layer then
                // hands it to the client's authenticator if one was set; clients without one pass
                // the 401 to the caller.
                if (errorCodes?.contains("401") == true) {
                    response.newBuilder()
                        .code(401)
                        .build()
                } else response
            }
    }

    /**
     * The Retrofit singletons read their base URL once, at first injection, so later changes to
     * the URL sources don't reach an already-created Retrofit. Retrofit rejects a base URL that
     * does not end in "/" with IllegalArgumentException at that moment.
     */
    fun retrofitDependencies(): Module = module {
        // One shared instance is added to every client as a network interceptor. Its level is read
        // from AppBuild once, when Koin first creates it.
        single<Interceptor>(qualifier = named("logger")) {
            val appBuild = get<AppBuild>()
            HttpLoggingInterceptor().apply {
                level = if (appBuild.logs) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            }
        }

        // A plain client for callers outside Retrofit, such as the image loader of UiModule; the
        // parameters they pass are not read.
        factory { okHttpClientBuilder(this).build() }

        // create() builds synchronous call adapters: the HTTP call runs on whichever thread
        // subscribes, so callers choose the scheduler.
        single<CallAdapter.Factory>(qualifier = named("rxJava2adapter")) {
            RxJava3CallAdapterFactory.create()
        }

        single<Converter.Factory>(qualifier = named("gson")) {
            GsonConverterFactory.create(get<Gson>())
        }

        // This single Gson is shared through the "gson" converter. Gson handles JSON null itself,
        // so null never reaches these adapters. Parsing accepts any form dateTimeParser knows,
        // including date-only text. Unparseable text throws IllegalArgumentException, which fails
        // conversion of the whole response.
        single {
            GsonBuilder()
                .registerTypeAdapter(
                    DateTime::class.java,
                    JsonSerializer { time: DateTime, _, _ ->
                        val fmt: DateTimeFormatter = ISODateTimeFormat.dateTime()
                        // Prints full ISO-8601 with milliseconds and the value's own offset.
                        JsonPrimitive(fmt.print(time))
                    }
                )
                .registerTypeAdapter(
                    DateTime::class.java,
                    JsonDeserializer { json, _, _ -> ISODateTimeFormat.dateTimeParser().parseDateTime(json.asString) }
                )
                .create()
        }

        // As a factory, each injection opens a new store over the same apolloCache directory in
        // app-private files. The limit is 10 MiB (10,485,760 bytes).
        factory {
            ApolloHttpCache(
                DiskLruHttpCacheStore(
                    File(get<Context>().applicationContext.filesDir, "apolloCache"),
                    10L * 1024 * 1024
                )
            )
        }

        // The qualified interceptor runs after the Timber logger. The user authenticator answers
        // both real 401s and those rewritten from x-graphql-error-codes.
        single<Retrofit>(qualifier = named("GLOBAL_API_CLIENT_USER")) {
            val client = okHttpClientBuilder(this)
                .addInterceptor(
                    get<Interceptor>(
                        qualifier = named("USER_AUTHORIZED_INTERCEPTOR_NAME")
                    )
                )
                .authenticator(get<Authenticator>(named("USER_AUTHENTICATOR_NAME")))
                .build()

            Retrofit.Builder()
                .addConverterFactory(get<Converter.Factory>(named("gson")))
                .addCallAdapterFactory(get<CallAdapter.Factory>(named("rxJava2adapter")))
                .client(client)
                .baseUrl(get<GetGlobalApiUrlUseCase>().getUrl())
                .build()
        }

        // Same client setup as GLOBAL_API_CLIENT_USER; only the base URL differs, taken from
        // getKpiUrl().
        single<Retrofit>(qualifier = named("GLOBAL_API_CLIENT_USER_KPI")) {
            val client = okHttpClientBuilder(this)
                .addInterceptor(
                    get<Interceptor>(
                        qualifier = named("USER_AUTHORIZED_INTERCEPTOR_NAME")
                    )
                )
                .authenticator(
                    get<Authenticator>(
                        named("USER_AUTHENTICATOR_NAME")
                    )
                )
                .build()

            Retrofit.Builder()
                .addConverterFactory(get<Converter.Factory>(named("gson")))
                .addCallAdapterFactory(get<CallAdapter.Factory>(named("rxJava2adapter")))
                .client(client)
                .baseUrl(get<GetGlobalApiUrlUseCase>().getKpiUrl())
                .build()
        }

        // Same setup again with getBusinessAppUrl(). Each of these singletons holds its own
        // OkHttpClient, so connections are not shared between them.
        single<Retrofit>(qualifier = named("GLOBAL_API_CLIENT_USER_BUSINESS")) {
            val client = okHttpClientBuilder(this)
                .addInterceptor(
                    get<Interceptor>(
                        qualifier = named("USER_AUTHORIZED_INTERCEPTOR_NAME")
                    )
                )
                .authenticator(
                    get<Authenticator>(
                        named("USER_AUTHENTICATOR_NAME")
                    )
                )
                .build()

            Retrofit.Builder()
                .addConverterFactory(get<Converter.Factory>(named("gson")))
                .addCallAdapterFactory(get<CallAdapter.Factory>(named("rxJava2adapter")))
                .client(client)
                .baseUrl(get<GetGlobalApiUrlUseCase>().getBusinessAppUrl())
                .build()
        }

        // Configured like GLOBAL_API_CLIENT_USER with the same getUrl() base, but as a separate
        // singleton with its own OkHttpClient and connections.
        single<Retrofit>(qualifier = named("GLOBAL_API_CLIENT_USER_BONUSES")) {
            val client = okHttpClientBuilder(this)
                .addInterceptor(
                    get<Interceptor>(
                        qualifier = named("USER_AUTHORIZED_INTERCEPTOR_NAME")
                    )
                )
                .authenticator(
                    get<Authenticator>(
                        named("USER_AUTHENTICATOR_NAME")
                    )
                )
                .build()

            Retrofit.Builder()
                .addConverterFactory(get<Converter.Factory>(named("gson")))
                .addCallAdapterFactory(get<CallAdapter.Factory>(named("rxJava2adapter")))
                .client(client)
                .baseUrl(get<GetGlobalApiUrlUseCase>().getUrl())
                .build()
        }

        // Has no authorization interceptor and no authenticator, so a 401, real or rewritten,
        // reaches the caller as an HTTP error.
        single<Retrofit>(qualifier = named("GLOBAL_API_CLIENT_FOR_IDENTITY")) {
            Retrofit.Builder()
                .addConverterFactory(get<Converter.Factory>(named("gson")))
                .addCallAdapterFactory(get<CallAdapter.Factory>(named("rxJava2adapter")))
                .client(
                    okHttpClientBuilder(this)
                        .build()
                )
                .baseUrl(get<GetGlobalApiUrlUseCase>().getUrl())
                .build()
        }

        // Uses "authorizationInterceptor" and the unqualified Authenticator rather than the
        // user-scoped pair; the Apollo client gets the same pair.
        single<Retrofit>(qualifier = named("GLOBAL_API_CLIENT_ANONYMOUS")) {
            val client = okHttpClientBuilder(this)
                .addInterceptor(
                    get<Interceptor>(
                        qualifier = named("authorizationInterceptor")
                    )
                )
                .authenticator(get<Authenticator>())
                .build()

            Retrofit.Builder()
                .addConverterFactory(get<Converter.Factory>(named("gson")))
                .addCallAdapterFactory(get<CallAdapter.Factory>(named("rxJava2adapter")))
                .client(client)
                .baseUrl(get<GetGlobalApiUrlUseCase>().getUrl())
                .build()
        }

        single<Retrofit>(qualifier = named("GLOBAL_API_CLIENT_USER_CACHED")) {
            // A 10 MiB disk cache in retrofitCache; no other definition here uses that directory,
            // and OkHttp allows one Cache per directory.
            val cache = Cache(
                File(get<Context>().applicationContext.filesDir, "retrofitCache"),
                10L * 1024 * 1024
            )
            // Application interceptors run in the order added: the Timber logger, the
            // cache-control retry, then authorization. OkHttp's cache comes after them and can
            // answer the max-stale retry without a network call.
            val client = okHttpClientBuilder(this)
                .addInterceptor(cacheControlInterceptor())
                .addInterceptor(
                    get<Interceptor>(
                        qualifier = named("USER_AUTHORIZED_INTERCEPTOR_NAME")
                    )
                )
                .authenticator(
                    get<Authenticator>(
                        named("USER_AUTHENTICATOR_NAME")
                    )
                )
                .cache(cache)
                .build()

            Retrofit.Builder()
                .addConverterFactory(get<Converter.Factory>(named("gson")))
                .addCallAdapterFactory(get<CallAdapter.Factory>(named("rxJava2adapter")))
                .client(client)
                .baseUrl(get<GetGlobalApiUrlUseCase>().getUrl())
                .build()
        }

        single {
            // Only STORE and RC use the production realm. Every other flavor, including any added
            // later, gets staging. With BuildConfig.BASE_URL set, its host (over https) answers.
            val domain = BuildConfig.BASE_URL?.substringAfter("://")?.trimEnd('/')
            when (get<AppFlavor>()) {
                AppFlavor.STORE,
                AppFlavor.RC -> SynevisionClient("YOUR_REALM_APP_ID", domain ?: "realm.mongodb.com")
                else -> SynevisionClient("YOUR_STAGING_REALM_APP_ID", domain ?: "eu-central-1.aws.realm.mongodb.com")
            }
        }

        // The base URL comes from GlobalSitecoreUrlRepository.url and is read once on creation. No
        // authorization or authenticator is attached.
        single<Retrofit>(qualifier = named("CC_API")) {
            val client = okHttpClientBuilder(this)
                .addInterceptor(cacheControlInterceptor())
                .build()

            Retrofit.Builder()
                .addConverterFactory(get<Converter.Factory>(named("gson")))
                .addCallAdapterFactory(get<CallAdapter.Factory>(named("rxJava2adapter")))
                .client(client)
                .baseUrl(get<GlobalSitecoreUrlRepository>().url)
                .build()
        }
    }

    /**
     * Retries a GET with max-stale 30 minutes when the server forbids caching or sends no Cache-Control
     * header at all. On the retry, the cache may answer with a stored response up to 30 minutes
     * past its freshness. The first response must be closed before proceeding again, or its
     * connection leaks. In the cached client this interceptor is added before the authorization
     * interceptor, so the retried request is authorized again.
     */
    private fun cacheControlInterceptor(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        // As an application interceptor, proceed goes through any later interceptors and the
        // cache, so this header belongs to whatever response came back, cached or fresh.
        val response = chain.proceed(request)
        val cacheControl = response.header("Cache-Control")

        // Example: "no-cache" or a missing header triggers one retry with "Cache-Control:
        // max-stale=1800", while "public, max-age=60" is returned as is. Non-GET methods are never
        // retried. Matching is case-sensitive, so "No-Cache" does not count.
        if (request.method == "GET" && cacheControl.isNetworkOnly()) {
            response.close()
            val newCacheControl = CacheControl.Builder().maxStale(30, TimeUnit.MINUTES).build()
            val newRequest = request.newBuilder().cacheControl(newCacheControl).build()
            // The retry's response is returned whatever its Cache-Control; no further retry
            // happens.
            chain.proceed(newRequest)
        } else response
    }

    // true if the header is missing or contains at least one of these directives:
    // "no-store"/"no-cache"/"must-revalidate"/"max-stale=0"
    private fun String?.isNetworkOnly(): Boolean = this == null ||
        contains("no-store", ignoreCase = false) || contains("no-cache", ignoreCase = false) ||
        contains("must-revalidate", ignoreCase = false) || contains(
        "max-stale=0",
        ignoreCase = false
    )

    /**
     * Joins three parts: config.url as the GraphQL endpoint, the HTTP cache, and a client carrying
     * the shared interceptors. It is returned unbuilt so more options can be added.
     */
    private fun apolloBuilder(
        okHttpClient: OkHttpClient,
        config: ApolloClientConfig,
        cache: ApolloHttpCache
    ): ApolloClient.Builder = ApolloClient.builder()
        .serverUrl(config.url)
        .httpCache(cache)
        .okHttpClient(okHttpClient)

    /**
     * okHttpClientBuilder resolves the "logger" interceptor and the ApolloHttpCache factory lives
     * in retrofitDependencies, so that module must be loaded with this one.
     */
    fun apolloDependencies(): Module = module {
        single(qualifier = named("apollo_client")) {
            // Unlisted flavors, such as STORE and RC, fall through to the production GraphQL URL. A
            // base URL in BuildConfig takes precedence.
            val config = BuildConfig.BASE_URL?.let { ApolloClientConfig(it + "api/graphql") } ?: when (get<AppFlavor>()) {
                AppFlavor.DEV -> ApolloClientConfig("https://shopapp.example/api/graphql")
                AppFlavor.STG -> ApolloClientConfig("https://stg-shopapp.example/api/graphql")
                AppFlavor.UAT -> ApolloClientConfig("https://test-shopapp.example/api/graphql")
                else -> ApolloClientConfig("https://shopapp.example/api/graphql")
            }
            // Same authorization pair as GLOBAL_API_CLIENT_ANONYMOUS. GraphQL auth errors
            // rewritten to 401 by the shared builder reach this authenticator.
            val okHttp = okHttpClientBuilder(this)
                .addInterceptor(get<Interceptor>(qualifier = named("authorizationInterceptor")))
                .authenticator(get<Authenticator>())
                .build()
            // cache = get() resolves the ApolloHttpCache factory. As a single, this client is
            // built once, with the config chosen at first injection.
            apolloBuilder(
                okHttpClient = okHttp,
                config = config,
                cache = get()
            ).build()
        }
    }
}
