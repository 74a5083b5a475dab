/*
 * Contract that rewrites a URL into a relogin URL, delivered as a Single.
 */
package cz.mitalor.feature.browser.domain.usecase.relogin

import io.reactivex.rxjava3.core.Single

interface EcommerceSSOReloginUseCase {
    fun relogin(url: String): Single<String>
}
