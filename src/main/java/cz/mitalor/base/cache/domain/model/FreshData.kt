package cz.mitalor.base.cache.domain.model

/**
 * Result data wrapper that has just been fetched and is valid data.
 *
 * @param T type of the actual value
 * @property data value of any type
 * @property updatedOn timestamp when the value was last updated
 */
class FreshData<T>(val data: T, val updatedOn: Long): Data<T>()
