/*
 * Builds the model for moving from the current app to a sibling app out of an app-suite listing.
 * getModel scans the listed apps for two fixed package names. Only when both are present does it
 * copy their names and image URLs into a TransitionToOtherAppModel; otherwise it returns null.
 */
package cz.mitalor.feature.charts.domain.usecase

import cz.mitalor.feature.charts.domain.model.TransitionToOtherAppModel
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels

internal class MapAppSuiteToTransitionModelUseCaseImpl : MapAppSuiteToTransitionModelUseCase {

    override fun getModel(appItemsAndLabels: AppItemsAndLabels): TransitionToOtherAppModel? {
        val appRawData = appItemsAndLabels.apps
        // firstOrNull takes the first match, so a package listed twice uses its first entry.
        val businessApp = appRawData.firstOrNull { it.packageName == BUSINESS_APP_PACKAGE_NAME }
        val tallaviaApp = appRawData.firstOrNull { it.packageName == TALLAVIA_APP_PACKAGE_NAME }

        return if (businessApp != null && tallaviaApp != null) {
            // The Tallavia app is always the current app and the business app the target.
            TransitionToOtherAppModel(
                thisAppName = tallaviaApp.name,
                thisAppImageUrl = tallaviaApp.imageUrl,
                otherAppName = businessApp.name,
                otherAppImageUrl = businessApp.imageUrl
            )
        } else {
            // A missing app on either side gives null, so callers must handle no transition.
            null
        }
    }

    companion object {
        private const val TALLAVIA_APP_PACKAGE_NAME = "com.tallavia.tallavia"
        private const val BUSINESS_APP_PACKAGE_NAME = "com.norbsoft.tallavia.businessapp"
    }

}
