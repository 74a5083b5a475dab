/*
 * Downloads the app-suite data for the configured locale and, on success, maps and saves the
 * labels first and then the app items, each replacing what was stored before. The download Single
 * is turned into a Completable, so callers learn only of completion or error. Before saving, each
 * app item has its open button hidden if its package equals hideOpenButtonForAppId, and gets
 * isInstalled from the installed-package check.
 */
package cz.mitalor.tallavia.appsuite.domain.interactor

import cz.mitalor.tallavia.appsuite.data.model.LabelsModel
import cz.mitalor.tallavia.appsuite.domain.usecase.CheckIfInstalledUseCase
import cz.mitalor.tallavia.appsuite.domain.usecase.DownloadUseCase
import cz.mitalor.tallavia.appsuite.domain.usecase.MapAppSuiteModelToAppItemsUseCase
import cz.mitalor.tallavia.appsuite.domain.usecase.MapAppSuiteModelToLabelsUseCase
import cz.mitalor.tallavia.appsuite.domain.usecase.StoreAppItemsUseCase
import cz.mitalor.tallavia.appsuite.domain.usecase.StoreLabelsUseCase
import cz.mitalor.oriflamebackend.model.appsuite.AppSuiteModel
import io.reactivex.rxjava3.core.Completable

class DownloadInteractorImpl(private val locale: String,
                             private val hideOpenButtonForAppId: String?,
                             private val downloadUseCase: DownloadUseCase,
                             private val mapAppSuiteModelToAppItemsUseCase: MapAppSuiteModelToAppItemsUseCase,
                             private val mapAppSuiteModelToLabelsUseCase: MapAppSuiteModelToLabelsUseCase,
                             private val storeLabelsUseCase: StoreLabelsUseCase,
                             private val storeAppItemsUseCase: StoreAppItemsUseCase,
                             private val checkIfInstalledUseCase: CheckIfInstalledUseCase
) : DownloadInteractor {

    override fun download(): Completable {
        // Nothing runs until subscription. A download error skips the storing, and an exception
        // thrown while storing reaches the subscriber as an error.
        return downloadUseCase.execute(locale)
                .doOnSuccess {
                    mapAndStoreLabels(it)
                    storeAppItems(it)
                }.ignoreElement()
    }

    private fun storeAppItems(data: AppSuiteModel) {
        // A null result from the mapper stores nothing and leaves the old items in place, while an
        // empty list still clears them.
        mapAppSuiteModelToAppItemsUseCase.execute(data)
                ?.map { model ->
                    model.copy(ignoreOpenButton = model.packageName == hideOpenButtonForAppId)
                }
                ?.map { model ->
                    model.copy(isInstalled = checkIfInstalledUseCase.execute(model.packageName))
                }
                ?.let { storeAppItemsUseCase.execute(it) }
    }

    private fun mapAndStoreLabels(data: AppSuiteModel) {
        mapAppSuiteModelToLabelsUseCase.execute(data)
                ?.let { storeLabels(it) }
    }

    private fun storeLabels(labels: LabelsModel) {
        storeLabelsUseCase.execute(labels)
    }
}
