package cz.mitalor.oriflamebrowser.legacy.util.rx

import io.reactivex.plugins.RxJavaPlugins

object GlobalErrorHandler {

    /**
     * From this call on, errors RxJava cannot deliver go to ErrorLogConsumer.
     */
    fun setErrorHandler() {
        RxJavaPlugins.setErrorHandler(ErrorLogConsumer)
    }

}
