/*
 * Wraps a RequestCallback as a one-argument function that forwards a possibly null AccessToken to
 * the callback's onSuccess. This allows it to be supplied wherever a function value is expected.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * The callback is kept as the FunctionReference receiver with arity 1, and onSuccess casts it back
 * before delegating.
 */
internal class GetAccessTokenSuccess5(
    callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>
) : FunctionReference(1, callback), Function1<AccessToken?, Any?> {
    override fun invoke(p1: AccessToken?) {
        this.onSuccess(p1)
    }

    fun onSuccess(p1: AccessToken?) =
        (receiver as TallaviaBackendLibraryCallbacks.RequestCallback<Any?>).onSuccess(p1)

    override val name: String
        get() = "onSuccess"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(TallaviaBackendLibraryCallbacks.RequestCallback::class.java)

    /**
     * The reported descriptor uses Object, not AccessToken, and should stay consistent with the
     * name and owner.
     */
    override fun getSignature(): String = "onSuccess(Ljava/lang/Object;)V"
}
