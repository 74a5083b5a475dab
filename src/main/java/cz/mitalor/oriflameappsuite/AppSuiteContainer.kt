/*
 * Keeps a local Room copy of app-suite data (listed apps and their labels) fetched from the
 * backend, and exposes it to callers. Setup checks the config, stores it, builds the database,
 * fills in a default color and returns refresh, which requests data for the config locale and, on
 * success, replaces the stored items and labels. The config, database instance, event logger and
 * subscription list are shared by all methods, so setup must run before refresh, the getters or
 * hasValidData return anything useful. Clear deletes the stored rows and disposes every tracked
 * subscription.
 */
package cz.mitalor.oriflameappsuite

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Room
import android.content.Context
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat
import android.util.Log

import cz.mitalor.oriflameappsuite.database.AppSuiteDatabase
import cz.mitalor.oriflameappsuite.database.model.AppItem
import cz.mitalor.oriflameappsuite.database.model.Labels
import cz.mitalor.oriflameappsuite.model.Config
import cz.mitalor.oriflameappsuite.util.events.EventsCallback
import cz.mitalor.oriflamebackend.api.RequestsManager
import cz.mitalor.oriflamebackend.model.appsuite.AppSuiteData
import cz.mitalor.oriflamebackend.model.appsuite.AppSuiteModel

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

object AppSuiteContainer {

    private const val DATABASE_NAME = "ascDatabase"

    internal var config: Config? = null

    internal var databaseInstance: AppSuiteDatabase? = null

    internal var eventLogger: EventsCallback? = null

    /**
     * Read and flipped only by the mockData getter, so successive reads alternate between two
     * lists.
     */
    private var isFirstMockData = true

    /**
     * Subscriptions from makeRequest and the two subscribing setup variants are collected here so
     * clear can dispose them together.
     */
    internal val disposables = ArrayList<Disposable>()

    /**
     * An invalid config returns an error Completable before the config, database or color is
     * touched. A null logger keeps any previously set logger.
     */
    @JvmStatic
    fun setup(context: Context, config: Config, logger: EventsCallback? = null): Completable {

        logger?.let {
            eventLogger = it
        }

        if (!checkConfig(config)) {
            return Completable.error(IllegalArgumentException("config is not valid"))
        }

        this.config = config

        // With destructive fallback, a schema version change without a migration drops the tables;
        // the next refresh refills them.
        databaseInstance = Room.databaseBuilder(
                context,
                AppSuiteDatabase::class.java,
                DATABASE_NAME
        )
                .fallbackToDestructiveMigration()
                .build()

        // This writes the default into the caller's own Config object.
        if (config.color == null) {
            config.color = ContextCompat.getColor(context, R.color.green)
        }

        return refresh(context)
    }

    /**
     * The database is built on the calling thread when this runs; only the request subscription is
     * moved to an io thread. Failures are only logged.
     */
    @JvmStatic
    fun asynchronousSetup(context: Context, config: Config, logger: EventsCallback? = null) {

        logger?.let {
            eventLogger = it
        }

        // The logger is not passed on because it was already stored just above.
        disposables.add(
                setup(context, config)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe({}, {
                            Log.e("AppSuiteContainer", "asynchronous setup failed!", it)
                        }))
    }

    /**
     * No scheduler is set here, so the callback fires on the io thread that delivered the request
     * result, not on the main thread.
     */
    @JvmStatic
    fun setup(context: Context, config: Config, callback: SetupCallback, logger: EventsCallback? = null) {

        logger?.let {
            eventLogger = it
        }

        disposables.add(
                setup(context, config)
                        .subscribe({ callback.onCompleted() }, { callback.onError(it) })
        )
    }

    /**
     * The request starts on each subscription. Storing happens before onComplete, so subscribers
     * see the new rows once it completes; a null config makes the request's result an error
     * instead.
     */
    fun refresh(context: Context): Completable = Completable.create { emitter ->

        makeRequest(Consumer { data ->

            config?.apply {
                saveDataToDatabase(data, this, context.packageManager)
                emitter.onComplete()
            } ?: kotlin.run {
                emitter.onError(IllegalStateException("config is null"))
            }

        }, Consumer { throwable ->

            // On request failure the stored data is kept and the error is reported
            emitter.onError(throwable)
        })
    }

