/*
 * Keeps only the events that are instances of the given class or of any of its subclasses.
 */
package cz.mitalor.initialscreens.util.rx

import io.reactivex.functions.Predicate

internal class InstanceFilter(private val eventType: Class<*>) : Predicate<Any> {

    override fun test(event: Any): Boolean = eventType.isInstance(event)

}
