package cz.mitalor.oriflamebackend.api.gson.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import cz.mitalor.oriflamebackend.api.gson.DateParser;
import cz.mitalor.oriflamebackend.model.labels.AllLabels;
import cz.mitalor.oriflamebackend.model.labels.LabelItem;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Map;

/**
 * Deserializer of All labels. The structure of all labels on server provides
 * an extra layer and date of the latest change is not on the "same level" of
 * files as labels.
 */
public class LabelsDeserializer implements JsonDeserializer<AllLabels> {

    /**
     * The latest update date, max value from all files labels are located in.
     */
    public Date latestUpdated;

    /**
     * Expects both "Values" and "LastUpdated" in the file. The date is tried with milliseconds
     * first, then without them.
     */
    public final void addLabelsFrom(final JsonObject labelsFile, final AllLabels labels) {
        JsonObject jObjValues = labelsFile.getAsJsonObject("Values");

        JsonPrimitive jPrimLastUpdated = labelsFile.getAsJsonPrimitive("LastUpdated");
        Date lastUpdatedThisFile = DateParser.parseTimeWithMilliseconds(
                jPrimLastUpdated.getAsString());
        if (lastUpdatedThisFile == null) {
            lastUpdatedThisFile = DateParser.parseTimeWithoutMilliseconds(
                    jPrimLastUpdated.getAsString());
        }

        // Updating the latest date
        if (latestUpdated == null || lastUpdatedThisFile.after(latestUpdated)) {
            // latestUpdated is an instance field, so this maximum also carries across later
            // deserialize calls on the same deserializer.
            latestUpdated = lastUpdatedThisFile;
        }

        for (Map.Entry<String, JsonElement> label : jObjValues.entrySet()) {
            JsonElement jElemValue = label.getValue();

            // Label value is string.
            if (jElemValue.isJsonPrimitive()) {
                // Object, array and JSON null values are not primitives, so they are skipped
                // without error.
                LabelItem labelItem = new LabelItem(label.getKey(),
                        jElemValue.getAsString());

                labels.addLabel(labelItem);
            }
        }
    }

    @Override
    public AllLabels deserialize(final JsonElement json, final Type typeOfT,
                                 final JsonDeserializationContext context)
            throws JsonParseException {

        AllLabels result = new AllLabels();
        // The root must be a JSON object; Gson throws IllegalStateException otherwise.
        JsonObject jsonObject = json.getAsJsonObject();

        // Without items there are no labels to read.
        if (!jsonObject.has("Items")) {
            // lastUpdated stays null here, so getLastUpdated on this result returns the current
            // time.
            return result;
        }

        JsonObject itemsObject = jsonObject.getAsJsonObject("Items");

        for (Map.Entry<String, JsonElement> item : itemsObject.entrySet()) {
            JsonElement element = item.getValue();

            // Items entries that are not objects contribute neither labels nor a date.
            if (element.isJsonObject()) {
                addLabelsFrom(element.getAsJsonObject(), result);
            }
        }

        // Stores the latest update date.
        result.setLastUpdated(latestUpdated);

        return result;
    }

}
