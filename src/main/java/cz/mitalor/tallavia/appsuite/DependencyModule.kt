/*
 * Builds the app suite's object graph on demand. Each dependency sits in its own lazy holder, so
 * it is created on first request and the same instance is returned afterwards. Getters call one
 * another: asking for the downloader creates the download, mapping, storing and install-check use
 * cases. The storing use cases in turn create the Room database.
 */
package cz.mitalor.tallavia.appsuite

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Room
import cz.mitalor.tallavia.appsuite.data.db.AppSuiteDatabase
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.data.model.ConfigModel
import cz.mitalor.tallavia.appsuite.domain.interactor.DownloadInteractor
import cz.mitalor.tallavia.appsuite.domain.interactor.DownloadInteractorImpl
import cz.mitalor.tallavia.appsuite.domain.usecase.CheckIfInstalledUseCase
import cz.mitalor.tallavia.appsuite.domain.usecase.CheckIfInstalledUseCaseImpl
import cz.mitalor.tallavia.appsuite.domain.usecase.DownloadUseCase
import cz.mitalor.tallavia.appsuite.domain.usecase.DownloadUseCaseImpl
import cz.mitalor.tallavia.appsuite.domain.usecase.MapAppSuiteModelToAppItemsUseCase
import cz.mitalor.tallavia.appsuite.domain.usecase.MapAppSuiteModelToAppItemsUseCaseImpl
import cz.mitalor.tallavia.appsuite.domain.usecase.MapAppSuiteModelToLabelsUseCase
import cz.mitalor.tallavia.appsuite.domain.usecase.MapAppSuiteModelToLabelsUseCaseImpl
import cz.mitalor.tallavia.appsuite.domain.usecase.ReturnUseCase
import cz.mitalor.tallavia.appsuite.domain.usecase.StoreAppItemsUseCase
import cz.mitalor.tallavia.appsuite.domain.usecase.StoreAppItemsUseCaseImpl
import cz.mitalor.tallavia.appsuite.domain.usecase.StoreLabelsUseCase
import cz.mitalor.tallavia.appsuite.domain.usecase.StoreLabelsUseCaseImpl
import cz.mitalor.tallavia.appsuite.domain.usecase.TransformAppItemsUseCase
import cz.mitalor.tallavia.appsuite.domain.usecase.TransformAppItemsUseCaseImpl
import cz.mitalor.tallavia.appsuite.domain.usecase.ZipAppItemsAndLabelsUseCaseImpl
import cz.mitalor.tallavia.appsuite.domain.usecase.ZipSinglesAppItemsAndLabelsUseCaseImpl
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import io.reactivex.rxjava3.core.Single

/**
 * Class which provides instances of dependencies.
 *  @param context Android context used to get package manager and for Room.
 *  @param config Configuration model.
 *  @param backendLib TallaviaBackendLibrary dependency.
 */
class DependencyModule(
    private val context: Context,
    val config: ConfigModel,
    private val backendLib: TallaviaBackendLibrary
) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls from different threads
     * still build only one instance; the same holds for every holder below.
     */
    private val downloadUseCaseLazy = lazy { DownloadUseCaseImpl(backendLib) }
    fun getDownloadUseCase(): DownloadUseCase = downloadUseCaseLazy.value

    private val mapAppItemsLazy = lazy { MapAppSuiteModelToAppItemsUseCaseImpl() }
    fun getMapAppItemsUseCase(): MapAppSuiteModelToAppItemsUseCase = mapAppItemsLazy.value

    private val mapLabelsLazy = lazy { MapAppSuiteModelToLabelsUseCaseImpl() }
    fun getMapLabelsUseCase(): MapAppSuiteModelToLabelsUseCase = mapLabelsLazy.value

    /**
     * The DAO comes from getDatabase(), so the first call here also builds the database instance
     * if no earlier getter has.
     */
    private val storeLabelsLazy = lazy { StoreLabelsUseCaseImpl(getDatabase().labelsDao()) }
    fun getStoreLabelsUseCase(): StoreLabelsUseCase = storeLabelsLazy.value

    private val storeAppItemsLazy = lazy { StoreAppItemsUseCaseImpl(getDatabase().appItemsDao()) }
    fun getStoreAppItemsUseCase(): StoreAppItemsUseCase = storeAppItemsLazy.value

    private val checkIfInstalledLazy = lazy { CheckIfInstalledUseCaseImpl(context.packageManager) }
    fun getCheckIfInstalledUseCase(): CheckIfInstalledUseCase = checkIfInstalledLazy.value

    /**
     * Reads config.transformAppList once, at first use, and keeps that value in the instance.
     */
    private val transformAppItemsLazy = lazy { TransformAppItemsUseCaseImpl(config.transformAppList) }
    fun getTransformAppItemsUseCase(): TransformAppItemsUseCase = transformAppItemsLazy.value

    /**
     * The database is named asc_db. Because of fallbackToDestructiveMigration, Room drops and
     * recreates the tables when it finds a schema version change with no migration, losing the
     * stored app items and labels.
     */
    private val databaseLazy = lazy {
        Room.databaseBuilder(context, AppSuiteDatabase::class.java, "asc_db")
            .fallbackToDestructiveMigration()
            .build()
    }
    fun getDatabase(): AppSuiteDatabase = databaseLazy.value

    /**
     * Both zip providers take the same database and transform use case instances as the store use
     * cases, so reads and writes go through one database object.
     */
    private val zipAppItemsLazy = lazy { ZipAppItemsAndLabelsUseCaseImpl(getDatabase(), getTransformAppItemsUseCase()) }
    fun getAppItemsAndLabelsLiveDataProvider(): ReturnUseCase<LiveData<AppItemsAndLabels>> = zipAppItemsLazy.value

    private val zipSinglesLazy = lazy { ZipSinglesAppItemsAndLabelsUseCaseImpl(getDatabase(), getTransformAppItemsUseCase()) }
    fun getAppItemsSingleProvider(): ReturnUseCase<Single<AppItemsAndLabels>> = zipSinglesLazy.value

    /**
     * Arguments are positional and must match DownloadInteractorImpl's constructor order. Locale
     * and hideOpenButtonForAppId are taken straight from config.
     */
    private val downloaderLazy = lazy {
        DownloadInteractorImpl(
            config.locale,
            config.hideOpenButtonForAppId,
            getDownloadUseCase(),
            getMapAppItemsUseCase(),
            getMapLabelsUseCase(),
            getStoreLabelsUseCase(),
            getStoreAppItemsUseCase(),
            getCheckIfInstalledUseCase()
        )
    }

    /**
     * Calling this builds the whole download chain, including the database, if it doesn't exist
     * yet.
     */
    fun getDownloader(): DownloadInteractor = downloaderLazy.value

}
