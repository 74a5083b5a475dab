/*
 * Holds the blocking codes that Gson reads from the JSON array named "Collection".
 */
package cz.mitalor.feature.globalapi.data.entity.remote.bloking

import com.google.gson.annotations.SerializedName

data class BlockingCodeListEntity(@SerializedName("Collection") val list: List<BlockingCodeEntity>)
