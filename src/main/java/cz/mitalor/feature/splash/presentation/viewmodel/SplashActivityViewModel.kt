/*
 * Runs the splash screen's startup checks and publishes their outcome as LiveData for the
 * activity. On each resume, an optional intent is first checked for a deeplink, and any order it
 * yields is stored. Blocker and version checks then run, and their results are folded into one
 * Result: proceed to a module, no internet, a queue of dialogs, a failed check, or an error. The
 * WebView version is fetched at the same time and published on its own. Subscriptions go into the
 * resume/pause disposable bag given by the base class.
 */
package cz.mitalor.feature.splash.presentation.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.ModuleEnum
import cz.mitalor.app.domain.repository.CurrentVersionRepository
import cz.mitalor.app.domain.repository.LastModuleRepository
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.OrderRepository
import cz.mitalor.app.domain.usecase.AnalyticsPropertyUseCase
import cz.mitalor.app.domain.usecase.CheckVersionUseCase
import cz.mitalor.app.domain.usecase.PreparePaymentProvidersUseCase
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.splash.domain.usecase.CheckBlockersUseCase
import cz.mitalor.feature.splash.domain.usecase.CheckDeeplinkUseCase
import cz.mitalor.feature.splash.domain.usecase.GetWebViewVersionUseCase
import cz.mitalor.feature.splash.presentation.ext.mapToMessage
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

