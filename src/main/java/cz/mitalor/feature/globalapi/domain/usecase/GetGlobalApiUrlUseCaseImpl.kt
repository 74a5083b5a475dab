package cz.mitalor.feature.globalapi.domain.usecase

import cz.mitalor.app.BuildConfig
import cz.mitalor.app.domain.model.AppFlavor
import cz.mitalor.feature.globalapi.domain.model.mapToGlobalApiEnvironment

class GetGlobalApiUrlUseCaseImpl(
    private val appFlavor: AppFlavor
) : GetGlobalApiUrlUseCase {

    // Flavors outside this list talk to the test API host.
    private val testPrefix: String
        get() = if (appFlavor in productionFlavors) "" else "test-"

    /**
     * testPrefix must stay a getter. It is declared above this list, so a stored initializer would
     * read the list before it is set.
     */
    private val productionFlavors = listOf(AppFlavor.STORE, AppFlavor.RC, AppFlavor.DEV)

    // With BuildConfig.BASE_URL set, that server answers for the global API too.
    private val host: String
        get() = BuildConfig.BASE_URL?.plus("api/") ?: "https://${testPrefix}api.brand.example/"

    override fun getUrl(): String =
        "$host${appFlavor.mapToGlobalApiEnvironment()}/"

    override fun getKpiUrl(): String =
        "${host}kpi-${appFlavor.mapToGlobalApiEnvironment()}/"

    override fun getBusinessAppUrl(): String =
        "${host}businessapp-${appFlavor.mapToGlobalApiEnvironment()}/"

    companion object
}
