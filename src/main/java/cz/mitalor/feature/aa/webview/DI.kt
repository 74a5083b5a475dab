/*
 * Koin module, not created eagerly, that gives out one shared SponsorIdRepositoryImpl whenever a
 * SponsorIdRepository is requested. Koin resolves its constructor arguments.
 */
package cz.mitalor.feature.aa.webview

import cz.mitalor.feature.aa.webview.domain.repository.SponsorIdRepository
import cz.mitalor.feature.aa.webview.domain.repository.SponsorIdRepositoryImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun registerWithSponsorIdModule() = module(createdAtStart = false) {
    singleOf(::SponsorIdRepositoryImpl) { bind<SponsorIdRepository>() }
}
