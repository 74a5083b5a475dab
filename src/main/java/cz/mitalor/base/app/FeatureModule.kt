/*
 * Contract for a module with an id that can be loaded and asked whether it is loaded.
 */
package cz.mitalor.base.app

interface FeatureModule {
    fun load()

    fun isLoaded(): Boolean
    val id: String
}
