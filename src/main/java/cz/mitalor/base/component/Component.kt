package cz.mitalor.base.component

/**
 * An independent component with its own lifecycle.
 */
interface Component {
    /**
     * Unique identifier of the component.
     */
    val id: ComponentId

    /**
     * Creates the component and allocates anything it needs.
     */
    fun create()

    /**
     * Destroys the component and all of its subjects.
     * A destroyed component can be created again by calling [create].
     */
    fun destroy()

    /**
     * Verifies if the component is already created.
     *
     * @return true if created, false otherwise
     */
    fun isCreated(): Boolean
}
