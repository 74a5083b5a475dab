/*
 * Declares the contract for loading the success-plan models as one asynchronous list.
 */
package cz.mitalor.feature.charts.data.datasource.remote.business

import cz.mitalor.feature.mypage.domain.model.business.SuccessPlanModel

import io.reactivex.rxjava3.core.Single

interface SuccessPlanRemoteDataSource {
    fun get(): Single<List<SuccessPlanModel>>
}
