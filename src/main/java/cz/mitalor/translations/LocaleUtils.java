/*
 * Converts between locale code strings and Locale objects, and swaps the underscore and dash
 * separators used in those codes.
 */
package cz.mitalor.translations;

import java.util.Locale;

public class LocaleUtils {

    private static final String UNDERSLASH = "_";

    private static final String DASH = "-";

    public static Locale fromString(String localeString) {
        // Splits on dash if the string has one, else on underscore. The limit of -1 keeps trailing
        // empty parts, so "en_" gives ["en", ""] and then Locale("en", "").
        String[] localeElements = localeString.split(localeString.contains(DASH) ? DASH : UNDERSLASH, -1);

        String language = localeElements[0];
        String country = localeElements.length < 2 || (localeElements.length == 3 && localeElements[2].startsWith("#"))
                ? "" : localeElements[1].toUpperCase();
        String variant = localeElements.length < 3 ? "" : localeElements[2];

        if (localeElements.length == 1) {
            return new Locale(language);
        } else if (localeElements.length == 2 || (localeElements.length == 3 && localeElements[2].startsWith("#"))) {
            return new Locale(language, localeElements[1]);
        } else {
            return new Locale(language, country, variant);
        }
    }

    /**
     * @param locale
     * @return iso2 country code in lower case
     * @see Locale#getCountry()
     */
    public static String getCountryCode(Locale locale) {
        return locale.getCountry().toLowerCase();
    }

    public static String toDash(Locale locale) {
        return toDash(locale.toString());
    }

    public static String getCountryCode(String locale) {
        return getCountryCode(fromString(locale));
    }

    public static String toDash(String localeCode) {
        return localeCode.replace(UNDERSLASH.charAt(0), DASH.charAt(0));
    }

    public static String fromDash(String localeCode) {
        return localeCode.replace(DASH.charAt(0), UNDERSLASH.charAt(0));
    }
}
