/*
 * Adapts a RequestCallback into a one-argument function that passes a possibly null
 * AccountInfoResponse to the callback's onSuccess. This lets the callback be supplied where a
 * function value is expected.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.model.account.AccountInfoResponse
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * FunctionReference holds the callback as its receiver with arity 1, and onSuccess casts it back
 * before handing over the response.
 */
internal class GetAccountInfoByUserSuccess(
    callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>
) : FunctionReference(1, callback), Function1<AccountInfoResponse?, Any?> {
    override fun invoke(p1: AccountInfoResponse?) {
        this.onSuccess(p1)
    }

    fun onSuccess(p1: AccountInfoResponse?) =
        (receiver as TallaviaBackendLibraryCallbacks.RequestCallback<Any?>).onSuccess(p1)

    override val name: String
        get() = "onSuccess"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(TallaviaBackendLibraryCallbacks.RequestCallback::class.java)

    /**
     * The descriptor declares an Object parameter rather than AccountInfoResponse; keep it
     * matching the name and owner.
     */
    override fun getSignature(): String = "onSuccess(Ljava/lang/Object;)V"
}
