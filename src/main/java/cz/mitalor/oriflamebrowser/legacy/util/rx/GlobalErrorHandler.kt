package cz.mitalor.oriflamebrowser.legacy.util.rx

import io.reactivex.plugins.RxJavaPlugins

object GlobalErrorHandler {

    /**
     * From this call on, errors RxJava 2 and RxJava 3 cannot deliver go to ErrorLogConsumer.
     */
    fun setErrorHandler() {
        RxJavaPlugins.setErrorHandler(ErrorLogConsumer)
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(ErrorLogConsumer::accept)
    }

}
