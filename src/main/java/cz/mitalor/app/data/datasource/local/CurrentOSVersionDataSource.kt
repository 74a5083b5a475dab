/*
 * Supplies the device's OS version as a string.
 */
package cz.mitalor.app.data.datasource.local

interface CurrentOSVersionDataSource {

    val currentOSVersion: String
}
