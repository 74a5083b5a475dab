/*
 * Top-level Gson model whose "Items" key leads down to SettingsItems.
 */
package cz.mitalor.oriflamebackend.model

import com.google.gson.annotations.SerializedName

class SettingsModel {
    @SerializedName("Items")
    var items: SettingsItems? = null
}
