/*
 * Wraps a RequestCallback as a one-argument function that delivers a possibly null BasketQuantity
 * to the callback's onSuccess. This allows it to be handed over as a function value.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.model.system.ajax.basket.BasketQuantity
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * FunctionReference holds the callback as its receiver with arity 1, and onSuccess casts it back
 * before passing on the quantity.
 */
internal class GetActualBasketQuantitySuccess3(
    callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>
) : FunctionReference(1, callback), Function1<BasketQuantity?, Any?> {
    override fun invoke(p1: BasketQuantity?) {
        this.onSuccess(p1)
    }

    fun onSuccess(p1: BasketQuantity?) =
        (receiver as TallaviaBackendLibraryCallbacks.RequestCallback<Any?>).onSuccess(p1)

    override val name: String
        get() = "onSuccess"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(TallaviaBackendLibraryCallbacks.RequestCallback::class.java)

    /**
     * This descriptor declares an Object parameter, not BasketQuantity, and must agree with the
     * name and owner.
     */
    override fun getSignature(): String = "onSuccess(Ljava/lang/Object;)V"
}
