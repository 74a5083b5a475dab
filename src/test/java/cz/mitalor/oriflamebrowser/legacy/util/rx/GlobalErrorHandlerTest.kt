/*
 * Installs GlobalErrorHandler with a logger that records every throwable it receives, makes an
 * RxJava 3 Single signal an error after its result, and checks that exactly one
 * UndeliverableException was logged. The error handler lives in the global RxJava plugins, so the
 * plugins of RxJava 2 and 3 are both reset after each test.
 */
package cz.mitalor.oriflamebrowser.legacy.util.rx

import cz.mitalor.app.domain.logger.LegacyLogger
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

/** The older app's handler of errors that its RxJava chains can no longer deliver. */
class GlobalErrorHandlerTest {

    @After
    fun resetPlugins() {
        RxJavaPlugins.reset()
        io.reactivex.plugins.RxJavaPlugins.reset()
    }

    @Test
    fun anErrorThatAnRxJava3ChainCannotDeliverIsLogged() {
        val logged = mutableListOf<Throwable?>()
        LegacyApp.logger = object : LegacyLogger {
            override fun logException(tag: String, message: String?, throwable: Throwable?) { logged += throwable }
            override fun logException(tag: String, throwable: Throwable?) { logged += throwable }
            override fun logException(throwable: Throwable) { logged += throwable }
        }
        GlobalErrorHandler.setErrorHandler()

        // A Single ends at its first onSuccess, so the later onError cannot reach the subscriber
        // and RxJava passes it to the global handler wrapped in UndeliverableException.
        Single.create<Int> { it.onSuccess(1); it.onError(IOException("after the result")) }.subscribe({}, {})

        // single() also fails if no throwable, or more than one, was logged.
        assertTrue(logged.single() is UndeliverableException)
    }
}
