/*
 * Ties the dashboard feature's Koin bindings to the component's lifecycle: creating the component
 * loads newDashboardModule, and destroying it unloads that same module again.
 */
package cz.mitalor.feature.newdashboard

import cz.mitalor.base.component.AbstractComponent
import cz.mitalor.base.component.ComponentId
import cz.mitalor.feature.newdashboard.di.newDashboardModule
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

class NewDashboardComponent : AbstractComponent(
    id = ComponentId("feature_new_dashboard")
) {

    override fun performCreate() {
        loadKoinModules(newDashboardModule)
    }

    override fun performDestroy() {
        unloadKoinModules(newDashboardModule)
    }
}
