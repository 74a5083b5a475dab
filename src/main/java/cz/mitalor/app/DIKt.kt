/*
 * Wraps each declaration object in a Koin module. Every call builds a new Module from the same
 * declaration, so two calls never return the same instance.
 */
package cz.mitalor.app

import org.koin.core.module.Module
import org.koin.dsl.module

fun profileModule(): Module = module(moduleDeclaration = ProfileModuleDeclaration)

fun translationsModule(): Module = module(moduleDeclaration = TranslationsModuleDeclaration)

fun appDataModule(): Module = module(moduleDeclaration = AppDataModuleDeclaration)

fun useCasesModule(): Module = module(moduleDeclaration = UseCasesModuleDeclaration)

fun backendDataModule(): Module = module(moduleDeclaration = BackendDataModuleDeclaration)
