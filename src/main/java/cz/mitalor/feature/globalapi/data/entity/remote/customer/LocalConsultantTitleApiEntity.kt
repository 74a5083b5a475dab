package cz.mitalor.feature.globalapi.data.entity.remote.customer

import com.google.gson.annotations.SerializedName

/**
 * The pair of the localized title and the code for this title.
 *
 * @property localizedTitle The text which expresses the value of the title.
 * @property titleCode      The code which is used for the localization builder to
 * provide corresponding translation.
 *
 */
internal data class LocalConsultantTitleApiEntity(
        @SerializedName("LocalConsultantTitle") val localizedTitle: String,
        @SerializedName("TitleCode") val titleCode: String
)
