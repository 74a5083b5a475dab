/*
 * Sends an analytics event hit built from a category, action and label through the given Tracker,
 * unless the static isEnabled switch is off.
 */
package cz.mitalor.oriflamebrowser.legacy.util;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsUtil {

    /**
     * This is boxed, so setting it to null makes provideAnalytics throw on unboxing.
     */
    public static Boolean isEnabled = true;

    public static void provideAnalytics(Tracker mTracker, String category, String action, String label) {
        if (!isEnabled) {
            return;
        }
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }
}
