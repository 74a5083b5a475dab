/*
 * Describes one end-customer record that Gson builds from JSON, filling each property from the key
 * in its SerializedName annotation. Besides contact details, it holds period ids for sign-up,
 * first order and last order. It also holds Bp and sales totals as Double, allocation and consent
 * flags as Boolean, and remaining and expiring reward points.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.business

import com.google.gson.annotations.SerializedName

/**
 * The reward-point expiry date stays a raw String and customerId a Long, and nothing here parses
 * or checks them, so any date conversion falls to callers.
 */
data class MyEndCustomersRecordEntity(
    @SerializedName("CustomerId")
    val customerId: Long,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("LastName")
    val lastName: String,
    @SerializedName("ConsultantNumber")
    val consultantNumber: String,
    @SerializedName("MobilePhone")
    val mobilePhone: String,
    @SerializedName("Email")
    val email: String,
    @SerializedName("SignUpPeriodId")
    val signUpPeriodId: Int,
    @SerializedName("FirstOrderPeriodId")
    val firstOrderPeriodId: Int,
    @SerializedName("LastOrderPeriodId")
    val lastOrderPeriodId: Int,
    @SerializedName("OwnBp")
    val ownBp: Double,
    @SerializedName("WellnessBp")
    val wellnessBp: Double,
    @SerializedName("CurrentCatalogTotalSales")
    val currentCatalogTotalSales: Double,
    @SerializedName("RollingCatalogsTotalSales")
    val rollingCatalogsTotalSales: Double,
    @SerializedName("RollingCatalogsTotalNumberOfOrders")
    val rollingCatalogsTotalNumberOfOrders: Int,
    @SerializedName("IsAllocatedByTallavia")
    val isAllocatedByTallavia: Boolean,
    @SerializedName("IsAllocatedByPbsLink")
    val isAllocatedByPbsLink: Boolean,
    @SerializedName("IsNewEndCustomer")
    val isNewEndCustomer: Boolean,
    @SerializedName("PersonalDataApproval")
    val personalDataApproval: Boolean,
    @SerializedName("ContactApproval")
    val contactApproval: Boolean,
    @SerializedName("MarketingConsultantApproval")
    val marketingConsultantApproval: Boolean,
    @SerializedName("RewardPointsLeft")
    val rewardPointsLeft: Double,
    @SerializedName("RewardPointsToExpire")
    val rewardPointsToExpire: Double,
    @SerializedName("RewardPointsToExpireDate")
    val rewardPointsToExpireDate: String
)
