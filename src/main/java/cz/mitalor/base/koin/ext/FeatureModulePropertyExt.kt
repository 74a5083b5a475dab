/*
 * Records feature loading as a Boolean Koin property named from the feature id, for example "maps"
 * becomes "feature_maps_loaded"; a property never set reads as false.
 */
package cz.mitalor.base.koin.ext

import org.koin.core.Koin
import org.koin.core.module.Module

fun featureIdToPropertyName(featureId: String): String = "feature_${featureId}_loaded"

fun Koin.hasFeatureLoaded(featureId: String): Boolean =
        getProperty(featureIdToPropertyName(featureId), false)

fun Koin.loadFeatureModulesIfNotLoaded(featureId: String, modules: () -> List<Module>) {
    if (!hasFeatureLoaded(featureId)) {
        // The flag is set before the module list is built and loaded.
        setProperty(featureIdToPropertyName(featureId), true)
        loadModules(modules())
    }
}
