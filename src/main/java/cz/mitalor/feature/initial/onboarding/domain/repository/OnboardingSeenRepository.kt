/*
 * Exposes one read-write flag for whether onboarding was seen, leaving storage to implementations.
 */
package cz.mitalor.feature.initial.onboarding.domain.repository

interface OnboardingSeenRepository {
    var seen: Boolean
}
