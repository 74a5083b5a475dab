/*
 * Lets the onboarding screen hand off navigation once onboarding finishes.
 */
package cz.mitalor.feature.aa.onboarding

import androidx.fragment.app.Fragment

interface OnboardingRouter {
    fun onOnboardingFinished(caller: Fragment)
}
