/*
 * Declares two ways to obtain an app suite container asynchronously, a base one and a VIP one.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.tallavia.appsuite.AppSuiteContainer

import io.reactivex.rxjava3.core.Single

interface GetAppSuiteContainer {

    fun getBaseAppSuiteContainer(): Single<AppSuiteContainer>

    fun getVipAppSuiteContainer(): Single<AppSuiteContainer>
}
