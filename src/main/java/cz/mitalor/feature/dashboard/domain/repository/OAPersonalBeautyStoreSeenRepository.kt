/*
 * Contract for recording, checking and clearing a per-customer seen flag.
 */
package cz.mitalor.feature.dashboard.domain.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface OAPersonalBeautyStoreSeenRepository {
    fun setSeen(): Completable
    fun wasSeen(): Single<Boolean>
    fun clear()
}
