/*
 * Gathers the presentation-layer Koin modules into one list for loading.
 */
package cz.mitalor.app

import cz.mitalor.app.presentation.presentationModule
import org.koin.core.module.Module

fun presentationModules(): List<Module> = listOf(
    presentationModule()
)
