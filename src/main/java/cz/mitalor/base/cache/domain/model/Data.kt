package cz.mitalor.base.cache.domain.model

/**
 * Unified data wrapper for obtained data.
 * Data can be obtained fresh or found in cache.
 *
 * @param T type of the actual value
 */
sealed class Data<T>
