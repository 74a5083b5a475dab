/*
 * Contract for a download step reported only as completion or error.
 */
package cz.mitalor.tallavia.appsuite.domain.interactor

import io.reactivex.rxjava3.core.Completable

interface DownloadInteractor {
    fun download(): Completable
}
