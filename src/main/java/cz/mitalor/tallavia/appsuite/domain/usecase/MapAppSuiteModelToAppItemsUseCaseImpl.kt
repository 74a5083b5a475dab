/*
 * Converts the backend's application entries into app item models, and returns null when items or
 * applications are absent. Entries are skipped when their values are null or convert to null, so
 * the list may be shorter or even empty.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import cz.mitalor.tallavia.appsuite.data.model.AppItemModel
import cz.mitalor.tallavia.appsuite.data.model.toModel
import cz.mitalor.oriflamebackend.model.appsuite.AppSuiteModel

class MapAppSuiteModelToAppItemsUseCaseImpl : MapAppSuiteModelToAppItemsUseCase {
    override fun execute(data: AppSuiteModel): List<AppItemModel>? {
        return data.items?.applications?.let { list ->
            val appItems = mutableListOf<AppItemModel>()
            list.forEach {
                it.values?.toModel()?.let { model ->
                    appItems.add(model)
                }
            }
            appItems
        }
    }
}
