/*
 * Wraps an old notification for a list adapter, adding the string id that Identified requires and
 * a ready-formatted relative time.
 */
package cz.mitalor.feature.oldnotificationlist.domain.model

import cz.mitalor.app.domain.model.OldNotificationModel
import cz.mitalor.base.livedataadapter.model.Identified

data class NotificationAdapterItemModel(
    override val id: String,
    val notificationModel: OldNotificationModel,
    val relativeTime: String
) : Identified
