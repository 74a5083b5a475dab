/*
 * Wraps one application entry, whose data Gson reads from its nested Values object.
 */
package cz.mitalor.oriflamebackend.model.appsuite

import com.google.gson.annotations.SerializedName

class Application {

    @SerializedName("Values")
    var values: ApplicationData? = null
}
