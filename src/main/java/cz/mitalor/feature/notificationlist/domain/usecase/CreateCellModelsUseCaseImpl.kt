/*
 * Turns a flat list of notifications into adapter rows. buildSections splits the list by isSeen,
 * sorts each part newest first and puts a header model before each non-empty part. create then
 * wraps every model, headers included, into an item keyed by ID and viewed flag.
 */
package cz.mitalor.feature.notificationlist.domain.usecase

import cz.mitalor.feature.notificationlist.domain.model.NotificationModel
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListTranslationsRepository
import cz.mitalor.feature.notificationlist.presentation.model.NotificationAdapterItemModel

class CreateCellModelsUseCaseImpl(
    translationsRepository: NotificationListTranslationsRepository
) : CreateCellModelsUseCase {

    /**
     * Both header models are built once, when the object is constructed, from the translations
     * read at that moment.
     */
    private val newHeaderModel = NotificationModel.createDummyHeaderModel(
        HEADER_NEW_ID, translationsRepository.translations.new)
    private val earlierHeaderModel = NotificationModel.createDummyHeaderModel(
        HEADER_EARLIER_ID, translationsRepository.translations.earlier)

    private fun buildSections(models: List<NotificationModel>): List<NotificationModel> {
        val content = emptyList<NotificationModel>().toMutableList()

        val newModels = models.filter { !it.isSeen }.sortByTimestampDescending()
        val oldModels = models.filter { it.isSeen }.sortByTimestampDescending()

        // A group with no items gets no header, so an empty input yields an empty list.
        if (newModels.isNotEmpty()) {
            content.add(newHeaderModel)
            content.addAll(newModels)
        }
        if (oldModels.isNotEmpty()) {
            content.add(earlierHeaderModel)
            content.addAll(oldModels)
        }

        return content
    }

    override fun create(models: List<NotificationModel>): List<NotificationAdapterItemModel> {
        val sortedModels = buildSections(models)
        // Example: notificationID "42" with isViewed false gives the key "42_false"; the key
        // changes when isViewed flips.
        return sortedModels.map { model ->
            NotificationAdapterItemModel(
                model.notificationID + "_" + model.isViewed,
                model
            )
        }
    }
}
