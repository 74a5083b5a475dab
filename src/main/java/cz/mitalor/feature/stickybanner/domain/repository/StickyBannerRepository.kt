/*
 * Declares the two streams a sticky banner needs: its text labels and whether it is shown.
 */
package cz.mitalor.feature.stickybanner.domain.repository

import cz.mitalor.app.domain.model.StickyBannerLabelsModel
import io.reactivex.rxjava3.core.Observable

interface StickyBannerRepository {

    val labels: Observable<StickyBannerLabelsModel>
    val isEnabled: Observable<Boolean>
}
