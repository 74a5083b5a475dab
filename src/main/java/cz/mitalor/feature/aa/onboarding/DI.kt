/*
 * Declares a Koin module holding one AAOnboardingSeenFlagRepositoryImpl singleton, built by
 * constructor reference and bound so that requests for AAOnboardingSeenFlagRepository return it.
 */
package cz.mitalor.feature.aa.onboarding

import cz.mitalor.feature.aa.onboarding.domain.repository.AAOnboardingSeenFlagRepository
import cz.mitalor.feature.aa.onboarding.domain.repository.AAOnboardingSeenFlagRepositoryImpl

import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

public fun aaOnboardingModule(): Module = module {
    singleOf(::AAOnboardingSeenFlagRepositoryImpl) {
        bind<AAOnboardingSeenFlagRepository>()
    }
}
