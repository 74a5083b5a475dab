/*
 * Defines three onboarding pages, each pairing a title string resource with its body text
 * resource; @StringRes checks both ids.
 */
package cz.mitalor.feature.initial.onboarding.domain.model

import androidx.annotation.StringRes
import cz.mitalor.feature.is_onboarding.R

enum class OnboardingModelEnum(@StringRes val title: Int, @StringRes val text: Int) {
    PAGE_1(R.string.lbl_be_inspired, R.string.lbl_be_inspired_text),
    PAGE_2(R.string.lbl_always_uptodate, R.string.lbl_always_uptodate_text),
    PAGE_3(R.string.lbl_quick_shopping, R.string.lbl_quick_shopping_text);
}
