/*
 * Translates integer keys in one call; each key makes its own Translator lookup, and no keys give
 * an empty array.
 */
package cz.mitalor.oriflamebrowser.util;

import cz.mitalor.translations.Translator;

public class TranslatorUtils {

    /**
     * Each result index matches its argument index, translated through the shared Translator.
     */
    public static String[] getTranslatedArray(int... keys) {
        String[] ret = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            int key = keys[i];
            ret[i] = Translator.get().getString(key);
        }
        return ret;
    }
}
