package cz.mitalor.feature.globalapi.data.entity.remote.customer

import com.google.gson.annotations.SerializedName

/**
 * Data object, which is used to be posted when we want to accept some terms.
 */
internal data class AcceptTermsPostBody(
        @SerializedName("TermId")
        val termId: String
)
