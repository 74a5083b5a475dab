/*
 * Contract for a web-view login at a given URL, emitting one string.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce

import io.reactivex.rxjava3.core.Single

interface LoginEcommerceInWebViewUseCase {
    fun login(loginUrl: String): Single<String>
}
