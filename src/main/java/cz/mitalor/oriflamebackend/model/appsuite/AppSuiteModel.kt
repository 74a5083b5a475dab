/*
 * Root of the app-suite payload, with Gson mapping the JSON key Items into items.
 */
package cz.mitalor.oriflamebackend.model.appsuite

import com.google.gson.annotations.SerializedName

class AppSuiteModel {

    @SerializedName("Items")
    var items: AppSuiteItems? = null
}
