package cz.mitalor.base.component

/**
 * Implementation of the [ComponentManager] interface.
 * Provides means for managing components and their lifecycle at runtime.
 */
class RuntimeComponentManager : ComponentManager {

    // Simple empty object to perform locking.
    private val lock = object {}

    override val components: MutableList<Component> = mutableListOf()

    /**
     * Checks if component is registered.
     *
     * @param componentId id of the component
     *
     * @return true if the component is present, false otherwise
     */
    private fun containsComponent(componentId: ComponentId): Boolean =
        components.any { it.id == componentId }

    override fun createComponent(componentId: ComponentId): Unit = synchronized(lock) {
        // Unknown ids are ignored.
        findComponent(componentId)?.create()
    }

    override fun destroyComponent(componentId: ComponentId): Unit = synchronized(lock) {
        findComponent(componentId)?.takeIf { it.isCreated() }?.destroy()
    }

    override fun registerComponent(component: Component, autoCreate: Boolean): Unit = synchronized(lock) {
        // Ids must be unique. A duplicate throws IllegalStateException and changes nothing.
        check(!containsComponent(component.id)) { "Component with id ${component.id} is already registered!" }

        // The component is created before it is added, so a failing create leaves it unregistered.
        if (autoCreate) {
            component.create()
        }

        components.add(component)
    }

    override fun unregisterAll(): Unit = synchronized(lock) {
        val existingComponents = components.toList()
        // The list is emptied before any destroy runs, so a failing destroy still leaves no
        // component registered.
        components.clear()
        existingComponents.forEach {
            if (it.isCreated()) {
                it.destroy()
            }
        }
    }

    override fun unregisterComponent(componentId: ComponentId): Unit = synchronized(lock) {
        findComponent(componentId)?.also {
            // Removed before destroying, so it is unregistered even if destroy throws.
            components.remove(it)

            if (it.isCreated()) {
                it.destroy()
            }
        }
    }

    /**
     * Tries to find component by identifier.
     *
     * @param componentId id of the component to retrieve
     * @return component with corresponding id or null if not found
     */
    private fun findComponent(componentId: ComponentId): Component? =
        components.firstOrNull { it.id == componentId }
}
