/*
 * Hands the system the binder of a BrowserAuthenticator built on each onBind call.
 */
package cz.mitalor.oriflamebrowser.account

import android.app.Service
import android.content.Intent
import android.os.IBinder

class BrowserAuthenticatorService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        return BrowserAuthenticator(this).iBinder
    }

}
