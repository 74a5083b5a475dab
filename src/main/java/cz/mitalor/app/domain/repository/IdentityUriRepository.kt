/*
 * Declares a one-shot fetch of an identity URI model as a Single.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.app.domain.model.IdentityUriModel
import io.reactivex.rxjava3.core.Single

interface IdentityUriRepository {
    fun getIdentityUri(): Single<IdentityUriModel>
}
