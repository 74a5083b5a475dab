/*
 * Single action that writes the shopping cookies and signals completion.
 */
package cz.mitalor.feature.aa.shoppingbag.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface SetCookiesToCookieManagerUseCase {
    fun execute(): Completable
}
