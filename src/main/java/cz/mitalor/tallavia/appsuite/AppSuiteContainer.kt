package cz.mitalor.tallavia.appsuite

import androidx.lifecycle.LiveData
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.data.model.ConfigModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Container which provides objects and dependencies for access to Appsuite apps and labels.
 */
interface AppSuiteContainer {
    /**
     * Returns LiveData of app items and labels
     * @return LiveData with [cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels]
     */
    fun getAppItemsAndLabelsLiveData(): LiveData<AppItemsAndLabels>

    /**
     * Returns Single of app items and labels
     * @return Single with [cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels]
     */
    fun getAppItemsAndLabelsSingle(): Single<AppItemsAndLabels>

    /**
     * Downloads app items and labels from the backend and stores it in the DB.
     * @param onSuccess success callback
     * @param onError error callback. Contains Throwable which could occur.
     * @return Rx Disposable. Could be disposed in onPause().
     */
    fun downloadData(onSuccess: (() -> Unit)? = null, onError: ((Throwable) -> Unit)? = null): Disposable?

    fun getConfig(): ConfigModel
}
