/*
 * Registers the UI dependency module with Koin when the component is created and unloads it on
 * destroy, so its image loader factory resolves only while the component lives.
 */
package com.galveza.core.ui

import com.galveza.core.ui.di.uiModule
import cz.mitalor.base.component.AbstractComponent
import cz.mitalor.base.component.ComponentId
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

class UiComponent :
    AbstractComponent(ComponentId("core_ui")),
    KoinComponent {

    override fun performCreate() {
        loadKoinModules(uiModule)
    }

    override fun performDestroy() {
        unloadKoinModules(uiModule)
    }
}
