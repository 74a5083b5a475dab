/*
 * Bound service that gives the system the binder of a new BrowserAuthenticator on each bind.
 */
package cz.mitalor.oriflamebrowser.legacy.account

import android.app.Service
import android.content.Intent
import android.os.IBinder

class BrowserAuthenticatorService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        return BrowserAuthenticator(this).iBinder
    }
}
