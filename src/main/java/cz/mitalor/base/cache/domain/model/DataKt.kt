@file:JvmName("DataKt")

package cz.mitalor.base.cache.domain.model

import io.reactivex.rxjava3.core.Observable

/**
 * Filters out data of type [NoData] and retrieves the contents of [Data].
 * This method is useful for listening to cache data updates without receiving null values.
 *
 * @param T type of the actual value
 *
 * @return [Observable] that emits only the contents of [CachedData] or [FreshData]
 *
 * @see Data
 * @see Observable
 */
fun <T : Any> Observable<Data<T>>.filterData(): Observable<T> = this.filter { it !is NoData }
    .map { it.getData()!! }

/**
 * Retrieves the contained value inside [Data].
 * If this is [NoData], then it returns null.
 *
 * @param T type of the actual value
 *
 * @return content of [Data]
 *
 * @see Data
 * @see CachedData
 * @see FreshData
 * @see NoData
 */
fun <T> Data<T>.getData(): T? = when(this) {
    is NoData -> null
    is CachedData -> data
    is FreshData -> data
}

/**
 * The contained value of [Data], null for [NoData]; see [getData].
 */
val <T> Data<T>.data: T?
    @JvmName("data") get() = getData()
