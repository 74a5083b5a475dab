/*
 * Contract for fetching a customer profile as a Single whose value may be null.
 */
package cz.mitalor.app.data.usecase

import cz.mitalor.app.domain.model.CustomerProfileModel

import io.reactivex.Single

interface CustomerProfileDataSource {
    fun getCustomerProfile(): Single<CustomerProfileModel?>
}
