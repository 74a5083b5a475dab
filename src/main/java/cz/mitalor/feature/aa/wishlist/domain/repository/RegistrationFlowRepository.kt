/*
 * Declares reactive access to the registration flow and to the choose-action screen model, each
 * delivered as a Single that emits one value or an error.
 */
package cz.mitalor.feature.aa.wishlist.domain.repository

import cz.mitalor.app.domain.model.RegistrationFlow
import cz.mitalor.feature.aa.wishlist.domain.model.ChooseActionModel
import io.reactivex.Single

interface RegistrationFlowRepository {
    fun getRegistrationFlow(): Single<RegistrationFlow>
    fun getChooseActionModel(): Single<ChooseActionModel>
}
