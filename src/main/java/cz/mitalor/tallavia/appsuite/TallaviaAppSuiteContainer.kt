/*
 * Builds the public AppSuiteContainer. The builder wires a DependencyModule, and the container
 * forwards each call to it. The read methods call lambdas that run the module's lazy zip
 * providers, so no reader is created until the first read. downloadData runs the download on an IO
 * thread and reports its outcome on the main thread.
 */
package cz.mitalor.tallavia.appsuite

import android.content.Context
import androidx.lifecycle.LiveData
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.data.model.ConfigModel
import cz.mitalor.tallavia.appsuite.domain.interactor.DownloadInteractor
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.libimplementation.TallaviaBackendLibraryImpl
import cz.mitalor.oriflamebackend.util.BackendConfigFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class TallaviaAppSuiteContainer private constructor(
    private val config: ConfigModel,
    private val downloader: DownloadInteractor,
    private val liveDataProvider: () -> LiveData<AppItemsAndLabels>,
    private val singleProvider: () -> Single<AppItemsAndLabels>
) : AppSuiteContainer {
    /**
     * Builder for AppSuite container
     */
    companion object Builder {
        @JvmOverloads
        fun build(context: Context, config: ConfigModel, backendLib: TallaviaBackendLibrary? = null): AppSuiteContainer {
            // Without a supplied library, a default one is built from the beauty default backend
            // config.
            val library = backendLib ?:
                TallaviaBackendLibraryImpl(
                    BackendConfigFactory.getBeautyDefaultConfig()
                )
            val dependencyModule = DependencyModule(context, config, library)
            // Asking for the downloader here makes it eager: build() already creates the download
            // chain and the Room database object.
            return TallaviaAppSuiteContainer(
                dependencyModule.config,
                dependencyModule.getDownloader(),
                {
                    dependencyModule.getAppItemsAndLabelsLiveDataProvider().execute()
                },
                {
                    dependencyModule.getAppItemsSingleProvider().execute()
                }
            )
        }
    }

    override fun getAppItemsAndLabelsLiveData(): LiveData<AppItemsAndLabels> =
        liveDataProvider()

    override fun getAppItemsAndLabelsSingle(): Single<AppItemsAndLabels> = singleProvider()

    override fun getConfig(): ConfigModel = config

    /**
     * Each call starts a new subscription, and the caller must keep the returned Disposable to
     * cancel it. A null callback means that outcome is silently ignored.
     */
    override fun downloadData(onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?): Disposable =
        downloader.download()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess?.invoke()
            }, {
                onError?.invoke(it)
            })


}
