/*
 * Each nested JSON object maps to its own static class held in a public field, so reaching a
 * setting takes three hops; all three settings stay text, including TermsEnabled, which is not
 * parsed as a boolean here.
 */
package cz.mitalor.oriflamebackend.model.mode;

import com.google.gson.annotations.SerializedName;

/**
 * User mode configuration of a market, under Items/Settings/Values. Any level may be absent.
 */
public class ModeConfigModelResponse {

    @SerializedName("Items")
    public Items items;

    public static class Items {
        @SerializedName("Settings")
        public Settings settings;
    }

    public static class Settings {
        @SerializedName("Values")
        public Values values;
    }

    public static class Values {
        @SerializedName("ModeSelector")
        public String modeSelector;

        @SerializedName("DefaultMode")
        public String defaultMode;

        @SerializedName("TermsEnabled")
        public String termsEnabled;
    }
}
