/*
 * Defines a Koin module whose factory builds a new Coil image loader for each caller-supplied
 * Context, using the injected HTTP client and no memory cache.
 */
package com.galveza.core.ui.di

import android.content.Context
import coil.ImageLoader
import coil.request.CachePolicy
import okhttp3.OkHttpClient
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val uiModule = module {
    factory { (context: Context) ->
        ImageLoader.Builder(context)
            .okHttpClient(
                get<OkHttpClient> { parametersOf(true, false) }
            )
            .memoryCachePolicy(CachePolicy.DISABLED)
            .build()
    }
}
