/*
 * Pairs a registration flow with the Uri used to start that registration.
 */
package cz.mitalor.feature.aa.wishlist.domain.model

import android.net.Uri
import cz.mitalor.app.domain.model.ChooseActionRegistrationFlow

data class ChooseActionModel(val registrationFlow: ChooseActionRegistrationFlow, val registrationUri: Uri)
