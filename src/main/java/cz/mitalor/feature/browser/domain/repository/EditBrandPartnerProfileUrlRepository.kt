/*
 * Contract for supplying the profile URL asynchronously as a single string.
 */
package cz.mitalor.feature.browser.domain.repository

import io.reactivex.rxjava3.core.Single

internal interface EditBrandPartnerProfileUrlRepository {
    fun getUrl(): Single<String>
}
