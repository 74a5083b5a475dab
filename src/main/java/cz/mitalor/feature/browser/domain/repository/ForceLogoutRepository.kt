/*
 * Declares a stream telling whether a forced logout is required.
 */
package cz.mitalor.feature.browser.domain.repository

import io.reactivex.rxjava3.core.Observable

interface ForceLogoutRepository {
    fun forceLogout(): Observable<Boolean>
}
