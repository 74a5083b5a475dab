/*
 * Gson writes this order payload using the JSON keys named here, with each item line given as an
 * EndCustomerOrderProductModel.
 */
package cz.mitalor.app.data.entity.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming fields that Gson reads by reflection;
 * orderType is "TallaviaApp" unless a caller passes another value.
 */
@Keep
data class EndCustomerOrderModel(
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("LastName")
    val lastName: String,
    @SerializedName("PhoneNumber")
    val phone: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("Created")
    val created: String,
    @SerializedName("Comment")
    val comment: String?,
    @SerializedName("Items")
    val products: List<EndCustomerOrderProductModel>,
    @SerializedName("EndConsumerOrderType")
    val orderType: String = "TallaviaApp"
)
