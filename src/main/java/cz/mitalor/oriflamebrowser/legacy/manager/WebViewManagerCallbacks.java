/*
 * Notifications the manager sends its owner: logout, section changes and intents to open.
 */
package cz.mitalor.oriflamebrowser.legacy.manager;

import android.content.Intent;

public interface WebViewManagerCallbacks {

    void logout();

    void onSectionChanged(WebSection oldSection, WebSection newSection);

    void openIntent(Intent intent);
}
