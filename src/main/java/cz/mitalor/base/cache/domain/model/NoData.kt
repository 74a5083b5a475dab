package cz.mitalor.base.cache.domain.model

/**
 * Result data wrapper that is empty and doesn't contain any data.
 *
 * @param T type of the actual value
 */
class NoData<T> : Data<T>()
