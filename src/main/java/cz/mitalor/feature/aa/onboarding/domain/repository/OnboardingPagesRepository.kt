/*
 * Declares sources for the onboarding page integers and the status bar color integers.
 */
package cz.mitalor.feature.aa.onboarding.domain.repository

interface OnboardingPagesRepository {

    fun getPages(): List<Int>

    fun getStatusBarColor(): List<Int>
}
