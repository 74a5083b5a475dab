/*
 * Stores one row of market settings per locale, since locale is the primary key.
 */
package cz.mitalor.app.data.entity.database

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AAMarketSettingsDbEntity(
    @PrimaryKey @NonNull val locale: String,
    val currency: String,
    val ecommerce: Boolean
)
