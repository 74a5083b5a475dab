package cz.mitalor.feature.twotab.register.domain.repository

import io.reactivex.rxjava3.core.Observable

/**
 * This is an Observable, so it may emit several urls over time, one per emitted base uri.
 */
interface BrandPartnerUrlRepository {

    /**
     * An url of a brand partner accounts on the cms.
     */
    val url: Observable<String>
}
