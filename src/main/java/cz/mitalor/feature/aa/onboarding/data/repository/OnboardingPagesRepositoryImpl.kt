/*
 * Supplies fixed onboarding content: four page layouts and four accent colours, both as resource
 * ids in page order. Index i in one list belongs to index i in the other, so the two lists must
 * stay the same length and order.
 */
package cz.mitalor.feature.aa.onboarding.data.repository

import cz.mitalor.feature.aa.onboarding.R
import cz.mitalor.feature.aa.onboarding.domain.repository.OnboardingPagesRepository

class OnboardingPagesRepositoryImpl : OnboardingPagesRepository {

    override fun getPages(): List<Int> {
        val pages = mutableListOf<Int>()

        pages.add(R.layout.view_onboarding_page1)
        pages.add(R.layout.view_onboarding_page2)
        pages.add(R.layout.view_onboarding_page3)
        pages.add(R.layout.view_onboarding_page4)

        return pages
    }

    /**
     * Returns colour resource ids, which callers still have to resolve to colours.
     */
    override fun getStatusBarColor(): List<Int> {
        val pages = mutableListOf<Int>()

        pages.add(R.color.page1AccentColor)
        pages.add(R.color.page2AccentColor)
        pages.add(R.color.page3AccentColor)
        pages.add(R.color.page4AccentColor)

        return pages
    }

}
