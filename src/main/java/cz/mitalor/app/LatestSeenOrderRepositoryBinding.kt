/*
 * Koin option lambda that makes the latest-seen-order definition resolvable through its interface
 * as well as its implementation class.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.LatestSeenOrderRepository
import cz.mitalor.app.domain.repository.LatestSeenOrderRepositoryImpl
import org.koin.core.definition.BeanDefinition

// Registers the implementation also under its interface type.
internal object LatestSeenOrderRepositoryBinding : Function1<BeanDefinition<LatestSeenOrderRepositoryImpl>, Unit> {
  override fun invoke(definition: BeanDefinition<LatestSeenOrderRepositoryImpl>): Unit = addSecondaryType(definition)
}

/**
 * File-private helper, so the same name in the other binding files causes no clash.
 */
private fun addSecondaryType(def:
    BeanDefinition<LatestSeenOrderRepositoryImpl>): Unit {
  def.secondaryTypes += LatestSeenOrderRepository::class
}
