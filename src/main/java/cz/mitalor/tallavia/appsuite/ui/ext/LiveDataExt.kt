package cz.mitalor.tallavia.appsuite.ui.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Zips two [LiveData] objects by emitting a pair of their latest values whenever either of them updates,
 * once both hold a non-null value. Pairs are set via MediatorLiveData#setValue.
 */
fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    return MediatorLiveData<Pair<A, B>>().apply {
        var lastA: A? = null
        var lastB: B? = null

        fun emitPairIfReady() {
            // A null from either source clears its slot, so nothing is emitted until both hold
            // values again; the previous pair stays as the value.
            if (lastA != null && lastB != null) {
                this.value = Pair(lastA!!, lastB!!)
            }
        }

        addSource(a) {
            lastA = it
            emitPairIfReady()
        }
        addSource(b) {
            lastB = it
            emitPairIfReady()
        }
    }
}
