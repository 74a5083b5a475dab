/*
 * Wraps a notification with the string id that Identified requires, so it can serve as one adapter
 * list item.
 */
package cz.mitalor.feature.notificationlist.presentation.model

import cz.mitalor.base.livedataadapter.model.Identified
import cz.mitalor.feature.notificationlist.domain.model.NotificationModel

data class NotificationAdapterItemModel(
        override val id: String,
        val notification: NotificationModel
) : Identified
