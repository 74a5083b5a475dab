package cz.mitalor.app.domain.usecase

/**
 * Returns a static content URL depending on the current flavour.
 * @property getUrl The URL to the static content specific to the [marketId] and current flavour
 */
interface GetStaticApiUrlUseCase {
    fun getUrl(marketId: String): String
}
