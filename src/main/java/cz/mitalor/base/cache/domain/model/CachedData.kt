package cz.mitalor.base.cache.domain.model

/**
 * Cache data wrapper that contains the value itself and the timestamp of the last modification.
 *
 * @param T type of the actual value
 * @property data value of any type
 * @property updatedOn timestamp when the value was last updated
 */
class CachedData<T>(val data: T, val updatedOn: Long) : Data<T>()