    /**
     * Runs the deletes on the calling thread before disposing subscriptions.
     */
    fun clear() {
        clearDatabase()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    /**
     * Returns null until setup has built the database.
     */
    fun getTitleText(): String? {
        return databaseInstance?.labelsDao()?.getLabelTitle()
    }

    fun getLabelsLiveData(): LiveData<Labels>? {
        return databaseInstance?.labelsDao()?.getLabels()
    }

    /**
     * Valid means at least one stored item and a labels row. For example, an empty item table
     * gives false without reading labels.
     */
    fun hasValidData(): Single<Boolean> = Single.create<Boolean> { emitter ->

        var isValid = true

        // Synchronous reads, so this must be subscribed off the main thread.
        val items = databaseInstance?.appItemDao()?.getAllItemsNow()

        if (items.isNullOrEmpty()) {
            isValid = false
        } else {
            val labels = databaseInstance?.labelsDao()?.getLabelsNow()

            if (labels == null) {
                isValid = false
            }
        }

        emitter.onSuccess(isValid)
    }

    /**
     * The request uses the config locale, and results and errors are delivered on an io thread.
     */
    @Suppress("UNCHECKED_CAST")
    private fun makeRequest(consumer: Consumer<AppSuiteData>, throwableConsumer: Consumer<Throwable>) {
        disposables.add(
                RequestsManager.getAppSuiteData(config?.locale)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(consumer as Consumer<in AppSuiteModel>, throwableConsumer)
        )
    }

    /**
     * Old rows are deleted before new ones are written, in three separate steps, so a reader
     * between them can see empty tables.
     */
    private fun saveDataToDatabase(appSuiteData: AppSuiteData, config: Config, packageManager: PackageManager) {

        clearDatabase()
        saveItems(appSuiteData.data, packageManager)
        saveLabels(appSuiteData.labels, config)
    }

    private fun saveItems(data: ArrayList<cz.mitalor.oriflamebackend.model.appsuite.Data>?, packageManager: PackageManager) {

        // A null list writes no items, leaving the table empty after the clear.
        data
                ?.map {
                    // Entries without androidID map to null and are filtered out. For example,
                    // three entries with one missing id give two AppItems.
                    it.androidID?.let { name ->
                        return@map AppItem(
                                name,
                                it.image,
                                it.title,
                                it.description,
                                isAppInstalled(name, packageManager))
                    }
                }
                ?.filterNotNull()
                ?.let { items ->
                    logDownloadedApps(items)
                    databaseInstance?.appItemDao()?.setAllItems(items)
                }
    }

    /**
     * A labels row is written even when the response has no labels, holding the locale and null
     * texts, which is enough for hasValidData to see labels.
     */
    private fun saveLabels(labels: cz.mitalor.oriflamebackend.model.appsuite.Labels?, config: Config) {
        databaseInstance?.labelsDao()?.setLabels(
                Labels(config.locale,
                        labels?.lblDownload,
                        labels?.lblOpen,
                        labels?.lblTitleTallaviaApps)
        )
    }

    private fun logDownloadedApps(appItems: List<AppItem>) {
        // Only items with both a name and an installed flag become pairs for the logger.
        eventLogger?.logAppsInstalled(appItems.map {
            val isInstalled = it.isInstalled ?: return@map null
            val name = it.name ?: return@map null
            Pair(name, isInstalled)
        }.filterNotNull())
    }

    /**
     * Flags 0 asks only whether the package exists. Other exceptions are not caught here.
     */
    private fun isAppInstalled(packageName: String, packageManager: PackageManager) = try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun clearDatabase() {
        // Ending an open transaction without marking it successful rolls it back before the
        // deletes run.
        if (databaseInstance?.inTransaction() == true) {
            databaseInstance?.endTransaction()
        }
        databaseInstance?.appItemDao()?.deleteAllItems()
        databaseInstance?.labelsDao()?.deleteAllLabels()
    }

    private fun checkConfig(config: Config?): Boolean {
        // Elvis binds tighter than comparison, so each test is (length ?: 0) > 0. For example, an
        // empty or null locale gives 0 > 0, which is false.
        return config?.locale?.length ?: 0 > 0 && config?.appId?.length ?: 0 > 0
    }

    /**
     * Both methods are called on an io thread by the callback setup.
     */
    interface SetupCallback {
        fun onCompleted()
        fun onError(throwable: Throwable)
    }

    /**
     * Each read builds a new object. The flag starts true, so the first read gives five entries,
     * the second six, then five again, and so on.
     */
    internal val mockData: AppSuiteData
        get() = AppSuiteData().apply {

                labels = cz.mitalor.oriflamebackend.model.appsuite.Labels().apply {
                    lblDownload = "DOWNLOAD"
                    lblOpen = "OPEN"
                    lblTitleTallaviaApps = "BRIGHTLEAF APPS"
                }

                data = ArrayList<cz.mitalor.oriflamebackend.model.appsuite.Data>().apply {

                    // The first entry is only included on every other call
                    if (!isFirstMockData) {
                        add(cz.mitalor.oriflamebackend.model.appsuite.Data().apply {
                            androidID = "com.brightleaf.brightleaf"
                            image = "https://lh3.googleusercontent.com/uw6Cl3VTjHwlIOsL77GQsxZR3heG2QqlRCd-9yQzCchl7UL-QwKngODMbFVcx8yR5vqj=s800"
                            title = "Brightleaf"
                            description = "Keep track of your KPIs and Business plan. Lorem ipsum dolor sit amet, seat te bla bla bla"
                        })
                    }

                    // Flipped after the check, so the next read takes the other branch.
                    isFirstMockData = !isFirstMockData

                    add(cz.mitalor.oriflamebackend.model.appsuite.Data().apply {
                        androidID = "com.brightleaf.brightleaf2"
                        image = "https://lh3.googleusercontent.com/uw6Cl3VTjHwlIOsL77GQsxZR3heG2QqlRCd-9yQzCchl7UL-QwKngODMbFVcx8yR5vqj=s800"
                        title = "Brightleaf2"
                        description = "Keep track of your KPIs and Business plan. Lorem ipsum dolor sit amet, seat te bla bla bla"
                    })

                    add(cz.mitalor.oriflamebackend.model.appsuite.Data().apply {
                        androidID = "com.brightleaf.brightleaf3"
                        image = "https://lh3.googleusercontent.com/uw6Cl3VTjHwlIOsL77GQsxZR3heG2QqlRCd-9yQzCchl7UL-QwKngODMbFVcx8yR5vqj=s800"
                        title = "Brightleaf3"
                        description = "Keep track of your KPIs and Business plan. Lorem ipsum dolor sit amet, seat te bla bla bla"
                    })

                    add(cz.mitalor.oriflamebackend.model.appsuite.Data().apply {
                        androidID = "com.brightleaf.brightleaf4"
                        image = "https://lh3.googleusercontent.com/uw6Cl3VTjHwlIOsL77GQsxZR3heG2QqlRCd-9yQzCchl7UL-QwKngODMbFVcx8yR5vqj=s800"
                        title = "Brightleaf4"
                        description = "Keep track of your KPIs and Business plan. Lorem ipsum dolor sit amet, seat te bla bla bla"
                    })

                    add(cz.mitalor.oriflamebackend.model.appsuite.Data().apply {
                        androidID = "com.brightleaf.brightleaf5"
                        image = "https://lh3.googleusercontent.com/uw6Cl3VTjHwlIOsL77GQsxZR3heG2QqlRCd-9yQzCchl7UL-QwKngODMbFVcx8yR5vqj=s800"
                        title = "Brightleaf5"
                        description = "Keep track of your KPIs and Business plan. Lorem ipsum dolor sit amet, seat te bla bla bla"
                    })

                    add(cz.mitalor.oriflamebackend.model.appsuite.Data().apply {
                        androidID = "com.brightleaf.brightleaf6"
                        image = "https://lh3.googleusercontent.com/uw6Cl3VTjHwlIOsL77GQsxZR3heG2QqlRCd-9yQzCchl7UL-QwKngODMbFVcx8yR5vqj=s800"
                        title = "Brightleaf6"
                        description = "Keep track of your KPIs and Business plan. Lorem ipsum dolor sit amet, seat te bla bla bla"
                    })
                }
            }
}
