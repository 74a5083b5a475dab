package cz.mitalor.multipleaction.databinding

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

	companion object {
		private const val TAG = "SingleLiveEvent"
	}

	private val pending = AtomicBoolean(false)

	@MainThread
	override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
		// All wrapped observers share one pending flag, so only the first to run receives each
		// value.
		if (hasActiveObservers()) {
			Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
		}

		super.observe(owner, Observer<T> { t ->
			if (pending.compareAndSet(true, false)) {
				observer.onChanged(t)
			}
		})
	}

	@MainThread
	public override fun setValue(t: T?) {
		pending.set(true)
		super.setValue(t)
	}

	@MainThread
	fun call() {
		// Fires the event with no payload; observers receive null.
		value = null
	}
}
