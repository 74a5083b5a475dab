/*
 * Lets a Koin bean definition of NativeFragmentsRepositoryImpl also be resolved through the
 * NativeFragmentsRepository interface.
 */
package cz.mitalor.feature.browser

import cz.mitalor.feature.browser.domain.repository.NativeFragmentsRepository
import cz.mitalor.feature.browser.domain.repository.NativeFragmentsRepositoryImpl

import org.koin.core.definition.BeanDefinition

/**
 * Appends to the existing secondary types, so bindings set before it are kept.
 */
@Suppress("ktlint:standard:property-naming")
internal val NativeFragmentsRepositoryBinding: BeanDefinition<NativeFragmentsRepositoryImpl>.() -> Unit = {
    secondaryTypes = secondaryTypes + NativeFragmentsRepository::class
}
