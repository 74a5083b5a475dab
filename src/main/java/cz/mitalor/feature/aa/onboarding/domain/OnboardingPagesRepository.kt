/*
 * Contract that exposes the onboarding pages as a list of integer IDs.
 */
package cz.mitalor.feature.aa.onboarding.domain

interface OnboardingPagesRepository {
  val pages: List<Int>
}
