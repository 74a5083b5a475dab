/*
 * Extension helpers over AndroidX LiveData for observing, seeding and merging values. The
 * combineLiveData overloads share one pattern: a MediatorLiveData subscribes to each source, each
 * callback stores its source's latest value in a captured local variable, and a tuple is emitted
 * once every slot is non-null. A final map turns that tuple into the caller's result.
 */
package cz.mitalor.base.livedata.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.livedata.observer.EventObserver

/**
 *  Observes distinct values of source LiveData
 */
fun <T> LiveData<T>.observeDistinctForever(onChangedCallback: (data: T) -> Unit) {
    // distinctUntilChanged forwards the first value, then only values unequal to the previous one.
    // observeForever ties the observer to no lifecycle, so it stays registered until removed.
    distinctUntilChanged().observeForever(onChangedCallback)
}

/**
 * Sets initial value for the source LiveData
 *
 * @param initialValue initial value to be set for LiveData
 */
fun <T> MutableLiveData<T>.default(initialValue: T): MutableLiveData<T> {
    // This assigns through setValue, which must run on the main thread. Returning the receiver
    // allows chaining, e.g. MutableLiveData<Int>().default(0).
    value = initialValue
    return this
}

/**
 * Observes source LiveData of values wrapped in Event class through EventObserver
 * Use this method to observe one-time (single event) LiveData sources
 *
 * @see [EventObserver]
 */
fun <T : Event> LiveData<T>.observeEvent(
  viewLifecycleOwner: LifecycleOwner,
  onChangedCallback: () -> Unit,
) {
    // The callback gets no arguments, so the Event itself never reaches the caller; EventObserver
    // decides which changes invoke it.
    observe(viewLifecycleOwner, EventObserver {
        onChangedCallback()
    })
}

/**
 * Nothing is emitted until both sources have delivered a non-null value; after that, each update
 * re-emits with the other source's latest value. Example: t1 emits 1 (no output), t2 emits "x"
 * gives callback(1, "x"), then t1 emits 2 gives callback(2, "x").
 */
fun <T1 : Any, T2 : Any, RESULT> combineLiveData(
  t1: LiveData<T1>,
  t2: LiveData<T2>,
  callback: (T1, T2) -> RESULT,
): LiveData<RESULT> {
    val liveData = MediatorLiveData<Pair<T1, T2>>()
    t1.let { value1 ->
        var a: T1? = null
        var b: T2? = null
        liveData.run {
            addSource(value1) {
                a = it
                val old = a
                val new = b
                // Copying the vars into vals lets the compiler smart-cast them to non-null for the
                // Pair.
                if (old != null && new != null) {
                    liveData.value = Pair(old, new)
                }
            }
            t2.let { value2 ->
                addSource(value2) {
                    b = it
                    val old = a
                    val new = b
                    if (old != null && new != null) {
                        liveData.value = Pair(old, new)
                    }
                }
            }
        }
    }
    // Because map and MediatorLiveData observe their sources only while they are active, callback
    // runs only when the returned LiveData has an active observer.
    return liveData.map {
        callback(it.first, it.second)
    }
}

fun <T1 : Any, T2 : Any, T3 : Any, RESULT> combineLiveData(
  t1: LiveData<T1>,
  t2: LiveData<T2>,
  t3: LiveData<T3>,
  callback: (T1, T2, T3) -> RESULT,
): LiveData<RESULT> {
    val liveData = MediatorLiveData<Triple<T1, T2, T3>>()
    t1.let { value1 ->
        var a: T1? = null
        var b: T2? = null
        var c: T3? = null
        liveData.run {
            addSource(value1) {
                a = it
                val old = a
                val oldB = b
                val oldC = c
                if (old != null && oldB != null && oldC != null) {
                    liveData.value = Triple(old, oldB, oldC)
                }
            }
            t2.let { value2 ->
                addSource(value2) {
                    b = it
                    val old = a
                    val oldB = b
                    val oldC = c
                    if (old != null && oldB != null && oldC != null) {
                        liveData.value = Triple(old, oldB, oldC)
                    }
                }
                t3.let { value3 ->
                    addSource(value3) {
                        c = it
                        val old = a
                        val oldB = b
                        val oldC = c
                        if (old != null && oldB != null && oldC != null) {
                            liveData.value = Triple(old, oldB, oldC)
                        }
                    }
                }
            }
        }
    }
    return liveData.map {
        callback(it.first, it.second, it.third)
    }
}

fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, RESULT> combineLiveData(
  t1: LiveData<T1>,
  t2: LiveData<T2>,
  t3: LiveData<T3>,
  t4: LiveData<T4>,
  callback: (T1, T2, T3, T4) -> RESULT,
): LiveData<RESULT> {
    // The standard library offers Pair and Triple but no four-element tuple, so this local class
    // holds the values as Any?. The casts in the final map restore their types.
    data class FourFold(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?)

    val liveData = MediatorLiveData<FourFold>()
    t1.let { value1 ->
        var a: T1? = null
        var b: T2? = null
        var c: T3? = null
        var d: T4? = null
        liveData.run {
            addSource(value1) {
                a = it
                val old1 = a
                val old2 = b
                val old3 = c
                val old4 = d
                if (old1 != null && old2 != null && old3 != null && old4 != null) {
                    liveData.value = FourFold(old1, old2, old3, old4)
                }
            }
            t2.let { value2 ->
                addSource(value2) {
                    b = it
                    val old1 = a
                    val old2 = b
                    val old3 = c
                    val old4 = d
                    if (old1 != null && old2 != null && old3 != null && old4 != null) {
                        liveData.value = FourFold(old1, old2, old3, old4)
                    }
                }
                t3.let { value3 ->
                    addSource(value3) {
                        c = it
                        val old1 = a
                        val old2 = b
                        val old3 = c
                        val old4 = d
                        if (old1 != null && old2 != null && old3 != null && old4 != null) {
                            liveData.value = FourFold(old1, old2, old3, old4)
                        }
                    }
                    t4.let { value4 ->
                        addSource(value4) {
                            d = it
                            val old1 = a
                            val old2 = b
                            val old3 = c
                            val old4 = d
                            if (old1 != null && old2 != null && old3 != null && old4 != null) {
                                liveData.value = FourFold(old1, old2, old3, old4)
                            }
                        }
                    }
                }
            }
        }
    }
    return liveData.map {
        // Erasure makes these casts unchecked. Each field was assigned only from its typed source
        // and checked non-null before emission.
        @Suppress("UNCHECKED_CAST")
        callback(
            it.first as T1,
            it.second as T2,
            it.third as T3,
            it.fourth as T4,
        )
    }
}
