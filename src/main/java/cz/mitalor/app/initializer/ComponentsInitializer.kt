/*
 * Registers the UI component and then the new dashboard component with the given component manager
 * whenever the object is invoked.
 */
package cz.mitalor.app.initializer

import com.galveza.core.ui.UiComponent

import cz.mitalor.base.component.ComponentManager
import cz.mitalor.feature.newdashboard.NewDashboardComponent

object ComponentsInitializer {
    operator fun invoke(componentManager: ComponentManager) {
        componentManager.registerComponent(UiComponent())

        componentManager.registerComponent(NewDashboardComponent())
    }
}
