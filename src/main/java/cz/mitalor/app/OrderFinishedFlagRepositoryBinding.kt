/*
 * Koin option lambda that adds the order-finished flag interface as a secondary type, so either
 * type resolves to the same definition.
 */
package cz.mitalor.app

import cz.mitalor.app.data.repository.OrderFinishedFlagRepositoryImpl
import cz.mitalor.app.domain.repository.OrderFinishedFlagRepository
import org.koin.core.definition.BeanDefinition

// Registers the implementation also under its interface type.
internal object OrderFinishedFlagRepositoryBinding : Function1<BeanDefinition<OrderFinishedFlagRepositoryImpl>, Unit> {
  override fun invoke(definition: BeanDefinition<OrderFinishedFlagRepositoryImpl>): Unit = addSecondaryType(definition)
}

/**
 * Private to this file, so each binding file can reuse this function name.
 */
private fun addSecondaryType(def:
    BeanDefinition<OrderFinishedFlagRepositoryImpl>): Unit {
  def.secondaryTypes += OrderFinishedFlagRepository::class
}
