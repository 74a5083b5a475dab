/*
 * Fetches the available versions for APP_ID from the backend, converts that RxJava 3 Single to an
 * RxJava 2 Single through RxJavaBridge, and maps the versions to one OnVersionCheckedResult that
 * the returned Single emits.
 */
package cz.mitalor.oriflamebrowser.util

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Holds the same text as AppConfig.appId, but it is declared separately, so changing one does not
 * change the other.
 */
private const val APP_ID = "beauty"

object VersionChecker {

    fun checkVersions(tallaviaBackendLibrary: TallaviaBackendLibrary): Single<OnVersionCheckedResult> =
            RxJavaBridge.toV2Single(tallaviaBackendLibrary.getAvailableVersions(APP_ID))
                    .flatMap { versions ->
                        SingleSource<OnVersionCheckedResult> { singleObserver ->
                            var result = OnVersionCheckedResult.INCOMPARABLE
                            // The Android latest and minimal versions start the result as
                            // INSUFFICIENT.
                            versions.let { values ->
                                result = OnVersionCheckedResult.INSUFFICIENT
                                val currentSatisfied = Util.isVersionSatisfied(values.latest)
                                val minimalSatisfied = Util.isVersionSatisfied(values.minimal)
                                // The minimal version is required; the current one decides between the OK states
                                if (minimalSatisfied) {
                                    // For example, if minimal is satisfied and latest is not, the
                                    // result is MINIMAL_OK. If minimal is not satisfied, the
                                    // result stays INSUFFICIENT whatever latest says.
                                    result = if (currentSatisfied)
                                        OnVersionCheckedResult.BOTH_OK
                                    else
                                        OnVersionCheckedResult.MINIMAL_OK
                                }
                            }
                            // Emits the result once, which completes the inner Single.
                            singleObserver.onSuccess(result)
                        }
                    }
}
