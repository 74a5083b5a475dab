/*
 * Installs UndeliverableErrorSwallower as RxJava's global error handler, replacing any handler set
 * before.
 */
package cz.mitalor.initialscreens.util.rx

import io.reactivex.plugins.RxJavaPlugins

object RxErrorHelper {

    fun setErrorHandler() {
        RxJavaPlugins.setErrorHandler(UndeliverableErrorSwallower)
    }

}
