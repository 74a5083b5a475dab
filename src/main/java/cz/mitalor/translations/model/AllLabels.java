/*
 * Parses a JSON label payload into one flat list of key/value LabelItem entries and tracks the
 * newest LastUpdated date across all items. The string constructor walks each object under
 * "Items", and processItem both advances lastUpdated and appends every entry of that item's
 * "Values" object, so labels from all items end up in a single list.
 */
package cz.mitalor.translations.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import cz.mitalor.oriflamebackend.model.labels.LabelItem;

import org.json.JSONException;
import org.json.JSONObject;

public class AllLabels {

    protected List<LabelItem> labels;
    protected Date lastUpdated;
    protected SimpleDateFormat dateFormat;

    public List<LabelItem> getLabels() {
        return labels;
    }

    public Date getLastUpdated() {
        // Falls back to the current time when no item date was parsed, which includes the
        // no-argument constructor, where labels also stays null.
        return lastUpdated == null ? new Date() : lastUpdated;
    }

    public AllLabels() {
    }

    public AllLabels(String jsonString) throws JSONException {
        labels = new ArrayList<LabelItem>();
        // Must be set before any processItem call; the pattern carries no time zone, so parsing
        // uses the device default zone.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        JSONObject jsonObject = new JSONObject(jsonString);
        if (jsonObject.has("Items")) {
            JSONObject items = jsonObject.getJSONObject("Items");
            Iterator<String> keys = items.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Entries under "Items" that are not objects are skipped.
                if (items.get(key) instanceof JSONObject) {
                    processItem(items.getJSONObject(key));
                }
            }
        }
    }

    protected void processItem(JSONObject jsonObject) throws JSONException {
        // A missing "Values" or "LastUpdated" throws JSONException, which aborts the whole
        // constructor.
        JSONObject values = jsonObject.getJSONObject("Values");
        String updated = jsonObject.getString("LastUpdated");
        try {
            Date itemUpdated = dateFormat.parse(updated);
            // Keeps the maximum date; an unparseable date is only printed, and the item's values
            // are still added.
            if (lastUpdated == null || itemUpdated.after(lastUpdated)) {
                lastUpdated = itemUpdated;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Iterator<String> keys = values.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = values.getString(key);
            labels.add(new LabelItem(key, value));
        }
    }
}
