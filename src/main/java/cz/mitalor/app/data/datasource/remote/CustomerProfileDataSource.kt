/*
 * Declares a single-shot asynchronous lookup of the customer profile model.
 */
package cz.mitalor.app.data.datasource.remote

import cz.mitalor.app.domain.model.CustomerProfileModel
import io.reactivex.rxjava3.core.Single

interface CustomerProfileDataSource {

    fun getCustomerProfile(): Single<CustomerProfileModel>
}
