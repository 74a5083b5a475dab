/*
 * Room table with one product-launch row per locale, which is the primary key; body, concept code
 * and button URL may be null.
 */
package cz.mitalor.app.data.entity.database.aa

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProductLaunchDbEntity(
    @PrimaryKey
    val locale: String,
    val imageUrl: String,
    val title: String,
    val body: String?,
    val buttonText: String,
    val conceptCode: String?,
    val buttonUrl: String?,
)
