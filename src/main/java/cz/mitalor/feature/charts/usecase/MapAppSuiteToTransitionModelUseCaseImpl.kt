/*
 * Pairs this app with the business app for the transition model, finding both in the app suite
 * list by exact package name and returning null unless both are present.
 */
package cz.mitalor.feature.charts.usecase

import cz.mitalor.feature.charts.domain.model.TransitionToOtherAppModel
import cz.mitalor.feature.charts.domain.usecase.MapAppSuiteToTransitionModelUseCase
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels

class MapAppSuiteToTransitionModelUseCaseImpl :
    MapAppSuiteToTransitionModelUseCase {

    override fun getModel(appItemsAndLabels: AppItemsAndLabels): TransitionToOtherAppModel? {
        val apps = appItemsAndLabels.apps

        // find stops at the first match, so any later entry with the same package name is ignored.
        val business = apps.find { app ->
            app.packageName == BUSINESS_APP_PACKAGE_NAME
        }

        val tallavia = apps.find { app ->
            app.packageName == TALLAVIA_APP_PACKAGE_NAME
        }

        // Example: a list holding only the Tallavia entry yields null; once the business entry is
        // also present, Tallavia fills the this-app fields and the business entry fills the
        // other-app fields.
        return if (business != null && tallavia != null) {
            TransitionToOtherAppModel(
                thisAppName = tallavia.name,
                thisAppImageUrl = tallavia.imageUrl,
                otherAppName = business.name,
                otherAppImageUrl = business.imageUrl
            )
        } else {
            null
        }
    }

    private companion object {
        const val BUSINESS_APP_PACKAGE_NAME = "com.norbsoft.tallavia.businessapp"
        const val TALLAVIA_APP_PACKAGE_NAME = "com.tallavia.tallavia"
    }
}
