/*
 * Lets a Koin definition of ParseCustomerIdFromJWTTokenUseCaseImpl also be resolved as
 * ParseCustomerIdFromJWTTokenUseCase; invoke forwards to addSecondaryType so the object can serve
 * as the definition callback.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.ParseCustomerIdFromJWTTokenUseCase
import cz.mitalor.app.domain.usecase.ParseCustomerIdFromJWTTokenUseCaseImpl
import org.koin.core.definition.BeanDefinition

// Also binds the implementation to its use case interface.
public object ParseCustomerIdFromJWTTokenUseCaseBinding : (
  BeanDefinition<ParseCustomerIdFromJWTTokenUseCaseImpl>,
) -> Unit {
  public override
      fun invoke(definition: BeanDefinition<ParseCustomerIdFromJWTTokenUseCaseImpl>): Unit =
      addSecondaryType(definition)

  public
      fun addSecondaryType(definition: BeanDefinition<ParseCustomerIdFromJWTTokenUseCaseImpl>) {
    // Builds a new list rather than changing the old one, so earlier secondary types are kept and
    // the interface is appended.
    definition.secondaryTypes =
        definition.secondaryTypes + ParseCustomerIdFromJWTTokenUseCase::class
  }
}
