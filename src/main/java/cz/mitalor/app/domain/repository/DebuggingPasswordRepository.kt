/*
 * Declares a stream for a debugging password and a call that sets up logging.
 */
package cz.mitalor.app.domain.repository

import io.reactivex.rxjava3.core.Observable

interface DebuggingPasswordRepository {
    fun getFirebasePassword(): Observable<String>
    fun setupLogging()
}
