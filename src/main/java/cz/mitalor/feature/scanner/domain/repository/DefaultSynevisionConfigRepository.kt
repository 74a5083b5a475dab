/*
 * Supplies fixed Synevision settings: the host comes from the build's base URL when one is set,
 * otherwise from the app flavor, and the threshold and delay are constants.
 */
package cz.mitalor.feature.scanner.domain.repository

import cz.mitalor.app.BuildConfig
import cz.mitalor.app.domain.model.AppFlavor

class DefaultSynevisionConfigRepository(private val appFlavor: AppFlavor) : SynevisionConfigRepository {
    override fun getSynevisionDefaultUrl(): String {
        // With BuildConfig.BASE_URL set, that server answers for the image-match API too.
        BuildConfig.BASE_URL?.let { return it.substringAfter("://").trimEnd('/') }
        return when (appFlavor) {
            AppFlavor.STG -> "stage.imagematch.example"
            else -> "imagematch.example"
        }
    }

    override fun getSynevisionThreshold(): Double {
        return 0.08
    }

    override fun getSynevisionDelayBetweenRequests(): Long {
        return 1000
    }
}
