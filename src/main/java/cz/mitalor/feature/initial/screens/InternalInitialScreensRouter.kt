/*
 * Navigation contract inside the initial-screens flow. It extends OnboardingRouter so that one
 * object also serves the onboarding screens. The password-related calls carry the username and the
 * isFromAA flag forward to the destination screen.
 */
package cz.mitalor.feature.initial.screens

import androidx.fragment.app.Fragment
import cz.mitalor.feature.initial.onboarding.presentation.OnboardingRouter
import cz.mitalor.feature.initial.screens.presentation.ui.fragment.SetPasswordFragment

interface InternalInitialScreensRouter : OnboardingRouter {

    override fun navigateUp(fragment: Fragment)

    fun openForgotPassword(username: String?, isFromAA: Boolean, fragment: Fragment)

    fun openSetPassword(
        username: String,
        isFromAA: Boolean,
        isChangingOneTimePassword: Boolean,
        fragment: Fragment
    )

    /**
     * Takes SetPasswordFragment rather than any Fragment, because the back-to-login action is
     * issued from that screen.
     */
    fun returnToLogin(fragment: SetPasswordFragment, isFromAA: Boolean)

    fun openChooseMode(fragment: Fragment)

    fun openOnboarding(fragment: Fragment)

    fun openLogin(fragment: Fragment)
}
