/*
 * Function object converting a Uri to its string form for Rx map.
 */
package cz.mitalor.feature.initial.domain.usecase

import android.net.Uri

internal object UriToStringMapper : (@JvmSuppressWildcards Uri) -> String {
	override fun invoke(uri: Uri): String = uri.toString()
}
