package cz.mitalor.app.domain.repository

import cz.mitalor.app.domain.model.CustomerProfileModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Source of the customer profile, which callers observe for changes rather than read once.
 */
interface CustomerProfileRepository
{
    /**
     * Observe all the changes in the profile settings.
     */
    val customerProfile: Observable<CustomerProfileModel>

    /**
     * Flushes all its items.
     */
    fun flush(): Completable
}
