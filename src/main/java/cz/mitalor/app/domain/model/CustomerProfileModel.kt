/*
 * Holds one customer's profile as an immutable value, grouping consultant, identity, sponsor and
 * status data.
 */
package cz.mitalor.app.domain.model

/**
 * Only the two numbers, category and VIP flag are non-null; every text field and the sponsor
 * number may be absent.
 */
data class CustomerProfileModel(
    // Consultant
    val consultantNumber: Long,
    // Customer
    val customerId: Long,
    val title: String?,
    val titleCode: String?,
    val localizedTitle: String?,
    val customerCategory: CustomerCategory,
    val customerCategoryDescription: String?,
    val firstName: String?,
    val lastName: String?,
    // Sponsor
    val sponsorName: String?,
    val sponsorNumber: Long?,
    // Status
    val isVipCustomer: Boolean,
)
