/*
 * Adds a LiveData extension that re-emits a source's latest value only after the source has stayed
 * unchanged for a delay, timed on the main looper.
 */
@file:JvmName("UnityRecordingActivityKt")

package com.tallavia.unity

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T> LiveData<T>.debounce(duration: Long = 1000L) = MediatorLiveData<T>().also { mld ->
    val source = this
    val handler = Handler(Looper.getMainLooper())

    val runnable = Runnable {
        // Reads the source's value when the timer fires, not the value that triggered the timer.
        mld.value = source.value
    }

    // Each change cancels the pending post and restarts the timer. With 1000 ms, changes at 0 ms
    // and 400 ms give one emission at 1400 ms.
    mld.addSource(source) {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, duration)
    }
}
