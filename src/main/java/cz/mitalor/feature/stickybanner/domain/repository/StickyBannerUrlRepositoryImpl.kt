/*
 * Returns a fixed store-listing Uri, parsed anew on each property access and emitted once.
 */
package cz.mitalor.feature.stickybanner.domain.repository

import android.net.Uri
import io.reactivex.rxjava3.core.Single

class StickyBannerUrlRepositoryImpl : StickyBannerUrlRepository {

    override val bannerUri: Single<Uri>
        get() = Single.just(Uri.parse("https://play.google.com/store/apps/details?id=com.example.shop.app"))

}
