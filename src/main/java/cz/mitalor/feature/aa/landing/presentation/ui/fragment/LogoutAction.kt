/*
 * When invoked, calls performLogout on the LandingFragment it holds.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

internal class LogoutAction(private val fragment: LandingFragment) : () -> Unit
{
    override fun invoke() = logout()
    private fun logout() = with(fragment)
    {
        performLogout()
    }
}
