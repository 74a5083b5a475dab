/*
 * Fetches the current personal and group bonus points from the eshop API: it first resolves the
 * base URL asynchronously, then appends a fixed path and calls the endpoint.
 */
package cz.mitalor.feature.mypage.data.datasource.remote.bonuspoints.orisales

import android.net.Uri
import cz.mitalor.app.data.datasource.remote.EshopApi
import cz.mitalor.feature.mypage.data.datasource.remote.bonuspoints.BonusPointsRemoteDataSource
import cz.mitalor.feature.mypage.domain.model.BeautyPointsKpiModel
import cz.mitalor.feature.mypage.domain.usecase.GetEshopApiUrlUseCase
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class OrisalesBonusPointsRemoteDataSourceImpl(
    private val retrofit: Retrofit,
    private val getEshopApiUrlUseCase: GetEshopApiUrlUseCase
) : BonusPointsRemoteDataSource {


    override fun getPersonalSummary(): Single<BeautyPointsKpiModel> {
        // The HTTP call runs only after getUrl emits a URL; if getUrl fails, its error reaches the
        // caller and no request is made.
        return getEshopApiUrlUseCase.getUrl().flatMap { eshopApiUrl ->
            val url = Uri.parse(eshopApiUrl).buildUpon()
                .appendEncodedPath("pgdata/current")
                .build()

            // Only the personal and group totals are kept from the response.
            retrofit.create(EshopApi::class.java)
                .getCurrentPgData(url.toString())
                .map { BeautyPointsKpiModel(it.personalBp, it.groupBp) }
        }
    }

}
