/*
 * Maps each emission of the current market settings to a model that holds only the support center
 * and chat URLs, so every new settings emission yields a new model.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.mypage.domain.model.MyPageSupportUrlModel
import io.reactivex.rxjava3.core.Observable

class GetSupportUrlsUseCaseImpl(
    private val marketSettingsRepository: MarketSettingsRepository
) : GetSupportUrlsUseCase {
    override fun get(): Observable<MyPageSupportUrlModel> {
        return marketSettingsRepository.getCurrentMarketSettings()
            .map { MyPageSupportUrlModel(it.supportCenterUrl, it.supportChatUrl) }
    }
}
