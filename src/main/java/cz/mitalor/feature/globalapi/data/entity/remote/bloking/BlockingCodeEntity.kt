/*
 * Holds one blocking code, whose numeric id Gson reads from the "BlockingCodeId" field.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.bloking

import com.google.gson.annotations.SerializedName

data class BlockingCodeEntity(@SerializedName("BlockingCodeId") val id: Long)
