package cz.mitalor.feature.notificationlist.data.repository

import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.base.cache.domain.model.FreshData
import cz.mitalor.feature.notificationlist.domain.model.NotificationModel

/**
 * Mapper converting a [List] of [NotificationModel] to [Data] which in this case is always
 * a [FreshData].
 */
internal object ListToFreshDataMapper : (List<NotificationModel?>) -> Data<List<NotificationModel>> {
    /**
     * Any null element throws here, so source lists must hold no nulls. updatedOn is always 0.
     */
    override fun invoke(content: List<NotificationModel?>): Data<List<NotificationModel>> =
        FreshData(
            data = content.map { it!! },
            updatedOn = 0
        )
}
