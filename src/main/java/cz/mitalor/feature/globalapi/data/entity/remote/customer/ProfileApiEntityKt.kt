/*
 * Builds the domain CustomerProfileModel from a remote profile and a separately loaded localized
 * profile. The JvmName annotation fixes the class name that Java callers see for this top-level
 * extension. Identity, name and sponsor values are copied as they are, and the category is
 * converted by its enum name.
 */
@file:JvmName("ProfileApiEntityKt")

package cz.mitalor.feature.globalapi.data.entity.remote.customer

import cz.mitalor.app.data.entity.remote.LocalizedProfileEntity
import cz.mitalor.app.domain.model.CustomerCategory
import cz.mitalor.app.domain.model.CustomerProfileModel

/**
 * Only the title fields come from localizedProfile. isVipCustomer falls back to false when the type or
 * flag is absent.
 */
internal fun ProfileApiEntity.map(
    localizedProfile: LocalizedProfileEntity
): CustomerProfileModel = CustomerProfileModel(
    consultantNumber = consultantNumber,
    customerId = customerId,
    title = title,
    titleCode = localizedProfile.titleCode,
    localizedTitle = localizedProfile.localizedTitle,
    customerCategory = customerType?.customerCategory?.name?.let {
        // Matching is by exact constant name, so a remote category named X becomes
        // CustomerCategory.X. A name with no matching constant makes valueOf throw
        // IllegalArgumentException, while a null type or category falls back to Other.
        CustomerCategory.valueOf(it)
    } ?: CustomerCategory.Other,
    customerCategoryDescription = customerType?.description,
    firstName = firstName,
    lastName = lastName,
    isVipCustomer = customerType?.isVipCustomer ?: false,
    sponsorName = sponsorName,
    sponsorNumber = sponsorNumber,
)
