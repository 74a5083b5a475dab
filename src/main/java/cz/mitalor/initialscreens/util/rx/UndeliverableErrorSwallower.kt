/*
 * Global RxJava error handler: it ignores an UndeliverableException and rethrows any other
 * Throwable from accept, so that error still propagates.
 */
package cz.mitalor.initialscreens.util.rx

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer

internal object UndeliverableErrorSwallower : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        handle(error)
    }

    fun handle(e: Throwable) {
        when (e) {
            is UndeliverableException -> Unit
            else -> throw e
        }
    }

}
