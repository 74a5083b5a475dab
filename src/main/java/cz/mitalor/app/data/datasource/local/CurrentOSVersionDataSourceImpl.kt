/*
 * Reads the Android release string with letters, hyphens and underscores stripped out.
 */
package cz.mitalor.app.data.datasource.local

import android.os.Build

class CurrentOSVersionDataSourceImpl : CurrentOSVersionDataSource {

    override val currentOSVersion: String
        get() = Build.VERSION.RELEASE.replace(Regex("[-_A-Za-z]*"), "")
}
