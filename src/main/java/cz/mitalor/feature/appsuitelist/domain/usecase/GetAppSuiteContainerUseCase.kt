/*
 * Declares a use case that asynchronously supplies the app suite container.
 */
package cz.mitalor.feature.appsuitelist.domain.usecase

import cz.mitalor.tallavia.appsuite.AppSuiteContainer

import io.reactivex.rxjava3.core.Single

interface GetAppSuiteContainerUseCase {
    fun get(): Single<AppSuiteContainer>
}
