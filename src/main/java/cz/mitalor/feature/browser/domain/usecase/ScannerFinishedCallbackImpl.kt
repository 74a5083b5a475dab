/*
 * Reacts to a matched scanner concept by loading its URL in the HomePageFragment that hosts the
 * scanner fragment.
 */
package cz.mitalor.feature.browser.domain.usecase

import androidx.fragment.app.Fragment

import cz.mitalor.feature.browser.presentation.ui.fragment.tabs.HomePageFragment
import cz.mitalor.feature.scanner.ScannerFinishedCallback

class ScannerFinishedCallbackImpl : ScannerFinishedCallback {
    override fun onConceptMatched(fragment: Fragment, conceptCode: String, url: String) {
        // The cast throws if the scanner fragment's parent is not a HomePageFragment.
        val homePageFragment = (fragment.parentFragment as HomePageFragment)
        homePageFragment.loadUrl(url)
    }
}
