/*
 * Appends the path segment myPages to the base Uri from OnlineUrlRepository and keeps only the
 * first emission. If the source ends without emitting, firstOrError fails the Single.
 */
package cz.mitalor.feature.joiningfee.domain.usecase

import android.net.Uri
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import io.reactivex.rxjava3.core.Single

class GetPayUriUseCaseImpl(
    private val onlineUrlRepository: OnlineUrlRepository
) : GetPayUriUseCase {
    override fun getUri(): Single<Uri> = onlineUrlRepository
        .getOnlineBaseUri()
        .map { uri -> uri.buildUpon().appendPath("myPages").build() }
        .firstOrError()
}
