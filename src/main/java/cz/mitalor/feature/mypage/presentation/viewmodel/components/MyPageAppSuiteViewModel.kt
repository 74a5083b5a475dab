/*
 * Supplies the My Page app-suite section. While the screen is started, it loads the VIP app-suite
 * container on an IO thread. On the main thread it then starts the container's download, tied to
 * the start/stop dispose bag, and forwards the container's items-and-labels LiveData into
 * ascAppsAndLabels. Button clicks pass through a wrapper listener that logs an analytics event
 * before delegating to the injected listener.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel.components

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cz.mitalor.base.rx.ext.subscribeLoggingW
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.analytics.domain.model.EventOaAscActionDownload
import cz.mitalor.feature.analytics.domain.model.EventOaAscActionOpen
import cz.mitalor.feature.analytics.domain.model.EventOaAscActionShare
import cz.mitalor.feature.mypage.domain.usecase.GetAppSuiteContainer
import cz.mitalor.tallavia.appsuite.AppSuiteContainer
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class MyPageAppSuiteViewModel(
    private val getAppSuiteContainer: GetAppSuiteContainer,
    appSuiteClickListener: AppSuiteClickListener
) : LifecycleViewModel() {

    private val itemsAndLabelsSource = MutableLiveData<AppItemsAndLabels>()
    val ascAppsAndLabels: LiveData<AppItemsAndLabels> = itemsAndLabelsSource

    /**
     * Each callback logs before delegating, so the event is recorded even if the delegate fails.
     * Share logs the item's androidId.
     */
    val appSuiteListener: AppSuiteClickListener = object : AppSuiteClickListener {
        override fun onDownloadButtonClicked(packageId: String) {
            EventOaAscActionDownload(packageId).log()
            appSuiteClickListener.onDownloadButtonClicked(packageId)
        }

        override fun onOpenButtonClicked(packageId: String) {
            EventOaAscActionOpen(packageId).log()
            appSuiteClickListener.onOpenButtonClicked(packageId)
        }

        override fun onShareButtonClicked(item: AppSharedModel) {
            EventOaAscActionShare(item.androidId).log()
            appSuiteClickListener.onShareButtonClicked(item)
        }
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        getAppSuiteContainer
            .getVipAppSuiteContainer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeLoggingW(ContainerObserver(disposeBag, this))
            .addTo(disposeBag)
    }

    /**
     * Handles each emitted container. It holds the bag so that the download started here is
     * disposed at stop together with the outer subscription.
     */
    class ContainerObserver(
        private val disposable: CompositeDisposable,
        private val model: MyPageAppSuiteViewModel
    ) : (AppSuiteContainer) -> Unit {

        override fun invoke(container: AppSuiteContainer) {
            // downloadData may return null, and then there is nothing to add to the bag.
            container.downloadData()?.addTo(disposable)

            // Without a lifecycle owner the labels are never observed. With one, the observation
            // follows that owner's lifecycle.
            model.lifecycleOwner?.let { lifecycleOwner ->
                container.getAppItemsAndLabelsLiveData().observe(
                    lifecycleOwner,
                    LabelsObserver(model)
                )
            }
        }

        class LabelsObserver(
            private val model: MyPageAppSuiteViewModel
        ) : Observer<AppItemsAndLabels> {
            override fun onChanged(labels: AppItemsAndLabels) {
                // postValue passes the labels on through the main thread.
                model.itemsAndLabelsSource.postValue(labels)
            }
        }
    }
}
