/*
 * Adapts a RequestCallback into a one-argument function that passes a possibly null Boolean to the
 * callback's onSuccess. This lets the callback be supplied where a function value is expected.
 */
package cz.mitalor.oriflamebackend

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * The callback given to FunctionReference is stored as the receiver, and onSuccess casts it back.
 * The 1 is the arity.
 */
internal class CheckIdentityConfigUrlChangedSuccess(
    callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>
) : FunctionReference(1, callback), Function1<Boolean?, Any?> {
    override fun invoke(p1: Boolean?) {
        this.onSuccess(p1)
    }

    fun onSuccess(p1: Boolean?) = (receiver as TallaviaBackendLibraryCallbacks.RequestCallback<Any?>).onSuccess(p1)

    override val name: String
        get() = "onSuccess"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(TallaviaBackendLibraryCallbacks.RequestCallback::class.java)

    /**
     * The descriptor declares an Object parameter, not Boolean; keep it matching the reported name
     * and owner.
     */
    override fun getSignature(): String = "onSuccess(Ljava/lang/Object;)V"
}
