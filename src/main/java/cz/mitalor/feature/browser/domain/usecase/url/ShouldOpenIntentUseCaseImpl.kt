/*
 * Reports whether a URL goes to an Intent by case-sensitive substring checks anywhere in it.
 * "mailto:" inside a query string therefore also matches, but "MAILTO:" does not.
 */
package cz.mitalor.feature.browser.domain.usecase.url

class ShouldOpenIntentUseCaseImpl : ShouldOpenIntentUseCase {

    override fun shouldOpenIntent(url: String): Boolean {
        return url.contains("intent://") ||
            url.contains("mailto:") ||
            url.contains("tel:") ||
            url.contains("linkaja://") ||
            url.contains("fb://") ||
            url.contains("instagram.com") ||
            url.contains("qr.nspk.ru")
    }
}
