/*
 * Decides whether the in-browser scanner tutorial is shown from a flag in AllTimeRepository. It is
 * shown until dismissal sets that flag.
 */
package cz.mitalor.feature.browser.domain.repository

import cz.mitalor.feature.scanner.domain.repository.TutorialRepository

internal class ScannerInBrowserTutorialRepositoryImpl(
    private val allTimeRepository: AllTimeRepository
) : TutorialRepository {

    override fun shouldShowTutorial(): Boolean = !allTimeRepository.scannerSeenInBrowser

    override fun onTutorialDissmised() {
        allTimeRepository.scannerSeenInBrowser = true
    }
}
