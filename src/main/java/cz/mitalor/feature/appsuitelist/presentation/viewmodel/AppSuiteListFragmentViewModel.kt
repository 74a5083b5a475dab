/*
 * Supplies the app suite screen with sorted app items, a click listener and back navigation
 * events. Each call of onStartStopObserve subscribes to two use cases and ties their subscriptions
 * to the given disposeBag. Container data is relayed through the lifecycle owner that the fragment
 * sets, with apps reordered by sortApps before they are exposed. The public LiveData fields are
 * read-only views of the private mutable ones.
 */
package cz.mitalor.feature.appsuitelist.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.rx.ext.subscribeLoggingW
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.appsuitelist.domain.usecase.GetAppSuiteClickListenerUseCase
import cz.mitalor.feature.appsuitelist.domain.usecase.GetAppSuiteContainerUseCase
import cz.mitalor.tallavia.appsuite.data.model.AppItemModel
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class AppSuiteListFragmentViewModel(
    private val getAppSuiteContainerUseCase: GetAppSuiteContainerUseCase,
    private val getAppSuiteClickListener: GetAppSuiteClickListenerUseCase
) : LifecycleViewModel() {

    private val ascAppsAndLabelsData: MutableLiveData<AppItemsAndLabels> = MutableLiveData()
    val ascAppsAndLabels = ascAppsAndLabelsData as LiveData<AppItemsAndLabels>

    private val ascClickListenerData: MutableLiveData<AppSuiteClickListener> = MutableLiveData()
    val ascClickListener = ascClickListenerData as LiveData<AppSuiteClickListener>

    private val navigateBackData: MutableLiveData<Event> = MutableLiveData()
    val navigateBackEvent = navigateBackData as LiveData<Event>


    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        getAppSuiteContainerUseCase.get()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeLoggingW {
                // Starts the container's download and keeps its disposable in disposeBag so it is
                // disposed with the other subscriptions; a null result adds nothing.
                it.downloadData()?.addTo(disposeBag)
                // Without a lifecycle owner the container's items are never observed, so
                // ascAppsAndLabels stays empty; the fragment supplies the owner in onCreateView.
                lifecycleOwner?.let { owner ->
                    it.getAppItemsAndLabelsLiveData().observe(owner) { appItemAndLabels ->
                        ascAppsAndLabelsData.postValue(
                            AppItemsAndLabels(
                                sortApps(appItemAndLabels.apps),
                                appItemAndLabels.labels
                            )
                        )
                    }
                }
            }
            .addTo(disposeBag)

        // Errors from this use case are dropped, so ascClickListener may never receive a value.
        getAppSuiteClickListener.get()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(ascClickListenerData)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    fun onBackClicked() {
        // Each click posts a fresh Event, which the fragment observes to go back.
        navigateBackData.postValue(Event())
    }


    // Apps missing from the order map are sorted as if they had order 0
    fun sortApps(apps: List<AppItemModel>): List<AppItemModel> {
        val appsOrderByName = hashMapOf(
            "Tallavia Business" to 0,
            "Tallavia SkinExpert" to 1,
            "Tallavia Makeup Wizard" to 2,
            "Tallavia App" to 3
        )
        // Equal orders keep their input order, so [Tallavia App, X, Tallavia Business] becomes [X,
        // Tallavia Business, Tallavia App].
        val comparator = Comparator<AppItemModel> { o1, o2 ->
            val appOrderOne = appsOrderByName.get(o1.name) ?: 0
            val appOrderTwo = appsOrderByName.get(o2.name) ?: 0
            // Orders range from 0 to 3, so the subtraction cannot overflow; for example Tallavia
            // App (3) against Tallavia Business (0) gives 3, placing App after Business.
            appOrderOne - appOrderTwo
        }
        // Sorts a copy, so the caller's list keeps its original order.
        return mutableListOf<AppItemModel>().apply {
            addAll(apps)
            sortWith(comparator)
        }
    }
}
