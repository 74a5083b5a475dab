/*
 * Lets a Koin definition of ParseHeadersToCookieUseCaseImpl also be resolved as
 * ParseHeadersToCookieUseCase; invoke forwards to addSecondaryType so the object works as the
 * definition callback.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.ParseHeadersToCookieUseCase
import cz.mitalor.app.domain.usecase.ParseHeadersToCookieUseCaseImpl
import org.koin.core.definition.BeanDefinition

// Also binds the implementation to its use case interface.
public object ParseHeadersToCookieUseCaseBinding : (
  BeanDefinition<ParseHeadersToCookieUseCaseImpl>,
) -> Unit {
  public override
      fun invoke(definition: BeanDefinition<ParseHeadersToCookieUseCaseImpl>): Unit =
      addSecondaryType(definition)

  public fun addSecondaryType(definition: BeanDefinition<ParseHeadersToCookieUseCaseImpl>) {
    // Replaces the list with a copy that keeps earlier entries.
    definition.secondaryTypes = definition.secondaryTypes + ParseHeadersToCookieUseCase::class
  }
}
