/*
 * Koin option lambda that adds the URL repository interface to the implementation's definition, so
 * consumers can ask for the interface type.
 */
package cz.mitalor.app

import cz.mitalor.app.data.repository.GlobalSitecoreUrlRepository
import cz.mitalor.app.data.repository.GlobalSitecoreUrlRepositoryImpl
import org.koin.core.definition.BeanDefinition

// Registers the implementation also under its interface type.
internal object GlobalSitecoreUrlRepositoryBinding : Function1<BeanDefinition<GlobalSitecoreUrlRepositoryImpl>, Unit> {
  override fun invoke(definition: BeanDefinition<GlobalSitecoreUrlRepositoryImpl>): Unit = addSecondaryType(definition)
}

/**
 * Private at file level, so the identical name in sibling binding files does not conflict.
 */
private fun addSecondaryType(def:
    BeanDefinition<GlobalSitecoreUrlRepositoryImpl>): Unit {
  def.secondaryTypes += GlobalSitecoreUrlRepository::class
}
