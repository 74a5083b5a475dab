/*
 * Returns the text of a string resource for a given locale string.
 */
package cz.mitalor.app.domain.usecase

import androidx.annotation.StringRes

interface GetLocalizedStringUseCase {
    fun get(@StringRes resId: Int, locale: String): String
}
