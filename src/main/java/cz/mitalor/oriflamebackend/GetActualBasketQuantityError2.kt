/*
 * Wraps a RequestCallback as a one-argument function that sends any Throwable to the callback's
 * onError. This lets it be used where a function value is required.
 */
package cz.mitalor.oriflamebackend

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * The callback becomes the FunctionReference receiver with arity 1, and onError casts it back
 * before delegating.
 */
internal class GetActualBasketQuantityError2(
    callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>
) : FunctionReference(1, callback), Function1<Throwable, Any?> {
    override fun invoke(p1: Throwable) {
        this.onError(p1)
    }

    fun onError(p1: Throwable) = (receiver as TallaviaBackendLibraryCallbacks.RequestCallback<Any?>).onError(p1)

    override val name: String
        get() = "onError"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(TallaviaBackendLibraryCallbacks.RequestCallback::class.java)

    /**
     * The reflection descriptor, which has to agree with the name and owner reported above.
     */
    override fun getSignature(): String = "onError(Ljava/lang/Throwable;)V"
}
