/*
 * Reports one user action to two analytics services: Flurry logs an event named by flurryKey, and
 * the application's Google Analytics tracker sends an event built from category, action and label.
 */
package cz.mitalor.oriflamebrowser.util;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import cz.mitalor.oriflamebrowser.TallaviaApp;

public class AnalyticsUtil {

    public static void provideAnalytics(TallaviaApp application, String category, String action, String label,
                                        String value, String flurryKey) {

        FlurryAgent.logEvent(flurryKey);


        Tracker tracker = application.getDefaultTracker();
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());

    }
}
