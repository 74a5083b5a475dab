/*
 * Reads a debugging password from Remote Config through the shared Firebase stream and can turn on
 * remote logging for a limited time. setupLogging adds a TimberRemoteTree built from the device
 * details, and a timer later uproots that same tree.
 */
package cz.mitalor.app.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import cz.mitalor.app.domain.model.logging.DeviceDetailsModel
import cz.mitalor.app.domain.repository.DebuggingPasswordRepository
import cz.mitalor.app.logger.TimberRemoteTree
import cz.mitalor.base.logger.Logger
import io.reactivex.rxjava3.core.Observable
import java.util.Timer
import kotlin.concurrent.timerTask
import timber.log.Timber

internal class DebuggingPasswordRepositoryImpl(
    firebaseRemoteConfig: FirebaseRemoteConfig,
    firebaseRemoteConfigSettings: FirebaseRemoteConfigSettings,
    private val deviceDetails: DeviceDetailsModel
) : AbstractFirebaseRepository(firebaseRemoteConfig, firebaseRemoteConfigSettings), DebuggingPasswordRepository {
    override fun getFirebasePassword(): Observable<String> {
        return getFromFirebase("password_log")
    }

    override fun setupLogging() {
        val tree = TimberRemoteTree(deviceDetails)
        Logger.addLogTree(tree)
        // 5_000 * 60 is 300,000 ms. Each call makes its own Timer and tree, so repeated calls each
        // remove only their own tree.
        Timer().schedule(timerTask {
            Logger.w("Uprooting debugging tree")
            Timber.uproot(tree)
        }, 5_000 * 60) // 5 minutes in millis
    }
}
