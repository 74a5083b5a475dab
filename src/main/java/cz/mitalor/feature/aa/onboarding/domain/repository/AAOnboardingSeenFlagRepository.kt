/*
 * Declares a readable and writable flag recording whether onboarding was seen.
 */
package cz.mitalor.feature.aa.onboarding.domain.repository

interface AAOnboardingSeenFlagRepository {
    var seen: Boolean
}
