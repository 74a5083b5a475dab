/*
 * Turns a RequestCallback into a one-argument function that delivers a possibly null AccessToken
 * to the callback's onSuccess. This lets it be handed over as a function value.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * The callback becomes the FunctionReference receiver with arity 1, and onSuccess casts it back to
 * forward the token.
 */
internal class GetAccessTokenSuccess3(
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
     * This descriptor declares an Object parameter, not AccessToken, and must agree with the name
     * and owner.
     */
    override fun getSignature(): String = "onSuccess(Ljava/lang/Object;)V"
}
