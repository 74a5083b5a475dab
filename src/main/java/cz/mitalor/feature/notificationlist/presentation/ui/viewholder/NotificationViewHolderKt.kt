/*
 * Sentinel notification IDs that mark the "new" and "earlier" section header rows.
 */
package cz.mitalor.feature.notificationlist.presentation.ui.viewholder

internal const val NOTIFICATION_HEADER_NEW_ID = "HEADER_NEW_ID"

internal const val NOTIFICATION_HEADER_EARLIER_ID = "HEADER_EARLIER_ID"
