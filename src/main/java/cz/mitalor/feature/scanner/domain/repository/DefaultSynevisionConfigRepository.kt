package cz.mitalor.feature.scanner.domain.repository

import cz.mitalor.app.domain.model.AppFlavor

class DefaultSynevisionConfigRepository(private val appFlavor: AppFlavor) : SynevisionConfigRepository {
    override fun getSynevisionDefaultUrl(): String {
        return when (appFlavor) {
            // Only the STG flavor uses the stage host; every other flavor gets the production
            // host.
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
