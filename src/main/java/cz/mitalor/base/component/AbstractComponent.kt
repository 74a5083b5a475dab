package cz.mitalor.base.component

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Abstract implementation of the [Component] interface.
 *
 * @property id unique identifier of the component
 */
abstract class AbstractComponent(override val id: ComponentId): Component {

    // Simple empty object to perform locking.
    private val lock = object {}
    private val created = AtomicBoolean(false)

    /**
     * Performs creation of the component and is called in a thread safe manner.
     */
    protected abstract fun performCreate()

    /**
     * Performs destruction of the component and is called in a thread safe manner.
     */
    protected abstract fun performDestroy()

    override fun create() = synchronized(lock) {
        if (!created.get()) {
            performCreate()
            // Set only after performCreate returns, so a throwing performCreate leaves the
            // component uncreated and a later create retries it.
            created.set(true)
        }
    }

    override fun destroy() = synchronized(lock) {
        if (created.get()) {
            performDestroy()
            created.set(false)
        }
    }

    /**
     * Read without the lock, so it reports false while performCreate is still running.
     */
    override fun isCreated(): Boolean = created.get()
}
