/*
 * Returns the given app items without those whose packageName is in the blacklist passed at
 * construction, keeping the order of the rest.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import cz.mitalor.tallavia.appsuite.data.model.AppItemModel

class FilterBlacklistedAppItemsUseCaseImpl(
        private val blacklistedAppIds: List<String>
) : FilterBlacklistedAppItemsUseCase {
    override fun execute(data: List<AppItemModel>): List<AppItemModel> =
            data.filter { blacklistedAppIds.contains(it.packageName).not() }
}
