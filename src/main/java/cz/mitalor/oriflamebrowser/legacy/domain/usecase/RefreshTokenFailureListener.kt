/*
 * Passes a failed task's exception on to a waiting Single as its error.
 */
package cz.mitalor.oriflamebrowser.legacy.domain.usecase

import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.rxjava3.core.SingleEmitter

class RefreshTokenFailureListener(
        private val emitter: SingleEmitter<String>
) : OnFailureListener {

    override fun onFailure(throwable: java.lang.Exception) {
        // The error is ignored if the Single has already finished or been disposed.
        emitter.tryOnError(throwable)
    }
}
