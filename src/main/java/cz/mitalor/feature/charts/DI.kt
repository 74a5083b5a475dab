/*
 * Builds the charts Koin module from the declarations in ChartsModuleDefinition.
 */
package cz.mitalor.feature.charts

import org.koin.core.module.Module
import org.koin.dsl.module

fun chartsModule(): Module = module(moduleDeclaration = ChartsModuleDefinition)
