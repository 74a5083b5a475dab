/*
 * An Rx Action that signals completion through the callback's onSuccess, always passing null.
 */
package cz.mitalor.oriflamebackend

import io.reactivex.functions.Action

internal class SuccessCompleteAction(
    private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>
) : Action {
    override fun run() = callback.onSuccess(null)
}
