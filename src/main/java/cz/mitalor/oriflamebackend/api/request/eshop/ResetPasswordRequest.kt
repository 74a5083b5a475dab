/*
 * Wraps the eshop reset-password call for one user name and ResetPasswordTo payload as a
 * Completable built from a supplied Retrofit instance.
 */
package cz.mitalor.oriflamebackend.api.request.eshop

import cz.mitalor.oriflamebackend.model.forgot.ResetPasswordTo
import io.reactivex.rxjava3.core.Completable
import retrofit2.Retrofit
import retrofit2.create

internal class ResetPasswordRequest(
        private val url: String,
        private val retrofit: Retrofit,
        private val userName: String,
        private val resetPasswordTo: ResetPasswordTo
) {

    /**
     * This is a getter, so each read creates a fresh service and Completable from the stored
     * arguments.
     */
    val completable: Completable
        get() = retrofit.create<EshopRequests>()
                .resetPassword(url, userName, resetPasswordTo)
}
