/*
 * Koin module that provides a single PdpConfigRepositoryImpl, which is resolved through the
 * PdpConfigRepository interface.
 */
@file:JvmName("DIKt")

package cz.mitalor.feature.aa.pdp

import cz.mitalor.feature.aa.pdp.data.repository.PdpConfigRepositoryImpl
import cz.mitalor.feature.aa.pdp.domain.repository.PdpConfigRepository

import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun conceptDataModule(): Module = module {
    singleOf(::PdpConfigRepositoryImpl) { bind<PdpConfigRepository>() }
}
