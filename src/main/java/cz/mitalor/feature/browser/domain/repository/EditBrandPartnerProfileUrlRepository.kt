package cz.mitalor.feature.browser.domain.repository

import io.reactivex.Single

internal interface EditBrandPartnerProfileUrlRepository {
    /**
     * Emits one profile URL or an error, derived from the online base URI.
     */
    fun getUrl(): Single<String>
}
