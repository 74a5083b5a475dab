/*
 * One saved product row, keyed by locale plus product code so each product appears once per
 * locale; quantity defaults to 1.
 */
package cz.mitalor.feature.aa.saved.products.data.entity

import androidx.annotation.NonNull
import androidx.room.Entity

@Entity(
    primaryKeys = ["locale", "productCode"]
)
data class SavedProductDbEntity(
    @NonNull val locale: String,
    @NonNull val productCode: String,
    val conceptCode: String,
    val quantity: Int = 1,
    val selected: Boolean


)
