/*
 * Resolves how sponsor information is shown for a given screen, asynchronously.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.shared.ScreenWithShownSponsorID
import cz.mitalor.shared.SponsorInfoMethod
import io.reactivex.rxjava3.core.Single

interface GetSponsorInfoMethodUseCase {
    operator fun get(screen: ScreenWithShownSponsorID): Single<SponsorInfoMethod>
}
