/*
 * Lists the registration flows; @Keep stops code shrinking from removing or renaming them.
 */
package cz.mitalor.app.domain.model

import androidx.annotation.Keep

@Keep
enum class RegistrationFlow {
    NONE,
    CUSTOMER_REGISTRATION,
    CONSULTANT_REGISTRATION,
    VIP_REGISTRATION;

    companion object {
        /**
         * Uppercases the name and matches it to a constant; an unknown name makes valueOf throw
         * IllegalArgumentException.
         */
        fun mapShareFlow(apiName: String): RegistrationFlow? = apiName.uppercase().let {
            RegistrationFlow.valueOf(it)
        }
    }
}
