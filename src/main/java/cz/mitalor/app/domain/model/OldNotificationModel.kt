/*
 * Holds one notification's id, title, message, link, receipt time and seen flag.
 */
package cz.mitalor.app.domain.model

data class OldNotificationModel(
    val id: Long,
    val title: String,
    val message: String,
    val url: String,
    val dateReceived: Long,
    val seen: Boolean,
)
