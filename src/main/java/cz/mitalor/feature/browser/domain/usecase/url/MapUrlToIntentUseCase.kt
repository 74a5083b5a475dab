/*
 * Declares how a URL string is turned into an Android Intent that can be launched.
 */
package cz.mitalor.feature.browser.domain.usecase.url

import android.content.Intent

interface MapUrlToIntentUseCase {
    fun map(url: String): Intent
}
