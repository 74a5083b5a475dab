/*
 * Serves Remote Config strings through one shared BehaviorSubject: each request starts a
 * fetch-and-activate unless one is running, and on completion the active value for that request's
 * key is pushed to all observers, even when the fetch failed. The constructor applies the settings
 * first.
 */
package cz.mitalor.app.data.repository

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean

abstract class AbstractFirebaseRepository(
    protected val firebaseRemoteConfig: FirebaseRemoteConfig,
    firebaseRemoteConfigSettings: FirebaseRemoteConfigSettings
) {

    private val valueSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val refreshing = AtomicBoolean(false)

    init {
        firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings)
    }

    fun getFromFirebase(key: String) : Observable<String> {
        fetchIfIdle(key)
        return valueSubject
    }

    private fun fetchIfIdle(key: String) {
        // Only the caller that flips the flag starts a fetch; a key passed while another fetch
        // runs gets no value of its own.
        if (refreshing.compareAndSet(false, true)) {
            firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener { onFetchComplete(key, it) }
        }
    }

    private fun onFetchComplete(key: String, task: Task<*>) {
        publishValue(key)
        refreshing.set(false)
    }

    private fun publishValue(key: String) {
        valueSubject.onNext(firebaseRemoteConfig.getString(key))
    }
}
