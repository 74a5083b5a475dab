/*
 * Supplies the onboarding pages as four layout resource IDs in display order, building a new list
 * on every read of pages.
 */
package cz.mitalor.feature.aa.onboarding.data

import cz.mitalor.feature.aa.onboarding.R
import cz.mitalor.feature.aa.onboarding.domain.OnboardingPagesRepository

internal class OnboardingPagesRepositoryImpl : OnboardingPagesRepository {
  override val pages: List<Int>
    get() = arrayListOf(
      R.layout.view_onboarding_page1,
      R.layout.view_onboarding_page2,
      R.layout.view_onboarding_page3,
      R.layout.view_onboarding_page4
    )
}
