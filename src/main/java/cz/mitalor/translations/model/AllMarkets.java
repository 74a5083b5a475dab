/*
 * Builds the list of MarketItem objects from the "Markets" JSON array and, as a side effect of
 * construction, stores them through DBHelper.
 */
package cz.mitalor.translations.model;

import cz.mitalor.translations.Translator;
import cz.mitalor.translations.db.DBHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllMarkets {

    private List<MarketItem> markets;

    public AllMarkets(JSONObject jsonObject) throws JSONException {
        markets = new ArrayList<>();
        if (jsonObject.has("Markets")) {
            JSONArray marketArray = jsonObject.getJSONArray("Markets");
            for (int i = 0; i < marketArray.length(); i++) {
                MarketItem marketItem = new MarketItem(marketArray.getJSONObject(i));
                markets.add(marketItem);
            }
            // Runs only when "Markets" is present; otherwise the list stays empty and nothing is
            // written. Translator.get() must already hold a context.
            new DBHelper(Translator.get().context).putMarkets(markets);
        }
    }

    public List<MarketItem> getMarkets() {
        return markets;
    }
}
