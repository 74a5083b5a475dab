/*
 * Holds one market's locale, country, language, currency, e-commerce flag and social networks. It
 * is filled either directly or from a JSON object, and toContentValues turns it into a row for the
 * "markets" table. Social networks are kept as one comma-joined string built with append.
 */
package cz.mitalor.translations.model;

import android.content.ContentValues;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketItem {

    /**
     * Table and column names, used as the ContentValues keys in toContentValues.
     */
    public static final String TABLE_MARKETS = "markets";
    public static final String COLUMN_LOCALE = "locale";
    public static final String COLUMN_COUNTRY = "country";
    public static final String COLUMN_LANGUAGE = "language";
    public static final String COLUMN_CURRENCY = "currency";
    public static final String COLUMN_ECOMMERCE = "ecommerce";
    public static final String COLUMN_SOCIAL_NETWORKS = "socialNetworks";

    private String locale;
    private String country;
    private String language;
    private String currency;
    private boolean ecommerce;
    private String socialNetworks;

    /**
     * Leaves currency and socialNetworks null and ecommerce false.
     */
    public MarketItem(String locale, String country, String language) {
        this.locale = locale;
        this.language = language;
        this.country = country;
    }

    public MarketItem(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("Locale")) {
            this.locale = jsonObject.getString("Locale");
        }
        // Explicit Country and Language fields take precedence; only when either is missing is
        // "Name" split instead.
        if (jsonObject.has("Country") && jsonObject.has("Language")) {
            this.country = jsonObject.getString("Country");
            this.language = jsonObject.getString("Language");
        } else if (jsonObject.has("Name")) {
            String name = jsonObject.getString("Name");
            // For a name such as "Czech (Czech Republic)", the text before "(" becomes language
            // "Czech" and the text inside the parentheses becomes country "Czech Republic".
            int i = name.indexOf("(");
            int j = name.indexOf(")");
            if (i >= 0 & j >= 0) {
                this.language=name.substring(0, i).trim();
                this.country=name.substring(i + 1, j);
            } else {
                // A name without parentheses becomes the country as a whole, and language stays
                // null.
                this.country = name;
            }
        }
        if (jsonObject.has("Currency")) {
            this.currency = jsonObject.getString("Currency");
        }
        if (jsonObject.has("Ecommerce")) {
            this.ecommerce = jsonObject.getBoolean("Ecommerce");
        }
        if (jsonObject.has("SocialNetworks")) {
            JSONArray jsonArray = jsonObject.getJSONArray("SocialNetworks");
            // Entries are appended in order, so ["a","b","c"] becomes "a,b,c"; an empty array
            // leaves socialNetworks null.
            for (int i = 0; i < jsonArray.length(); i++) {
                this.socialNetworks = append(socialNetworks, jsonArray.getString(i));
            }
        }
    }

    public boolean isEcommerce() {
        return ecommerce;
    }

    public void setEcommerce(boolean ecommerce) {
        this.ecommerce = ecommerce;
    }

    public String getSocialNetworks() {
        return socialNetworks;
    }

    public void setSocialNetworks(String socialNetworks) {
        this.socialNetworks = socialNetworks;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_LOCALE, locale);
        cv.put(COLUMN_COUNTRY, country);
        cv.put(COLUMN_LANGUAGE, language);
        cv.put(COLUMN_CURRENCY, currency);
        cv.put(COLUMN_SOCIAL_NETWORKS, socialNetworks);
        // The boolean is stored as the integer 1 or 0.
        cv.put(COLUMN_ECOMMERCE, ecommerce ? 1 : 0);
        return cv;
    }

    /**
     * Joins with a comma unless text is null or empty, in which case append is returned alone; for
     * example, append(null, "x") gives "x" and append("x", "y") gives "x,y".
     */
    public static String append(String text, String append) {
        if (!TextUtils.isEmpty(text)) {
            return text.concat(",").concat(append);
        } else {
            return append;
        }
    }
}