internal class SplashActivityViewModel(
        currentVersionRepository: CurrentVersionRepository,
        private val checkVersionUseCase: CheckVersionUseCase,
        private val lastModuleRepository: LastModuleRepository,
        private val checkDeeplinkUseCase: CheckDeeplinkUseCase,
        private val checkBlockersUseCase: CheckBlockersUseCase,
        private val getWebViewVersionUseCase: GetWebViewVersionUseCase,
        private val stringRepository: LegacyStringRepository,
        private val orderRepository: OrderRepository,
        private val preparePaymentProvidersUseCase: PreparePaymentProvidersUseCase,
        private val analyticsPropertyUseCase: AnalyticsPropertyUseCase,
) : LifecycleViewModel() {

    /**
     * Written only with postValue from io-thread chains, so observers get each Result on the main
     * thread.
     */
    private val resultData = MutableLiveData<Result>()
    val result: LiveData<Result>
        get() = resultData

    val currentVersion: LiveData<String> =
            MutableLiveData<String>().default(currentVersionRepository.currentVersion)

    private val webViewVersionData = MutableLiveData<String>()
    val webViewVersion: LiveData<String> = webViewVersionData

    /**
     * Must be set before the resume callback for the deeplink check to run; when it is null,
     * performCheck is called directly.
     */
    var intent: Intent? = null

    /**
     * Severity 0 means no problem for that entry. An empty list also counts as all OK and leads to
     * CanProceed with the last module.
     */
    private fun isAllOk(versionResults: List<CheckVersionUseCase.VersionResult>) =
            versionResults.all { it.severity == 0 }

    /**
     * When every severity is 0 but NO_INTERNET is present, the app proceeds offline only if the
     * last module was ANONYMOUS_ACCESS; any other module gives NoInternet. Otherwise any non-zero
     * severity switches to building a dialog queue.
     */
    private fun resolveResult(versionResults: List<CheckVersionUseCase.VersionResult>): Result {
        if (isAllOk(versionResults)) {
            if (versionResults.contains(CheckVersionUseCase.VersionResult.NO_INTERNET)) {
                val module = lastModuleRepository.module
                return if (module == ModuleEnum.ANONYMOUS_ACCESS) {
                    Result.CanProceed(module = ModuleEnum.ANONYMOUS_ACCESS)
                } else {
                    Result.NoInternet()
                }
            }
            return Result.CanProceed(module = lastModuleRepository.module)
        }
        // Each recognised result adds one dialog item, in list order, carrying its own severity.
        // For example, [APP_VERSION_INSUFFICIENT, OS_VERSION_INSUFFICIENT] yields
        // [AppUpdateRequired, ShowOSServiceMessage]. Unrecognised values add nothing, so the queue
        // can be empty.
        val showQueue = mutableListOf<DialogQueueItem>()
        for (versionResult in versionResults) {
            when (versionResult) {
                CheckVersionUseCase.VersionResult.APP_VERSION_INSUFFICIENT -> showQueue.add(
                        DialogQueueItem.AppUpdateRequired(
                                severity = versionResult.severity
                        )
                )
                CheckVersionUseCase.VersionResult.APP_VERSION_MINIMAL_OK -> showQueue.add(
                        DialogQueueItem.AppUpdateAvailable(
                                severity = versionResult.severity
                        )
                )
                CheckVersionUseCase.VersionResult.WEBVIEW_VERSION_INSUFFICIENT -> showQueue.add(
                        DialogQueueItem.WebViewUpdateAvailable(
                                severity = versionResult.severity
                        )
                )
                CheckVersionUseCase.VersionResult.OS_VERSION_INSUFFICIENT -> showQueue.add(
                        DialogQueueItem.ShowOSServiceMessage(
                                severity = versionResult.severity
                        )
                )
                else -> {
                } //do nothing
            }
        }
        return Result.ShowDialogQueue(showQueue)
    }

    private fun performCheck(disposeBag: CompositeDisposable) {
        // andThen starts the version check only after the blockers complete. A version-check
        // failure becomes CheckFailed, so errors reaching doOnError come from the blocker check.
        // They are posted as Error with a mapped message and then swallowed.
        checkBlockersUseCase.check()
                .andThen(
                        checkVersionUseCase.checkVersion()
                                .map { versionResult -> resolveResult(versionResult) }
                                .onErrorReturn { Result.CheckFailed() }
                )
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .postValueTo(resultData)
                .doOnError { throwable ->
                    resultData.postValue(Result.Error(throwable.mapToMessage(stringRepository)))
                }
                .subscribeIgnoringError()
                .addTo(disposeBag)

        // Independent of the result chain; on failure, nothing is posted and webViewVersion keeps
        // its previous value.
        getWebViewVersionUseCase.getVersion()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .postValueTo(webViewVersionData)
                .subscribeIgnoringError()
                .addTo(disposeBag)
    }

    override fun onResumePauseObserve(disposeBag: CompositeDisposable) {
        super.onResumePauseObserve(disposeBag)

        // The deeplink check runs before the other checks, and doFinally starts performCheck after
        // it succeeds or fails.
        intent
                ?.let {
                    checkDeeplinkUseCase.check(intent = it).observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .doOnSuccess {
                                // The deeplink's order is saved in the order repository before the
                                // blocker and version checks begin.
                                orderRepository.order = it
                            }
                            .doFinally { performCheck(disposeBag) }
                            .subscribeIgnoringError()
                            .addTo(disposeBag)
                }
                ?: performCheck(disposeBag)

        // Called synchronously on every resume, whatever the check outcome.
        preparePaymentProvidersUseCase.prepare()
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        // Sets the analytics user property on each start, off the main thread, with errors
        // ignored; this subscription is not added to disposeBag.
        analyticsPropertyUseCase
            .setUserProperty()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribeIgnoringError()
    }

    /**
     * Reruns both checks in the current resume/pause bag; it does nothing when that bag is null.
     */
    fun retry() {
        resumePauseDisposeBag?.let {
            performCheck(it)
        }
    }

    /**
     * Each subclass is one possible outcome of a check run posted to result.
     */
    sealed class Result : Event() {
        class Error(val message: String) : Result()
        class CheckFailed : Result()
        class NoInternet : Result()
        class ShowDialogQueue(val list: List<DialogQueueItem>) : Result()
        class CanProceed(val module: ModuleEnum) : Result()
    }

    /**
     * seen starts false and can be changed after creation; severity is copied from the version
     * result that produced the item.
     */
    sealed class DialogQueueItem(var seen: Boolean = false, val severity: Int) {
        class AppUpdateRequired(seen: Boolean = false, severity: Int) :
                DialogQueueItem(seen, severity)

        class AppUpdateAvailable(seen: Boolean = false, severity: Int) :
                DialogQueueItem(seen, severity)

        class ShowOSServiceMessage(seen: Boolean = false, severity: Int) :
                DialogQueueItem(seen, severity)


        class WebViewUpdateAvailable(seen: Boolean = false, severity: Int) :
                DialogQueueItem(seen, severity)
    }
}
