/*
 * Builds an AppSuiteModel from the entries of a JSON object's "Items" map, sorting each entry by
 * its key. The "AppSuite/labels" entry becomes the model's Labels, the "AppSuite" entry is
 * skipped, and every other entry is deserialized through the Gson context as an Application and
 * appended in map order. If the JSON or its "Items" key is missing, the model still comes back
 * with an empty applications list and no labels.
 */
package cz.mitalor.oriflamebackend.api.gson.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import cz.mitalor.oriflamebackend.model.appsuite.AppSuiteItems
import cz.mitalor.oriflamebackend.model.appsuite.AppSuiteModel
import cz.mitalor.oriflamebackend.model.appsuite.Application
import cz.mitalor.oriflamebackend.model.appsuite.Labels
import java.lang.reflect.Type

class AppSuiteDataDeserializer : JsonDeserializer<AppSuiteModel> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AppSuiteModel {
        return AppSuiteModel().apply {
            items = AppSuiteItems().apply {
                applications = ArrayList()
            }


            val jsonObject = json?.asJsonObject

            // Leaving apply early still returns the prepared model, so callers get an empty list
            // rather than null. With a null context, every entry is skipped as well.
            if (jsonObject == null || !jsonObject.has("Items")) {
                return@apply
            }

            val itemsJsonObject = jsonObject.getAsJsonObject("Items")
            for ((key, value) in itemsJsonObject.entrySet()) {
                when (key) {
                    "AppSuite/labels" -> {
                        context?.deserialize<Labels>(value, Labels::class.java)?.let {
                            items?.labels = it
                        }
                    }
                    "AppSuite" -> {}
                    else -> {
                        context?.deserialize<Application>(value, Application::class.java)?.let {
                            items?.applications?.add(it)
                        }
                    }
                }
            }
        }
    }
}
