/*
 * Room row for one app in the suite, keyed by packageName so a second insert with the same package
 * replaces the first.
 */
package cz.mitalor.tallavia.appsuite.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import cz.mitalor.tallavia.appsuite.data.db.AppSuiteDatabase

@Entity(tableName = AppSuiteDatabase.TABLE_NAME_APP_ITEM)
data class AppItemModel(
    @PrimaryKey
    val packageName: String,
    val imageUrl: String,
    val name: String,
    val iosId: String,
    val itunesUrl: String,
    val isInstalled: Boolean?,
    val ignoreOpenButton: Boolean?,
    val dynamicLinkTitle: String?,
    val dynamicLinkDescription: String?
)
