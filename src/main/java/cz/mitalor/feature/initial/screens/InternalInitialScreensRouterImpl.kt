/*
 * Implements in-flow navigation through the calling fragment's NavController. Generated Directions
 * classes carry the arguments, and bare action ids are used where no arguments are needed. Each
 * call acts on the fragment's current destination, so the action used must be reachable from
 * there.
 */
package cz.mitalor.feature.initial.screens

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cz.mitalor.base.logger.Logger
import cz.mitalor.feature.initial.screens.presentation.ui.fragment.ForgottenPasswordFragmentDirections
import cz.mitalor.feature.initial.screens.presentation.ui.fragment.LoginFragmentDirections
import cz.mitalor.feature.initial.screens.presentation.ui.fragment.MarketSelectionFragmentDirections
import cz.mitalor.feature.initial.screens.presentation.ui.fragment.SetPasswordFragment
import cz.mitalor.feature.initial.screens.presentation.ui.fragment.SetPasswordFragmentDirections

class InternalInitialScreensRouterImpl : InternalInitialScreensRouter {

    override fun navigateUp(fragment: Fragment) {
        fragment.findNavController().navigateUp()
    }

    override fun openForgotPassword(username: String?, isFromAA: Boolean, fragment: Fragment) {
        // The username may be null and is forwarded as-is. The action belongs to the login
        // screen's directions.
        fragment.findNavController().navigate(
            LoginFragmentDirections.toForgotPassword().setUsername(username)
                .setIsFromAA(isFromAA)
        )
    }

    override fun openSetPassword(
        username: String,
        isFromAA: Boolean,
        isChangingOneTimePassword: Boolean,
        fragment: Fragment
    ) {
        // The username and isChangingOneTimePassword are required action arguments. isFromAA is an
        // optional argument set through its setter.
        fragment.findNavController().navigate(
            ForgottenPasswordFragmentDirections.toSetPassword(
                username,
                isChangingOneTimePassword
            ).setIsFromAA(isFromAA)
        )
    }

    override fun returnToLogin(fragment: SetPasswordFragment, isFromAA: Boolean) {
        fragment.findNavController().navigate(
            SetPasswordFragmentDirections.backToLogin().setIsFromAA(isFromAA)
        )
    }

    override fun openChooseMode(fragment: Fragment) {
        // navigate throws IllegalArgumentException when the action is unknown from the current
        // destination, for example once the controller has already left market selection. Here
        // that failure is logged instead of crashing.
        try {
            fragment.findNavController().navigate(
                MarketSelectionFragmentDirections.toChooseMode()
            )
        } catch (ex: IllegalArgumentException) {
            Logger.e(ex)
        }
    }

    override fun openOnboarding(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.to_onboarding)
    }

    override fun openLogin(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.to_login)
    }

    /**
     * This override comes from OnboardingRouter. It pops onboarding first, then runs to_login from
     * whatever destination is current after the pop, so the action must exist there.
     */
    override fun openLoginFromOnboarding(fragment: Fragment) {
        navigateUp(fragment)
        fragment.findNavController().navigate(R.id.to_login)
    }
}
