/*
 * Presents a RequestCallback as a function of one login response model, which may be null, that
 * calls the callback's onSuccess, with reflection metadata naming that method, its owner and
 * signature.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.model.oauth.LoginOrisalesResponseModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class OrisalesLoginSuccessCallback(callback: TallaviaBackendLibraryCallbacks.RequestCallback<*>) : FunctionReference(1, callback), Function1<LoginOrisalesResponseModel?, Any?> {
    override val name: String
        get() = "onSuccess"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(TallaviaBackendLibraryCallbacks.RequestCallback::class.java)

    /**
     * Object appears in the descriptor because the generic type parameter of RequestCallback
     * erases to Object at run time.
     */
    override fun getSignature(): String = "onSuccess(Ljava/lang/Object;)V"

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: LoginOrisalesResponseModel?): Unit = (receiver as TallaviaBackendLibraryCallbacks.RequestCallback<LoginOrisalesResponseModel?>).onSuccess(p1)
}
