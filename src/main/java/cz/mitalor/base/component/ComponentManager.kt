package cz.mitalor.base.component

/**
 * A manager responsible for creating [components][Component], their management and their destruction at runtime.
 */
interface ComponentManager {
    /**
     * Gets all registered components.
     *
     * @return list of all registered [Component]s
     */
    val components: List<Component>

    /**
     * Creates a component with a given id.
     * If a component is already created, nothing happens.
     *
     * @param componentId id of the component to create
     */
    fun createComponent(componentId: ComponentId)

    /**
     * Destroys a component with a given id.
     * If a component is already destroyed, nothing happens.
     *
     * @param componentId id of the component to destroy
     */
    fun destroyComponent(componentId: ComponentId)

    /**
     * Registers new component and optionally creates it, if required.
     *
     * @param component  component that will be registered
     * @param autoCreate true if the component should also be created
     */
    fun registerComponent(component: Component, autoCreate: Boolean = true)

    /**
     * Unregisters all components and destroys any created components that were unregistered.
     */
    fun unregisterAll()

    /**
     * Unregisters a component with a given id and destroys it, if it was an active component.
     *
     * @param componentId id of the component to unregister
     */
    fun unregisterComponent(componentId: ComponentId)
}
