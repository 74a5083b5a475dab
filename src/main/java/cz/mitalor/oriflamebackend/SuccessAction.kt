/*
 * An Rx Action that reports completion by calling the callback's onSuccess with null.
 */
package cz.mitalor.oriflamebackend

import io.reactivex.functions.Action

internal class SuccessAction(
    private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>
) : Action {
    override fun run() = callback.onSuccess(null)
}
