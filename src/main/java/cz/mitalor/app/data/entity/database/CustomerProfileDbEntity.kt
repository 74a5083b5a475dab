/*
 * Keeps a customer profile as a Room row keyed by customer id, stores the category as text, and
 * turns the row back into CustomerProfileModel.
 */
package cz.mitalor.app.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import cz.mitalor.app.domain.model.CustomerCategory
import cz.mitalor.app.domain.model.CustomerProfileModel

@Entity
data class CustomerProfileDbEntity(
    @PrimaryKey val customerId: Long,
    val consultantNumber: Long,
    val customerCategory: String,
    val customerCategoryDescription: String?,
    val firstName: String?,
    val lastName: String?,
    val title: String?,
    val titleCode: String?,
    val localizedTitle: String?,
    val isVipCustomer: Boolean,
    val sponsorName: String?,
    val sponsorNumber: Long?,
    val timestamp: Long
)

fun CustomerProfileDbEntity.toModel(): CustomerProfileModel {
    /**
     * The category text goes through CustomerCategory.valueOf, which throws
     * IllegalArgumentException unless the stored text exactly matches a constant name; customerId
     * follows consultantNumber here, and timestamp is left out.
     */
    return CustomerProfileModel(
        consultantNumber,
        customerId,
        title,
        titleCode,
        localizedTitle,
        CustomerCategory.valueOf(customerCategory),
        customerCategoryDescription,
        firstName,
        lastName,
        sponsorName,
        sponsorNumber,
        isVipCustomer
    )
}
