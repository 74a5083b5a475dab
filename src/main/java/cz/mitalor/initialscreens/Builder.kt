/*
 * Builds an InitialScreens instance from a config and a backend library. Creating a Builder builds
 * the Dagger component, stores it in the companion field for other classes to inject from, and
 * injects the preferences repository, which setConfig then uses to persist the config. build()
 * falls back to the persisted config when none was set. It then uses the supplied backend library
 * or creates one from the config.
 */
package cz.mitalor.initialscreens

import android.app.Activity
import cz.mitalor.initialscreens.data.repository.SharedPreferencesRepository
import cz.mitalor.initialscreens.util.dagger.AppModule
import cz.mitalor.initialscreens.util.dagger.DaggerLibraryComponent
import cz.mitalor.initialscreens.util.dagger.LibraryComponent
import cz.mitalor.oriflamebackend.BackendConfig
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.libimplementation.TallaviaBackendLibraryImpl
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import javax.inject.Inject

/**
 * Builder class for building InitialScreens instance
 */
class Builder(private val activity: Activity) {

    /**
     * InitialScreens config
     */
    private var config: ISConfig? = null

    /**
     * Backend library implementation
     */
    private var backendLibrary: TallaviaBackendLibrary? = null

    /**
     * Shared preferences repository
     */
    @Inject
    lateinit var preferencesRepository: SharedPreferencesRepository


    /**
     * Initialize component
     */
    init {
        // Each new Builder replaces the shared component, so later injections use the most
        // recently built one.
        libraryComponent = DaggerLibraryComponent.builder()
            .appModule(AppModule(activity))
            .build()
        libraryComponent?.inject(this)
    }

    /**
     * Build InitialScreens instance
     */
    fun build(): InitialScreens {
        if (config == null) {
            // This reuses a config saved by an earlier setConfig call, which may have been made on
            // another Builder instance.
            config = preferencesRepository.getInitialScreensConfig()
            if(config == null) {
                throw IllegalArgumentException("Config must not be null!")
            }
        }

        if(config == null) {
            throw IllegalArgumentException("Config must not be null!")
        }

        val builder = InitialScreens(activity, config!!)
        // The supplied library is kept only when setBackendLibrary returns non-null. Otherwise, or
        // when no library was supplied, a new one is created from the config below.
        if(backendLibrary != null && builder.setBackendLibrary(backendLibrary!!) != null) {
            return builder
        }

        builder.setBackendLibrary(
            createBackendLibrary(
                config!!
            )
        )

        return builder
    }

    /**
     * Create backend library
     */
    private fun createBackendLibrary(config: ISConfig): TallaviaBackendLibrary {
        // The arguments are positional and must follow BackendConfig's constructor order.
        // Credentials start as an empty CredentialsModel.
        val backendConfig = BackendConfig(
            config.isLoggingEnabled,
            config.marketsUrl,
            config.appId,
            config.clientAccessTokenRequestBody,
            config.userAccessTokenRequestBody,
            config.userAgent,
            config.environment,
            CredentialsModel(),
            null
        )
        return TallaviaBackendLibraryImpl(backendConfig)
    }

    /**
     * Set config
     */
    fun setConfig(config: ISConfig?): Builder {
        // Null is rejected before persisting, so setConfig never writes a null config to
        // preferences.
        if(config == null) {
            throw IllegalArgumentException("Config must not be null!")
        }
        preferencesRepository.setInitialScreensConfig(config)
        this.config = config
        return this
    }

    /**
     * Set backend library implementation
     */
    fun setBackendImpl(backendLibrary: TallaviaBackendLibrary?): Builder {
        this.backendLibrary = backendLibrary
        return this
    }

    /**
     * Companion object
     */
    companion object {
        /**
         * This stays null until the first Builder is constructed. Only Builder can assign it.
         */
        var libraryComponent: LibraryComponent? = null
            private set
    }
}
