/*
 * Stores one integer under VERSION_CODE in a preferences file of its own, apart from the file
 * PreferencesManager.clearAll wipes, so the value survives that call.
 */
package cz.mitalor.oriflamebrowser.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AllTimePreferencesManager {

    public static int getVersionCode(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.tallavia.orderpad.ALL_TIME_PREF",
                Context.MODE_PRIVATE);

        // Returns 0 when nothing has been saved yet.
        return sharedPreferences.getInt("VERSION_CODE", 0);
    }

    public static void setVersionCode(Context context, int versionCode) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.tallavia.orderpad.ALL_TIME_PREF",
                Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("VERSION_CODE", versionCode).apply();
    }

}
