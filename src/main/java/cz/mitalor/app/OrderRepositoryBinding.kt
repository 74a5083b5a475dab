/*
 * Koin option lambda that lets the order repository definition be looked up by its interface.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.OrderRepository
import cz.mitalor.app.domain.repository.OrderRepositoryImpl
import org.koin.core.definition.BeanDefinition

// Registers the implementation also under its interface type.
internal object OrderRepositoryBinding : Function1<BeanDefinition<OrderRepositoryImpl>, Unit> {
  override fun invoke(definition: BeanDefinition<OrderRepositoryImpl>): Unit = addSecondaryType(definition)
}

/**
 * File-private, so it does not collide with the same-named helpers beside it.
 */
private fun addSecondaryType(def: BeanDefinition<OrderRepositoryImpl>): Unit {
  def.secondaryTypes += OrderRepository::class
}
