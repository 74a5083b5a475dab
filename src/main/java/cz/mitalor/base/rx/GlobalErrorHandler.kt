/*
 * Installs a process-wide RxJava error handler that logs undeliverable errors as warnings and
 * rethrows every other throwable.
 */
package cz.mitalor.base.rx

import cz.mitalor.base.logger.Logger
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * Obsluha chyb pro RxJava
 */
object GlobalErrorHandler {

   fun setup() {
      RxJavaPlugins.setErrorHandler(ErrorLogger::invoke)
   }

   private object ErrorLogger : (Throwable) -> Unit {
      override fun invoke(e: Throwable) {
         // RxJava reports errors that no downstream can receive as undeliverable.
         if (e is UndeliverableException) {
            Logger.w(e)
         } else {
            throw e
         }
      }
   }
}
