/*
 * Loads a feature's Koin modules into the global Koin context, guarded by a per-id loaded flag so
 * that repeated load calls skip modules already registered.
 */
package cz.mitalor.base.koin

import cz.mitalor.base.app.FeatureModule
import cz.mitalor.base.koin.ext.hasFeatureLoaded
import cz.mitalor.base.koin.ext.loadFeatureModulesIfNotLoaded
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module

abstract class KoinFeatureModule(
        override val id: String
) : FeatureModule {

    override fun isLoaded(): Boolean {
        return GlobalContext.get().hasFeatureLoaded(id)
    }

    override fun load() {
        GlobalContext.get().apply {
            loadFeatureModulesIfNotLoaded(id) { provideKoinModules() }
        }
    }

    /**
     * Invoked lazily, only when the id's flag is still unset.
     */
    abstract fun provideKoinModules(): List<Module>
}
