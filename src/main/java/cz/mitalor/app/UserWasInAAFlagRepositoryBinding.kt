/*
 * Koin option lambda that also binds the implementation's definition to its interface, so lookups
 * by either type reach it.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.UserWasInAAFlagRepository
import cz.mitalor.app.domain.repository.UserWasInAAFlagRepositoryImpl
import org.koin.core.definition.BeanDefinition

// Registers the implementation also under its interface type.
internal object UserWasInAAFlagRepositoryBinding : Function1<BeanDefinition<UserWasInAAFlagRepositoryImpl>, Unit> {
  override fun invoke(definition: BeanDefinition<UserWasInAAFlagRepositoryImpl>): Unit = addSecondaryType(definition)
}

/**
 * Private at file level, so the identical helper names in sibling files stay separate.
 */
private fun addSecondaryType(def:
    BeanDefinition<UserWasInAAFlagRepositoryImpl>): Unit {
  def.secondaryTypes += UserWasInAAFlagRepository::class
}
