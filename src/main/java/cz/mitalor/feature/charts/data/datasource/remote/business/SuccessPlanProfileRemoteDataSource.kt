/*
 * Declares the contract for loading one success-plan profile as a single asynchronous value.
 */
package cz.mitalor.feature.charts.data.datasource.remote.business

import cz.mitalor.feature.mypage.domain.model.business.SuccessPlanProfileModel

import io.reactivex.rxjava3.core.Single

interface SuccessPlanProfileRemoteDataSource {
    fun getProfile(): Single<SuccessPlanProfileModel>
}
