/*
 * Registers counting components with RuntimeComponentManager and checks their lifecycle. A
 * component is created at registration unless autoCreate is false, is created at most once, and is
 * destroyed once whether by destroyComponent or unregisterAll; a duplicate id is rejected.
 */
package cz.mitalor.base.component

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RuntimeComponentManagerTest {

    /**
     * Counts calls to the create and destroy hooks, so a repeated call shows up as a count above
     * 1.
     */
    private class Counting(id: String) : AbstractComponent(ComponentId(id)) {
        var creates = 0
        var destroys = 0
        override fun performCreate() { creates++ }
        override fun performDestroy() { destroys++ }
    }

    private val manager = RuntimeComponentManager()

    @Test
    fun createsAndDestroysRegisteredComponents() {
        val auto = Counting("auto")
        val lazy = Counting("lazy")
        manager.registerComponent(auto)
        manager.registerComponent(lazy, autoCreate = false)
        assertTrue(auto.isCreated())
        assertFalse(lazy.isCreated())

        manager.createComponent(ComponentId("lazy"))
        // A second create of a component that already exists does not run performCreate again.
        manager.createComponent(ComponentId("lazy"))
        assertEquals(1, lazy.creates)

        manager.destroyComponent(ComponentId("auto"))
        // unregisterAll destroys lazy, which is still alive, does not destroy auto a second time,
        // and empties the registry.
        manager.unregisterAll()
        assertEquals(1, auto.destroys)
        assertEquals(1, lazy.destroys)
        assertTrue(manager.components.isEmpty())
    }

    /**
     * Registering a second component under an id already present throws IllegalStateException.
     */
    @Test(expected = IllegalStateException::class)
    fun anIdIsRegisteredOnce() {
        manager.registerComponent(Counting("a"))
        manager.registerComponent(Counting("a"))
    }
}
