package cz.mitalor.app

import cz.mitalor.shared.FixMarketIdUseCase
import cz.mitalor.shared.FixMarketIdUseCaseImpl
import org.koin.core.definition.BeanDefinition

// Also binds the implementation to its use case interface.
public object FixMarketIdUseCaseBinding : (
  BeanDefinition<FixMarketIdUseCaseImpl>,
) -> Unit {
  public override fun invoke(definition: BeanDefinition<FixMarketIdUseCaseImpl>): Unit =
      addSecondaryType(definition)

  /**
   * Interface and implementation come from cz.mitalor.shared. This exposes the implementation's
   * definition under FixMarketIdUseCase.
   */
  public fun addSecondaryType(definition: BeanDefinition<FixMarketIdUseCaseImpl>) {
    // Keeps existing entries.
    definition.secondaryTypes = definition.secondaryTypes + FixMarketIdUseCase::class
  }
}
