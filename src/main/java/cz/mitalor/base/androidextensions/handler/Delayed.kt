/*
 * Runs body once after delayInMs milliseconds, posted through a Handler bound to the calling
 * thread's Looper.
 */
package cz.mitalor.base.androidextensions.handler

import android.os.Handler

fun postDelayed(delayInMs: Long, body: () -> Unit) {
    val handler = Handler()
    handler.postDelayed({
        body.invoke()
    }, delayInMs)
}
