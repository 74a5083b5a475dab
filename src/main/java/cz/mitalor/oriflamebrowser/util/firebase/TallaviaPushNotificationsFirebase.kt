/*
 * Registers and looks up a second FirebaseApp under a fixed name, alongside the default app.
 */
package cz.mitalor.oriflamebrowser.util.firebase

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

/**
 * The second Firebase app that push notifications are registered with. Its options are the ones
 * the app's resources carry.
 */
object TallaviaPushNotificationsFirebase {

    /**
     * Both functions use this name, so getApp finds only the app that initializeApp registered.
     */
    private const val SECONDARY = "SECONDARY_FIREBASE"

    /**
     * Runs once at application start; without options in the resources nothing is registered.
     */
    @JvmStatic
    fun initializeApp(context: Context) {
        // A second call throws, since FirebaseApp rejects a name already in use.
        FirebaseOptions.fromResource(context)?.let { FirebaseApp.initializeApp(context, it, SECONDARY) }
    }

    /**
     * Throws IllegalStateException if initializeApp has not run yet.
     */
    @JvmStatic
    fun getApp(): FirebaseApp = FirebaseApp.getInstance(SECONDARY)
}
