/*
 * Switches the app to a locale given as a five-character code by applying it to the context's
 * resources, to the system resources and to the JVM default locale.
 */
package cz.mitalor.oriflamebrowser.legacy.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleChanger {

    public static void setSystemLocale(Context cxt, String code) {
        // Codes that are not exactly five characters are ignored. The character at index 2 is not
        // checked, so en-GB and en_GB both give language en and country GB.
        if(code.length() != 5) return;
        Locale locale = new Locale(code.substring(0, 2), code.substring(3, 5));

        Configuration config = cxt.getResources().getConfiguration();
        applyLocale(config, locale);
        cxt.getResources().updateConfiguration(config, cxt.getResources().getDisplayMetrics());

        Configuration systemConfig = Resources.getSystem().getConfiguration();
        applyLocale(systemConfig, locale);
        // The system resources are updated with the context's display metrics.
        Resources.getSystem().updateConfiguration(systemConfig, cxt.getResources().getDisplayMetrics());

        Locale.setDefault(locale);
    }
    public static void applyLocale(Configuration configuration, Locale locale) {
        configuration.setLocale(locale);
    }
}
