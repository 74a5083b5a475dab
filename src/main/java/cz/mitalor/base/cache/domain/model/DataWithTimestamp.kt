package cz.mitalor.base.cache.domain.model

/**
 * Class that encapsulates data and its timestamp.
 *
 * @param T type of the actual value
 * @property data value of any type
 * @property timestamp timestamp of the value
 */
class DataWithTimestamp<T>(val data: T, val timestamp: Long?)
