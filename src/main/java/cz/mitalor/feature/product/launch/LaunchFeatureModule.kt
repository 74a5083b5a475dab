/*
 * Hands the Koin feature base, under the name product_launch, a list holding one module that
 * declares no definitions.
 */
package cz.mitalor.feature.product.launch

import cz.mitalor.base.koin.KoinFeatureModule
import org.koin.core.module.Module
import org.koin.dsl.module

object LaunchFeatureModule : KoinFeatureModule("product_launch") {
    override fun provideKoinModules(): List<Module> = listOf(createFeatureModule())

    fun createFeatureModule(): Module = module {
    }

}
