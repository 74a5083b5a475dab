/*
 * Opens the business app when it is installed and otherwise starts its download, both through the
 * app suite listener with one fixed package name.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener

class OpenBusinessAppUseCaseImpl(
    private val isAppInstalledUseCase: IsAppInstalledUseCase,
    private val appSuiteClickListener: AppSuiteClickListener
) : OpenBusinessAppUseCase {

    companion object {
        private const val BP_APP_PACKAGE_NAME = "com.norbsoft.tallavia.businessapp"
    }

    override fun execute() {
        val bpAppPackageName = BP_APP_PACKAGE_NAME
        // The same package name is checked and then passed on, so both branches act on one app.
        if (isAppInstalledUseCase.isInstalled(bpAppPackageName)) {
            appSuiteClickListener.onOpenButtonClicked(bpAppPackageName)
        } else {
            appSuiteClickListener.onDownloadButtonClicked(bpAppPackageName)
        }
    }
}
