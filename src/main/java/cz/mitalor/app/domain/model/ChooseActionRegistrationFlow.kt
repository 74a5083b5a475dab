/*
 * Registration flow choices, with a lookup from names used by the API.
 */
package cz.mitalor.app.domain.model

import androidx.annotation.Keep

@Keep
enum class ChooseActionRegistrationFlow {
    NONE, CUSTOMER_REGISTRATION, CONSULTANT_REGISTRATION, VIP_REGISTRATION;

    companion object {
        fun mapShareFlow(apiName: String): ChooseActionRegistrationFlow? {
            // The name is upper-cased first, so "vip_registration" maps to VIP_REGISTRATION. An
            // unknown name throws IllegalArgumentException.
            return valueOf(apiName.uppercase())
        }
    }
}
