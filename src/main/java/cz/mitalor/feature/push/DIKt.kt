/*
 * Builds the push Koin module from PushModuleDefinitions.defineModule, creating nothing eagerly at
 * start.
 */
package cz.mitalor.feature.push

import org.koin.core.module.Module
import org.koin.dsl.module

public fun pushModule(): Module = module(createdAtStart = false, moduleDeclaration = PushModuleDefinitions::defineModule)
