/*
 * Turns a JSON object with an optional "Markets" array into an AllMarkets holding one MarketItem
 * per array entry. deserialize walks the array in order and passes each element, together with the
 * shared result, to parseMarket. parseMarket copies Locale, Code, Currency and Ecommerce when
 * present and then adds the item. Language and country come from separate "Language" and "Country"
 * keys when both exist, and otherwise from a "Name" string. Any absent key leaves the MarketItem's
 * default value untouched.
 */
package cz.mitalor.oriflamebackend.api.gson.deserializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import cz.mitalor.oriflamebackend.model.MarketItem;
import cz.mitalor.oriflamebackend.model.markets.AllMarkets;

import java.lang.reflect.Type;

public class MarketsDeserializer implements JsonDeserializer<AllMarkets> {



    private static final String FIELD_COUNTRY = "Country";
    private static final String FIELD_LANGUAGE = "Language";

    private static final String OPENING_BRACKET = "(";
    private static final String CLOSING_BRACKET = ")";
    private static final String STRING_COMMA = ",";

    @Override
    public AllMarkets deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        AllMarkets markets = new AllMarkets();

        // The root must be a JSON object, because Gson's getAsJsonObject throws for arrays,
        // primitives and JSON null.
        JsonObject root = json.getAsJsonObject();

        String field = "Markets";
        // Without a "Markets" key the result is an empty AllMarkets, not null.
        if (root.has(field)) {
            JsonArray JSONmarkets = root.getAsJsonArray(field);

            for (int i = 0; i < JSONmarkets.size(); i++) {
                JsonObject marketElement = JSONmarkets.get(i).getAsJsonObject();

                parseMarket(marketElement, markets);
            }
        }

        return markets;
    }


    private void parseMarket(JsonObject marketElement, AllMarkets markets) {

        MarketItem marketItem = new MarketItem();

        String field = "Locale";
        if (marketElement.has(field)) {
            marketItem.setLocale(marketElement.getAsJsonPrimitive(field).getAsString());
        }

        // Both keys are needed together. A market with only one of them ignores it and falls back
        // to parsing Name.
        if(marketElement.has(FIELD_COUNTRY) && marketElement.has(FIELD_LANGUAGE)){
            marketItem.setCountry(marketElement.getAsJsonPrimitive(FIELD_COUNTRY).getAsString());
            marketItem.setLanguage(marketElement.getAsJsonPrimitive(FIELD_LANGUAGE).getAsString());
        } else {
            field = "Name";
            if (marketElement.has(field)) {
                // Name has the form "Language (Country)"
                String name = marketElement.getAsJsonPrimitive(field).getAsString();
                int startIndex = name.indexOf(OPENING_BRACKET);
                int endIndex = name.indexOf(CLOSING_BRACKET);

                // Example: "English (United Kingdom)" gives the language "English" after trimming
                // and the country "United Kingdom", taken untrimmed from between the brackets. A
                // name without both brackets sets neither value.
                if (startIndex >= 0 && endIndex >= 0){
                    marketItem.setLanguage(name.substring(0, startIndex).trim());
                    marketItem.setCountry(name.substring(startIndex+1, endIndex));
                }
            }
        }

        field = "Code";
        if (marketElement.has(field)) {
            marketItem.setCode(marketElement.getAsJsonPrimitive(field).getAsString());
        }

        field = "Currency";
        if (marketElement.has(field)) {
            marketItem.setCurrency(marketElement.getAsJsonPrimitive(field).getAsString());
        }

        field = "Ecommerce";
        if (marketElement.has(field)) {
            marketItem.setEcommerce(marketElement.getAsJsonPrimitive(field).getAsBoolean());
        }

        field = "SocialNetworks";

        if (marketElement.has(field)) {
            String networks = "";
            JsonArray JSONArray = marketElement.getAsJsonArray(field);
            for (int j = 0; j < JSONArray.size(); j++){
                networks = appendWithComma(networks,  JSONArray.get(j).getAsString());
            }
        }

        // The item is added even when every key was missing, so each array entry yields exactly
        // one market.
        markets.addMarket(marketItem);
    }

    /**
     * Adds a comma only when the old string is non-empty: "" and "fb" give "fb", then "fb" and
     * "tw" give "fb,tw".
     */
    private static String appendWithComma(String oldString, String mewString){
        if(oldString != null && !oldString.isEmpty()){
            return oldString.concat(STRING_COMMA).concat(mewString);
        } else {
            return mewString;
        }
    }
}
