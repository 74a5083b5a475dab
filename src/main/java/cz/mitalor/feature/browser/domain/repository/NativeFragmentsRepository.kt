/*
 * Declares the lookup of the native fragment to show for a URL, with the given callback wired into
 * it.
 */
package cz.mitalor.feature.browser.domain.repository

import androidx.fragment.app.Fragment
import cz.mitalor.app.domain.model.NativeFragmentsCallback
import io.reactivex.rxjava3.core.Single

interface NativeFragmentsRepository {
    fun getFragmentFromUrl(url: String, callback: NativeFragmentsCallback): Single<Fragment>
}
