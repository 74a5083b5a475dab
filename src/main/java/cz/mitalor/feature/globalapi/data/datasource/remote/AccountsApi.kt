/*
 * Declares the account calls made through Retrofit, each keyed by a login string query parameter
 * and a tenant sent in the x-tenant-context header. The account read returns a Single with the
 * account info, while the password calls return a Completable that only signals success or an
 * error.
 */
package cz.mitalor.feature.globalapi.data.datasource.remote

import cz.mitalor.feature.globalapi.data.entity.remote.ChangePasswordPutBody
import cz.mitalor.feature.globalapi.data.entity.remote.ResetPasswordPutBody
import cz.mitalor.oriflamebackend.model.account.AccountInfoResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AccountsApi {
    @GET("accounts/my")
    fun getAccount(
        @Query("loginString") loginString: String,
        @Header("x-tenant-context") tenant: String
    ): Single<AccountInfoResponse>

    @PUT("accounts/my/resetPassword")
    fun resetPassword(
        @Query("loginString") loginString: String,
        @Header("x-tenant-context") tenant: String,
        @Body resetPasswordPutBody: ResetPasswordPutBody,
    ): Completable

    @POST("accounts/my/sendTemporaryPassword")
    fun sendTemporaryPassword(
        @Query("loginString") loginString: String,
        @Query("channels[]") emailChannel: String = "Email",
        @Query("channels[]") smsChannel: String = "Sms",
        @Header("x-tenant-context") tenant: String
    ): Completable

    @PUT("accounts/my/changePassword")
    fun setPassword(
        @Header("x-tenant-context") tenant: String,
        @Body changePasswordPutBody: ChangePasswordPutBody,
        @Query("loginString") loginString: String,
    ): Completable
}
