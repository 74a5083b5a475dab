/*
 * Plain notification record holding an id, content, link, received timestamp and seen flag.
 */
package cz.mitalor.feature.oldnotificationlist.domain.model

data class NotificationModel(
    val id: Long,
    val title: String,
    val message: String,
    val url: String,
    val dateReceived: Long,
    val seen: Boolean,
)
