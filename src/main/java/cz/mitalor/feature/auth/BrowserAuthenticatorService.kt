/*
 * Bound service that fetches its binder from the Koin scope once, on first bind.
 */
package cz.mitalor.feature.auth

import android.app.Service
import android.content.Intent
import android.os.IBinder
import org.koin.android.ext.android.getKoinScope

class BrowserAuthenticatorService : Service() {

    /**
     * Synchronized so concurrent binds share one binder.
     */
    private val binderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<IBinder>()
    }

    override fun onBind(intent: Intent): IBinder = binderLazy.value
}
