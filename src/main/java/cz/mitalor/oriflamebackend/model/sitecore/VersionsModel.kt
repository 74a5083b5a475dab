/*
 * Gson root model that wraps the versions item read from the "Items" key.
 */
package cz.mitalor.oriflamebackend.model.sitecore

import com.google.gson.annotations.SerializedName

class VersionsModel {
    @SerializedName("Items")
    var items: VersionsItem? = null
        private set
}
