/*
 * Room entity holding nullable label strings, one row per locale, which is the primary key.
 */
package cz.mitalor.oriflameappsuite.database.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity
data class Labels(
        @PrimaryKey var locale: String,
        var lblDownload: String?,
        var lblOpen: String?,
        var lblTitleTallaviaApps: String?
)
