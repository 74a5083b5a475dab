package cz.mitalor.initialscreens.espresso

import androidx.test.espresso.IdlingResource
import java.util.concurrent.atomic.AtomicInteger

/**
 * Espresso idling resource that counts pending work. It reports idle at zero and notifies the
 * registered callback when a decrement reaches zero.
 */
class SimpleCountingIdlingResource(private val resourceName: String) : IdlingResource {
    /**
     * Volatile so that a callback registered on one thread is visible to decrement on another.
     */
    @Volatile
    private var resourceCallback: IdlingResource.ResourceCallback? = null
    private val idleCounter = AtomicInteger(0)

    override fun getName() = resourceName

    override fun isIdleNow() = idleCounter.get() == 0

    override fun registerIdleTransitionCallback(resourceCallback: IdlingResource.ResourceCallback) {
        this.resourceCallback = resourceCallback
    }

    fun increment() {
        idleCounter.incrementAndGet()
    }

    fun decrement() {
        val counterVal = idleCounter.decrementAndGet()
        // Only the exact transition to zero notifies Espresso.
        if (counterVal == 0) {
            resourceCallback?.onTransitionToIdle()
        }

        // Extra decrements are clamped back to 0 without firing the callback.
        if (counterVal < 0) {
            idleCounter.set(0)
        }
    }

    fun setIdling() {
        // Decrements one step at a time, so the callback fires when the count reaches zero.
        while (idleCounter.get() != 0)
            decrement()
    }
}
