/*
 * Sends a new password for a user within the selected market. The market is reduced to its ID with
 * MarketIdExtractor. isChangePassword then picks the AccountsApi call: setPassword when true,
 * resetPassword otherwise, and both carry the old and new passwords.
 */
package cz.mitalor.feature.initial.domain.usecase

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.AccountsApi
import cz.mitalor.feature.globalapi.data.entity.remote.ChangePasswordPutBody
import cz.mitalor.feature.globalapi.data.entity.remote.ResetPasswordPutBody
import cz.mitalor.feature.initial.screens.domain.usecase.SetNewPasswordUseCase
import io.reactivex.rxjava3.core.Completable
import retrofit2.Retrofit

internal class SetNewPasswordUseCaseImpl(
	private val marketSelectionRepository: MarketSelectionRepository,
	private val retrofit: Retrofit
) : SetNewPasswordUseCase {
	override fun setNewPassword(
		username: String,
		oldPassword: String,
		newPassword: String,
		isChangePassword: Boolean
	):
		Completable {
		return marketSelectionRepository.getMarket()
			.map(MarketIdExtractor)
			.flatMapCompletable { marketId ->
				retrofit.create(AccountsApi::class.java).let { API ->
					if (isChangePassword) {
						// setPassword and resetPassword take username and marketId in different
						// positions, so keep each call's own argument order when editing.
						API.setPassword(marketId, ChangePasswordPutBody(oldPassword, newPassword), username)
					} else API.resetPassword(
						username, marketId,
						ResetPasswordPutBody(oldPassword, newPassword)
					)
				}
			}
	}
}
