/*
 * Sends the user to the business app: it opens the app when installed and otherwise starts the
 * download flow, both through the app suite click listener with the same package name.
 */
package cz.mitalor.feature.charts.usecase

import cz.mitalor.feature.charts.domain.usecase.OpenBusinessAppUseCase
import cz.mitalor.feature.mypage.domain.usecase.IsAppInstalledUseCase
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener

internal class OpenBusinessAppUseCaseImpl(
    private val isAppInstalledUseCase: IsAppInstalledUseCase,
    private val appSuiteClickListener: AppSuiteClickListener
) : OpenBusinessAppUseCase {

    override fun execute() {
        // The installed check runs on each call, so an install between calls turns the next call
        // from download into open.
        if (isAppInstalledUseCase.isInstalled(BUSINESS_APP_PACKAGE_NAME)) {
            appSuiteClickListener.onOpenButtonClicked(BUSINESS_APP_PACKAGE_NAME)
        } else {
            appSuiteClickListener.onDownloadButtonClicked(BUSINESS_APP_PACKAGE_NAME)
        }
    }

    private companion object {
        /**
         * Duplicates the package constant in MapAppSuiteToTransitionModelUseCaseImpl; both must
         * change together so the opened app matches the one the model shows.
         */
        const val BUSINESS_APP_PACKAGE_NAME = "com.norbsoft.tallavia.businessapp"
    }
}
