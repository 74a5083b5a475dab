/*
 * Provides the brand data Koin module, binding one shared BrandPageRepositoryImpl as
 * BrandPageRepository.
 */
package cz.mitalor.feature.aa.brand

import cz.mitalor.feature.aa.brand.data.BrandPageRepositoryImpl
import cz.mitalor.feature.aa.brand.domain.repository.BrandPageRepository
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun brandDataModule() = module {
	// singleOf keeps a single instance for the whole Koin context.
	singleOf(::BrandPageRepositoryImpl) { bind<BrandPageRepository>() }
}
