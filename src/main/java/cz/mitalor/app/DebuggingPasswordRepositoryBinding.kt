/*
 * Koin option lambda that also registers the debugging password definition under its interface, so
 * a lookup by either type finds it.
 */
package cz.mitalor.app

import cz.mitalor.app.data.repository.DebuggingPasswordRepositoryImpl
import cz.mitalor.app.domain.repository.DebuggingPasswordRepository
import org.koin.core.definition.BeanDefinition

// Registers the implementation also under its interface type.
internal object DebuggingPasswordRepositoryBinding : Function1<BeanDefinition<DebuggingPasswordRepositoryImpl>, Unit> {
  override fun invoke(definition: BeanDefinition<DebuggingPasswordRepositoryImpl>): Unit = addSecondaryType(definition)
}

/**
 * File-private, which lets each binding file keep its own function with this name.
 */
private fun addSecondaryType(def:
    BeanDefinition<DebuggingPasswordRepositoryImpl>): Unit {
  def.secondaryTypes += DebuggingPasswordRepository::class
}
