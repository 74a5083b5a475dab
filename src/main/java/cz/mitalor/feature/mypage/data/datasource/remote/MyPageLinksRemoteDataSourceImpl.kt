/*
 * Builds the My Page link list. It reads the selected market, requests that market's links in its
 * locale, and turns each returned entry into a model holding a parsed URI and a title.
 */
package cz.mitalor.feature.mypage.data.datasource.remote

import android.net.Uri
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.ApplicationsApi
import cz.mitalor.feature.mypage.domain.model.MyPageLinkModel
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.create

internal class MyPageLinksRemoteDataSourceImpl(
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository
) : MyPageLinksRemoteDataSource {


    /**
     * The market lookup has to succeed before any request is sent. Its market id becomes the
     * tenant code, and an error from the lookup or from the request ends the Single with that
     * error.
     */
    override fun getMyPageLinks(): Single<List<MyPageLinkModel>> =
        marketSelectionRepository.getMarket().flatMap {
            retrofit.create<ApplicationsApi>()
                .getMyPageLinks(
                    tenantCode = it.marketId,
                    language = it.locale
                )
                .map { response ->
                    response.myPage.myPageLinks.mapNotNull { linkEntity ->
                        Uri.parse(linkEntity.url)?.let { uri ->
                            MyPageLinkModel(
                                uri = uri,
                                title = linkEntity.title
                            )
                        }
                    }
                }
        }
}
