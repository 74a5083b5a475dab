/*
 * Replaces all stored app items with the given list: the DAO is cleared first, then the new list
 * is inserted.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import cz.mitalor.tallavia.appsuite.data.dao.AppItemsDao
import cz.mitalor.tallavia.appsuite.data.model.AppItemModel

class StoreAppItemsUseCaseImpl(private val repository: AppItemsDao) : StoreAppItemsUseCase {
    override fun execute(data: List<AppItemModel>) {
        repository.clear()
        repository.insert(data)
    }
}
