/*
 * Callback that receives the hosting fragment, a matched concept code and its URL.
 */
package cz.mitalor.feature.scanner

import androidx.fragment.app.Fragment

interface ScannerFinishedCallback {
    fun onConceptMatched(fragment: Fragment, conceptCode: String, url: String)
}
