/*
 * Header ids and the newest-first sort used when building notification sections.
 */
package cz.mitalor.feature.notificationlist.domain.usecase

import cz.mitalor.feature.notificationlist.domain.model.NotificationModel

internal const val HEADER_NEW_ID = "HEADER_NEW_ID"

internal const val HEADER_EARLIER_ID = "HEADER_EARLIER_ID"

internal fun List<NotificationModel>.sortByTimestampDescending(): List<NotificationModel> {
    // Swapping the arguments gives descending order; the stable sort keeps ties in input order.
    return sortedWith(Comparator { n1, n2 -> compareValues(n2.timestamp, n1.timestamp) })
}
