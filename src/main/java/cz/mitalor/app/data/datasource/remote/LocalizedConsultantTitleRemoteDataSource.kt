/*
 * Declares the lookup of a localized consultant title, keyed by consultant number and customer id.
 */
package cz.mitalor.app.data.datasource.remote

import cz.mitalor.app.data.entity.remote.LocalizedProfileEntity
import io.reactivex.rxjava3.core.Single

internal interface LocalizedConsultantTitleRemoteDataSource {

    fun getLocalizedTitle(consultantNumber: Long, customerId: Long): Single<LocalizedProfileEntity>
}
