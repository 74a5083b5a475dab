/*
 * Builds one disk cache lazily under the app's cache directory. The evictor caps it at 50 × 1024 ×
 * 1024 = 52,428,800 bytes and drops the least recently used content first.
 */
package cz.mitalor.feature.aa.landing.data

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/**
 * One video cache per process: a SimpleCache folder may be opened only once, so the instance is
 * kept and handed out again.
 */
object SimpleCacheFactory {
    private const val CACHE_FOLDER = "landing_video_cache"
    private const val MAX_CACHE_SIZE_BYTES = 50L * 1024 * 1024

    private var cache: Cache? = null

    /**
     * Synchronized so two concurrent first calls cannot both see null and open the folder twice;
     * the context only matters on the first call.
     */
    @Synchronized
    fun getCache(context: Context): Cache =
        cache ?: SimpleCache(
            File(context.cacheDir, CACHE_FOLDER),
            LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE_BYTES),
            ExoDatabaseProvider(context)
        ).also { cache = it }
}
