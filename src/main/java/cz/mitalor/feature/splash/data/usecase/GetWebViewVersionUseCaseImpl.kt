/*
 * Exposes the stored current web view version as a Single<String>, passing the data source's value
 * straight through without change.
 */
package cz.mitalor.feature.splash.data.usecase

import cz.mitalor.app.data.datasource.local.CurrentWebViewVersionDataSource
import cz.mitalor.feature.splash.domain.usecase.GetWebViewVersionUseCase
import io.reactivex.rxjava3.core.Single

class GetWebViewVersionUseCaseImpl(
    private val currentWebViewVersionDataSource: CurrentWebViewVersionDataSource
) : GetWebViewVersionUseCase {
    override fun getVersion(): Single<String> =
        currentWebViewVersionDataSource.currentWebViewVersion
}
