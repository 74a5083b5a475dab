/*
 * Declares a single-shot asynchronous lookup of the identity URI model.
 */
package cz.mitalor.app.data.datasource.remote

import cz.mitalor.app.domain.model.IdentityUriModel
import io.reactivex.rxjava3.core.Single

interface IdentityUrlRemoteDataSource {

    fun getUrl(): Single<IdentityUriModel>
}
