/*
 * Stores notifications in Room and maps them in both directions. toDbEntity turns an API
 * notification into a row, stamped with an insert time the caller gives and marked as not yet
 * shown by the app. toModel turns a row into a NotificationModel and fills in defaults for missing
 * fields. The two helper mappings translate icon ids and API types along the way.
 */
package cz.mitalor.feature.notificationlist.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import cz.mitalor.feature.notificationlist.R
import cz.mitalor.feature.notificationlist.data.entity.api.NotificationApiEntity
import cz.mitalor.feature.notificationlist.data.entity.api.NotificationTypeApiEntity
import cz.mitalor.feature.notificationlist.domain.model.NotificationModel
import org.joda.time.DateTime
import org.joda.time.Instant

/**
 * notificationId alone is the primary key, and every other column except insertTimestamp and
 * wasShownByApp is nullable.
 */
@Entity
data class NotificationDbEntity(
    @PrimaryKey
    val notificationId: String,
    val insertTimestamp: Long,
    val title: String?,
    val popupExpirationDate: String?,
    val image: String?,
    val timestamp: String?,
    val subtitle: String?,
    val isViewed: Boolean?,
    val notificationType: NotificationType?,
    val body: String?,
    val isPopup: Boolean?,
    val popupImage: String?,
    val popupBody: String?,
    val link: String?,
    val messageType: Int?,
    val iconId: String?,
    val isSeen: Boolean?,
    val wasShownByApp: Boolean = false,
)

/**
 * Only an exact, case-sensitive match picks a drawable; any other id gives null, so the model has
 * no icon.
 */
fun String.iconIdToResId() =
    when (this) {
        "editorial" -> R.drawable.ic_cat_editorial
        "academy" -> R.drawable.ic_cat_academy
        "products" -> R.drawable.ic_cat_products
        "wallet" -> R.drawable.ic_cat_wallet
        "education" -> R.drawable.ic_cat_education
        "gift" -> R.drawable.ic_cat_gift
        "info" -> R.drawable.ic_cat_info
        "heart" -> R.drawable.ic_cat_heart
        "sales" -> R.drawable.ic_cat_sales
        "truck" -> R.drawable.ic_cat_truck
        "discount" -> R.drawable.ic_cat_discount
        "conference" -> R.drawable.ic_cat_conference
        "welcome" -> R.drawable.ic_cat_welcome
        "settings" -> R.drawable.ic_cat_settings
        "network" -> R.drawable.ic_cat_network
        else -> null
    }

/**
 * Maps each API type to the enum constant with the same name; the when covers both API constants.
 */
fun NotificationTypeApiEntity.toDataEntity(): NotificationType? =
    when (this) {
        NotificationTypeApiEntity.ANNOUNCEMENT -> NotificationType.ANNOUNCEMENT
        NotificationTypeApiEntity.MESSAGE -> NotificationType.MESSAGE
    }

/**
 * Arguments are passed by position, so if the NotificationDbEntity parameters are reordered, this
 * list must be reordered too; a new row always starts with wasShownByApp false.
 */
fun NotificationApiEntity.toDbEntity(insertTimestamp: Long) =
    NotificationDbEntity(
        notificationId,
        insertTimestamp,
        title,
        popupExpirationDate,
        image,
        timestamp,
        subtitle,
        isViewed,
        notificationType?.toDataEntity(),
        body,
        isPopup,
        popupImage,
        popupBody,
        link,
        messageType,
        iconId,
        isSeen,
        false,
    )

/**
 * A null title, body or link becomes an empty string and a null flag becomes false; the timestamp
 * string is parsed by Joda's Instant.parse.
 */
@Throws(NullPointerException::class)
fun NotificationDbEntity.toModel() =
    NotificationModel(
        notificationID = notificationId,
        title = title.orEmpty(),
        body = body.orEmpty(),
        link = link.orEmpty(),
        image = image,
        timestamp = Instant.parse(timestamp)?.toDateTime() ?: DateTime(),
        isViewed = isViewed ?: false,
        isSeen = isSeen ?: false,
        wasShownByApp = wasShownByApp,
        iconResId = iconId?.iconIdToResId(),
    )
