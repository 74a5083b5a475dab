// Stand-in for org.xwalk.core.XWalkPreferences of Crosswalk (xwalk_core_library, not served by the
// registries reached here): process-wide web view switches, with the engine's defaults; an
// XWalkView applies them when it loads a page.
package org.xwalk.core;

import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class XWalkPreferences {

    public static final String REMOTE_DEBUGGING = "remote-debugging";
    public static final String SUPPORT_MULTIPLE_WINDOWS = "support-multiple-windows";
    public static final String JAVASCRIPT_CAN_OPEN_WINDOW = "javascript-can-open-window";

    /**
     * Unknown keys are kept here and read as false, while Crosswalk throws a RuntimeException for
     * a key it doesn't support.
     */
    private static final Map<String, Boolean> values = new HashMap<>();

    static {
        values.put(REMOTE_DEBUGGING, false);
        values.put(SUPPORT_MULTIPLE_WINDOWS, true);
        values.put(JAVASCRIPT_CAN_OPEN_WINDOW, true);
    }

    public static synchronized void setValue(String key, boolean enabled) {
        values.put(key, enabled);
        if (REMOTE_DEBUGGING.equals(key)) {
            WebView.setWebContentsDebuggingEnabled(enabled);
        }
    }

    public static synchronized boolean getValue(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }
}
