/*
 * Navigation contract letting the onboarding fragment go to login or back.
 */
package cz.mitalor.feature.initial.onboarding.presentation

import androidx.fragment.app.Fragment

interface OnboardingRouter {
    fun openLoginFromOnboarding(fragment: Fragment)
    fun navigateUp(fragment: Fragment)
}
