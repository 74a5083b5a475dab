/*
 * Builds the content service base URI: if BuildConfig.BASE_URL is set, "cc/" is appended to it;
 * otherwise a fixed host is used whose name carries a flavor suffix. The url property is the
 * string form of uri, and both are recomputed on every access.
 */
package cz.mitalor.app.data.repository

import android.net.Uri

import cz.mitalor.app.BuildConfig
import cz.mitalor.app.domain.model.AppFlavor

class GlobalSitecoreUrlRepositoryImpl constructor(
    private val flavor: AppFlavor
) : GlobalSitecoreUrlRepository {

    override val uri: Uri
        get() = Uri.parse(BuildConfig.BASE_URL?.plus("cc/") ?: "https://cc${suffixFor(flavor)}.tallavia.com/")

    override val url: String
        get() = uri.toString()

    private val plainFlavors = listOf(
        AppFlavor.STORE,
        AppFlavor.RC,
        AppFlavor.DEV,
    )

    /**
     * STORE, RC and DEV get an empty suffix. Any other flavor gets "-" followed by its lowercased
     * enum name.
     */
    fun suffixFor(appFlavor: AppFlavor) =
        if (plainFlavors.contains(appFlavor)) {
            ""
        } else {
            with(appFlavor.name.lowercase()) {
                "-$this"
            }
        }

    companion object
}
