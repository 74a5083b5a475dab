/*
 * Two ways to build a password-recovery Uri for a username, each delivered asynchronously as a
 * Single.
 */
package cz.mitalor.feature.initial.screens.data.repository

import android.net.Uri
import io.reactivex.rxjava3.core.Single

interface RecoverPasswordUriRepository {

    fun getECUri(username: String): Single<Uri>

    fun getOrisalesUri(username: String): Single<Uri>
}
