/*
 * Lets a Koin definition of ForceLogoutRepositoryImpl also be resolved as ForceLogoutRepository.
 */
package cz.mitalor.feature.browser

import cz.mitalor.feature.browser.domain.repository.ForceLogoutRepository
import cz.mitalor.feature.browser.domain.repository.ForceLogoutRepositoryImpl

import org.koin.core.definition.BeanDefinition

/**
 * Adds to the existing secondary types instead of overwriting them.
 */
internal val ForceLogoutRepositoryBinding: BeanDefinition<ForceLogoutRepositoryImpl>.() -> Unit = {
    secondaryTypes = secondaryTypes + ForceLogoutRepository::class
}
