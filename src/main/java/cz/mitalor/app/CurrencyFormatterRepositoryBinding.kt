/*
 * Koin option lambda that adds the formatter interface as a secondary type of the implementation's
 * definition, so a lookup by either type resolves to that definition.
 */
package cz.mitalor.app

import cz.mitalor.app.presentation.formatter.CurrencyFormatterRepository
import cz.mitalor.app.presentation.formatter.CurrencyFormatterRepositoryImpl
import org.koin.core.definition.BeanDefinition

// Registers the implementation also under its interface type.
internal object CurrencyFormatterRepositoryBinding : Function1<BeanDefinition<CurrencyFormatterRepositoryImpl>, Unit> {
  override fun invoke(definition: BeanDefinition<CurrencyFormatterRepositoryImpl>): Unit = addSecondaryType(definition)
}

/**
 * Private to this file, so sibling files can declare the same function name without a clash.
 */
private fun addSecondaryType(def:
    BeanDefinition<CurrencyFormatterRepositoryImpl>): Unit {
  def.secondaryTypes += CurrencyFormatterRepository::class
}
