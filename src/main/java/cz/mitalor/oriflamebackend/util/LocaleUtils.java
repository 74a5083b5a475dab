/*
 * Converts between locale strings and Locale objects, and between underscore and dash separators.
 */
package cz.mitalor.oriflamebackend.util;

import java.util.Locale;

public class LocaleUtils {


    /**
     * The separator is a dash if one appears anywhere, otherwise an underscore, and split with
     * limit -1 keeps empty trailing parts. For example, "cs-CZ" gives Locale("cs","CZ"),
     * "zh_CN_#Hans" keeps only language and country, and "no_no_NY" uppercases the country to NO.
     * Parts after the third are ignored.
     */
    public static Locale fromString(String localeName) {
        String separator = localeName.contains("-") ? "-" : "_";
        String[] parts = localeName.split(separator, -1);

        if (parts.length == 1) {
            return new Locale(parts[0]);
        } else if (parts.length == 2 || (parts.length == 3 && parts[2].startsWith("#"))) {
            return new Locale(parts[0], parts[1]);
        } else {
            return new Locale(parts[0], parts[1].toUpperCase(), parts[2]);
        }
    }

    public static String getCountryCode(Locale locale) {
        return locale.getCountry().toLowerCase();
    }

    public static String getCountryCode(String localeName) {
        return getCountryCode(fromString(localeName));
    }

    public static String toDash(Locale locale) {
        return toDash(locale.toString());
    }

    public static String toDash(String localeName) {
        return localeName.replace('_', '-');
    }

    public static String fromDash(String localeName) {
        return localeName.replace('-', '_');
    }

}
