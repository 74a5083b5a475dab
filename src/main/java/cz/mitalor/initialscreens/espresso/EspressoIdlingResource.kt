package cz.mitalor.initialscreens.espresso

import androidx.test.espresso.IdlingResource

/**
 * Process-wide holder of one counting idling resource named GLOBAL. App code marks work as busy or
 * done through it for Espresso.
 */
object EspressoIdlingResource {
    private val idlingResource = SimpleCountingIdlingResource("GLOBAL")

    fun getIdlingResource(): IdlingResource = idlingResource

    fun increment() = idlingResource.increment()

    fun decrement() = idlingResource.decrement()

    fun setIdling() = idlingResource.setIdling()
}
