/*
 * Exposes the banner's action target as a Uri emitted by a Single.
 */
package cz.mitalor.feature.stickybanner.domain.repository

import android.net.Uri
import io.reactivex.rxjava3.core.Single

interface StickyBannerUrlRepository {

    val bannerUri: Single<Uri>
}
