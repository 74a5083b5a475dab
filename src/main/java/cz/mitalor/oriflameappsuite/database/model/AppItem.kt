/*
 * Room entity for one app, keyed by package name; other columns are nullable and default to null.
 */
package cz.mitalor.oriflameappsuite.database.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity
data class AppItem(
        @PrimaryKey var packageName: String,
        var image: String? = null,
        var name: String? = null,
        var description: String? = null,
        var isInstalled: Boolean? = null
)
