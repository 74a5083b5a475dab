/*
 * Exposes a RequestCallback as a one-argument function that forwards a SettingsModel, which may be
 * null, to the callback's onSuccess, and reports that method's name, owner and signature.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.model.sitecore.SettingsModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class SettingsValuesSuccessCallback(callback: TallaviaBackendLibraryCallbacks.RequestCallback<*>) : FunctionReference(1, callback), Function1<SettingsModel?, Any?> {
    override val name: String
        get() = "onSuccess"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(TallaviaBackendLibraryCallbacks.RequestCallback::class.java)

    /**
     * The descriptor says Object because the callback's type parameter erases to Object on the
     * JVM.
     */
    override fun getSignature(): String = "onSuccess(Ljava/lang/Object;)V"

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: SettingsModel?): Unit = (receiver as TallaviaBackendLibraryCallbacks.RequestCallback<SettingsModel?>).onSuccess(p1)
}
