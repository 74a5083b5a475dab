/*
 * Rx function that converts a remote profile entity to the domain model through the entity's map
 * extension. If apply returns null, RxJava's map emits an error instead of a value.
 */
package cz.mitalor.app.data.usecase

import cz.mitalor.app.domain.model.CustomerProfileModel
import cz.mitalor.feature.globalapi.data.entity.remote.customer.ProfileApiEntity
import cz.mitalor.feature.globalapi.data.entity.remote.customer.map

import io.reactivex.functions.Function

internal object ProfileMapper : Function<ProfileApiEntity, CustomerProfileModel?> {
    override fun apply(profile: ProfileApiEntity): CustomerProfileModel? = profile.map()
}
