/*
 * Registers one RuntimeComponentManager as the shared ComponentManager.
 */
package cz.mitalor.app.di

import cz.mitalor.base.component.ComponentManager
import cz.mitalor.base.component.RuntimeComponentManager
import org.koin.dsl.module

val componentModule = module {
    single<ComponentManager> { RuntimeComponentManager() }
}
