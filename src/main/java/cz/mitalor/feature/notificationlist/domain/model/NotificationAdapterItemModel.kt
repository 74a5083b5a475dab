/*
 * Pairs a notification with its string id and its preformatted relative-time text for a list
 * adapter.
 */
package cz.mitalor.feature.notificationlist.domain.model

import cz.mitalor.base.livedataadapter.model.Identified

data class NotificationAdapterItemModel(
        override val id: String,
        val notificationModel: NotificationModel,
        val relativeTime: String
) : Identified
