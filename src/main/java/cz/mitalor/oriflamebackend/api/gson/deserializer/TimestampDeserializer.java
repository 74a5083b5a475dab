package cz.mitalor.oriflamebackend.api.gson.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import cz.mitalor.oriflamebackend.api.gson.DateParser;
import cz.mitalor.oriflamebackend.model.Timestamp;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Map;

/**
 * Deserializer of Timestamp. The structure of timestamp on server provides an extra layer.
 * Takes the latest date of all timestamps.
 */
public class TimestampDeserializer implements JsonDeserializer<Timestamp> {

    /**
     * Returns an empty Timestamp for non-object input or a missing "LastUpdated". Otherwise it
     * holds the newest parseable date as epoch milliseconds. Entry keys are ignored.
     */
    @Override
    public Timestamp deserialize(final JsonElement json, final Type typeOfT,
                                 final JsonDeserializationContext context) throws JsonParseException {
        Timestamp result = new Timestamp();

        // Invalid schema.
        if (!json.isJsonObject()) {
            return result;
        }

        JsonObject jsonObject = json.getAsJsonObject();

        // No timestamps present.
        if (!jsonObject.has("LastUpdated")) {
            return result;
        }

        JsonObject timestampsArray = jsonObject.getAsJsonObject("LastUpdated");
        Date latestTimestamp = null;
        for (Map.Entry<String, JsonElement> timestampEntry : timestampsArray.entrySet()) {
            JsonElement element = timestampEntry.getValue();

            // Each value is expected to be a string-like primitive.
            String timestampString = element.getAsString();

            // Falls back to parsing without milliseconds.
            Date timestampDate = DateParser.parseTimeWithMilliseconds(timestampString);
            if (timestampDate == null) {
                timestampDate = DateParser.parseTimeWithoutMilliseconds(timestampString);
            }

            // Unable to parse.
            if (timestampDate == null) {
                // One bad date drops only that entry, not the whole timestamp.
                continue;
            }

            // Check the latest date
            if (latestTimestamp == null) {
                latestTimestamp = timestampDate;
                continue;
            }

            // Only a strictly later date replaces the current one, so on a tie the first seen is
            // kept.
            if (timestampDate.after(latestTimestamp)) {
                latestTimestamp = timestampDate;
            }
        }

        // If there is got a date set it to a timestamp
        if (latestTimestamp != null) {
            // If no entry parses, the timestamp is left unset.
            result.setTimestamp(latestTimestamp.getTime());
        }

        return result;

    }

}
