/*
 * Supplies the current app version as a string.
 */
package cz.mitalor.app.data.datasource.local

interface CurrentVersionDataSource {
    val currentVersion: String
}
