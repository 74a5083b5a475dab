/*
 * Reads the web contents debugging flag from the repository's app build model on every call, with
 * no caching here.
 */
package cz.mitalor.feature.browser.domain.usecase

import cz.mitalor.app.domain.repository.AppBuildRepository

class GetWebContentsDebuggingEnabledUseCaseImpl(private val appBuildRepository: AppBuildRepository) :
    GetWebContentsDebuggingEnabledUseCase {

    override fun get(): Boolean {
        return appBuildRepository.appBuildModel.webContentsDebuggingEnabled
    }
}
