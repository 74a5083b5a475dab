/*
 * Koin module with two NovAgeRepository singletons, one under a name qualifier and one
 * unqualified, plus a banner repository whose dependencies Koin resolves through get().
 */
package cz.mitalor.feature.novage

import cz.mitalor.feature.novage.domain.repository.AANovAgeRepositoryImpl
import cz.mitalor.feature.novage.domain.repository.NovAgeRepository
import cz.mitalor.feature.novage.domain.repository.NovageBannerRepository
import cz.mitalor.feature.novage.domain.repository.NovageBannerRepositoryImpl
import cz.mitalor.feature.novage.domain.repository.OANovAgeRepositoryImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Module that provides the NovAge repositories
 */
fun novageDataModule() = module {
    single<NovAgeRepository>(named(AA_NOVAGE_REPOSITORY)) {
        AANovAgeRepositoryImpl(get(), get())
    }

    // Unqualified, so a plain NovAgeRepository injection receives this one; the other needs
    // named(AA_NOVAGE_REPOSITORY).
    single<NovAgeRepository> {
        OANovAgeRepositoryImpl(get(), get())
    }

    single<NovageBannerRepository> {
        NovageBannerRepositoryImpl(get())
    }
}

/**
 * Qualifier name that injection sites use to ask for the AA repository.
 */
const val AA_NOVAGE_REPOSITORY = "AA_NOVAGE_REPOSITORY"
