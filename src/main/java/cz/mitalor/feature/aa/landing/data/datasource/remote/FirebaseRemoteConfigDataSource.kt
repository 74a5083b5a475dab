package cz.mitalor.feature.aa.landing.data.datasource.remote

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import cz.mitalor.feature.aa.landing.data.datasource.RemoteConfigDataSource
import cz.mitalor.feature.aa.landing.domain.model.FirebaseRemoteConfigModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal class FirebaseRemoteConfigDataSource(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    firebaseRemoteConfigSettings: FirebaseRemoteConfigSettings
) : RemoteConfigDataSource {

    private val fetchInProgress = AtomicBoolean(false)

    /**
     * A PublishSubject replays nothing, so subscribers see only later models. After onError it
     * emits nothing more.
     */
    private val configSubject = PublishSubject.create<FirebaseRemoteConfigModel>()

    init {
        firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings)
    }

    /**
     * The fetch starts once the subscriber listens to the subject: the subject replays nothing, and
     * a subscriber on another thread could otherwise come after the fetched model.
     */
    override fun getRemoteConfigModel(): Observable<FirebaseRemoteConfigModel> = Observable.create { emitter ->
        emitter.setDisposable(configSubject.subscribe(emitter::onNext, emitter::tryOnError))
        fetchConfig()
    }

    private fun fetchConfig() {
        // Only one fetch runs at a time. Calls made during a fetch just return the shared subject.
        if (fetchInProgress.compareAndSet(false, true)) {
            // fetch takes the cache expiry in seconds, so 12 hours is 43200.
            firebaseRemoteConfig.fetch(
                TimeUnit.HOURS.toSeconds(DEFAULT_CACHE_DURATION_IN_HOURS)
            ).addOnCompleteListener { onFetchComplete(it) }
        }
    }

    /**
     * A failed task with no exception emits nothing.
     */
    private fun onFetchComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            firebaseRemoteConfig.activate().addOnCompleteListener { onActivateComplete(it) }
        } else if (task.exception != null) {
            // Ignore just emit model with default values
            emitModel()
        }
        // The flag clears as soon as the fetch completes, before activation finishes.
        fetchInProgress.set(false)
    }

    private fun onActivateComplete(task: Task<Boolean>) {
        emitModel()
    }

    private fun emitModel() {
        firebaseRemoteConfig.toModel()?.let { configSubject.onNext(it) }
            ?: configSubject.onError(NullPointerException("Firebase config model parsing returned null"))
    }

    private companion object {
        /**
         * Config will be fetched at most every 12 hours.
         * Define to 0 if you'd like to always fetch from the service.
         */
        private const val DEFAULT_CACHE_DURATION_IN_HOURS = 12L
    }
}

/**
 * Keys missing from both the fetched and the default config read as false.
 */
private fun FirebaseRemoteConfig.toModel(): FirebaseRemoteConfigModel? =
    FirebaseRemoteConfigModel(
        isWeRecommendSwitched = getBoolean("aa_we_recommend_switched"),
        isBrandSwitched = getBoolean("aa_brands_switched")
    )
