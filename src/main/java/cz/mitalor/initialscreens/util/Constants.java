/*
 * Holds shared constants and the preference file names. The file names keep their initial values
 * until initPrefConstants runs, so it must run before either name is used.
 */
package cz.mitalor.initialscreens.util;

public class Constants {

    public static final int REQUEST_FINISH = 666;
    public static final long MAXIMAL_POSSIBLE_RESET_PASSWORD_VALIDITY = 86400000;
    public static final int MINIMAL_PASSWORD_LENGTH = 3;
    public static final String ID_TOKEN_NAME = "id_token";
    public static final String BUNDLE_USER_NAME_KEY = "BUNDLE_USER_NAME_KEY";
    public static final String BUNDLE_USER_NAME_SET_PASSWORD_KEY = "BUNDLE_USER_NAME_SET_PASSWORD_KEY";
    public static String PREF_FILE = "";
    public static String ALL_TIME_PREF_FILE = "";
    public static String USER_AGENT_SUFFIX = "3.5.11 (3005011)";

    /**
     * Maps "gb" and "ie", in any letter case, to "uk"; anything else, including null, is returned
     * unchanged. For example, "IE" gives "uk" and "cz" gives "cz".
     */
    public static String getMarketId(String locale) {
        //TODO: hrdy kod
        if ("gb".equalsIgnoreCase(locale) || "ie".equalsIgnoreCase(locale))
            return "uk";
        else
            return locale;

    }

    public static void initPrefConstants(String marketId)
    {
        PREF_FILE = "com.tallavia." + marketId + ".initalscreens.PREF";
        ALL_TIME_PREF_FILE = "com.tallavia." + marketId + ".initalscreens.ALL_TIME_PREF";
    }

    public static void setUserAgentSuffix(String applicationName)
    {
        // Replaces the default value entirely; the new value starts with a space before the
        // application name.
        USER_AGENT_SUFFIX = " " + applicationName + " 3.5.11 (3005011)";
    }

}
