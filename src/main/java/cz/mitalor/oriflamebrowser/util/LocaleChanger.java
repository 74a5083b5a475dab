/*
 * Switches the app to a market's language and country by setting the locale on the app's
 * resources, the system resources and the JVM default.
 */
package cz.mitalor.oriflamebrowser.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleChanger {

    public static void setSystemLocale(Context context, String currentMarket) {
        // Any string not exactly five characters long is ignored; the character at index 2 is not
        // checked, so both cs-CZ and cs_CZ give language cs and country CZ.
        if (currentMarket.length() != 5) {
            return;
        }

        // Current market is formated by 2-letter language neutral code and 2-letter ISO-3166-1 country code(e.g. en-US,
        // cs-CZ etc.)
        String language = currentMarket.substring(0, 2);
        String country = currentMarket.substring(3, 5);
        Locale newLocale = new Locale(language, country);

        updateDefaultLocale(context, newLocale);
    }

    private static void updateDefaultLocale(Context context, Locale newLocale) {
        // update locale
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        updateConfiguration(config, newLocale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

        // update default system locale
        config = Resources.getSystem().getConfiguration();
        updateConfiguration(config, newLocale);
        Resources.getSystem().updateConfiguration(config, context.getResources().getDisplayMetrics());
        // Locale.setDefault affects later Locale.getDefault calls across the whole process, not
        // only this context.
        Locale.setDefault(newLocale);
    }

    private static void updateConfiguration(Configuration config, Locale newLocale) {
        config.setLocale(newLocale);
    }
}
