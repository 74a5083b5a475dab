/*
 * Declares the contract for obtaining one Uri as an RxJava Single.
 */
package cz.mitalor.feature.joiningfee.domain.usecase

import android.net.Uri
import io.reactivex.rxjava3.core.Single

interface GetPayUriUseCase {
    fun getUri(): Single<Uri>
}
