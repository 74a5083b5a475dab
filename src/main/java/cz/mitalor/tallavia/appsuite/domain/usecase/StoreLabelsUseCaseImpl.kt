/*
 * Replaces the stored labels with the given model: the DAO is cleared first, then the new labels
 * are inserted.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import cz.mitalor.tallavia.appsuite.data.dao.LabelsDao
import cz.mitalor.tallavia.appsuite.data.model.LabelsModel

class StoreLabelsUseCaseImpl(private val repository: LabelsDao) : StoreLabelsUseCase {
    override fun execute(data: LabelsModel) {
        repository.clear()
        repository.insert(data)
    }
}
