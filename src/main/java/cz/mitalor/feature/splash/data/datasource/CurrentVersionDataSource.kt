/*
 * Abstraction that supplies the current app version as a plain string.
 */
package cz.mitalor.feature.splash.data.datasource

interface CurrentVersionDataSource {

    fun getCurrentVersion(): String
}
