/*
 * Builds this feature's Koin module from the declarations in TwotabModuleDefinition.
 */
package cz.mitalor.feature.twotab

import org.koin.core.module.Module
import org.koin.dsl.module

public fun twotabModule(): Module = module(
    moduleDeclaration = TwotabModuleDefinition,
)
