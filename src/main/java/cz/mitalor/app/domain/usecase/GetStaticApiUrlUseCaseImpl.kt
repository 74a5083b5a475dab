/*
 * Builds the static content URL for a market by appending "tenants" and the market ID as path
 * segments to a base URL.
 */
package cz.mitalor.app.domain.usecase

import androidx.core.net.toUri
import cz.mitalor.app.BuildConfig
import cz.mitalor.app.domain.model.AppFlavor

internal class GetStaticApiUrlUseCaseImpl(
    private val appFlavor: AppFlavor
): GetStaticApiUrlUseCase {

    private val plainFlavors: List<AppFlavor> = listOf(AppFlavor.STORE, AppFlavor.RC, AppFlavor.DEV)

    /**
     * STORE, RC and DEV add no suffix; any other flavour adds a hyphen followed by its lowercase
     * name, which getUrl inserts into the host template.
     */
    private fun flavorSuffix(appFlavor: AppFlavor): String =
        if(appFlavor in plainFlavors) "" else "-${appFlavor.name.lowercase()}"

    override fun getUrl(marketId: String): String {
        // A configured BASE_URL takes precedence; the flavour template is used only when it is
        // null.
        val baseUrl = BuildConfig.BASE_URL ?: String.format(STATIC_API_URL, flavorSuffix(appFlavor))
        return baseUrl.toUri().buildUpon()
            .appendPath(TENANTS_PATH).appendPath(marketId)
            .build()
            .toString()
    }

    companion object {
        private const val STATIC_API_URL = "https://api%s-static.cosmetics.example"
        private const val TENANTS_PATH = "tenants"
    }
}
