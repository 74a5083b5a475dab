/*
 * Backs the domain repository with the label DAO, mapping LabelItem to its database entity on
 * writes and back on reads; each call blocks on the DAO on the caller's thread.
 */
package cz.mitalor.translations.data.repository

import cz.mitalor.oriflamebackend.model.labels.LabelItem
import cz.mitalor.translations.data.datasource.local.LabelsDBDao
import cz.mitalor.translations.data.entity.toDbEntity
import cz.mitalor.translations.data.entity.toModel
import cz.mitalor.translations.domain.repository.LabelsRepository

class LabelsRepositoryImpl(private val labelsDao: LabelsDBDao) : LabelsRepository {

    override fun getLabel(key: String): LabelItem? = labelsDao.getLabel(key)?.toModel()

    override fun putLabels(labels: List<LabelItem>) = labelsDao.insertLabels(labels.map { it.toDbEntity() })

    override fun clearLabels() = labelsDao.clearLabels()
}
