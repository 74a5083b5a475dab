/*
 * Turns a RequestCallback into a function of one Throwable that forwards to its onError, while
 * describing that target method through reflection by name, owning class and JVM descriptor.
 */
package cz.mitalor.oriflamebackend

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class OrisalesLoginSecondErrorCallback(callback: TallaviaBackendLibraryCallbacks.RequestCallback<*>) : FunctionReference(1, callback), Function1<Throwable, Any?> {
    override val name: String
        get() = "onError"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(TallaviaBackendLibraryCallbacks.RequestCallback::class.java)

    override fun getSignature(): String = "onError(Ljava/lang/Throwable;)V"

    /**
     * The receiver holds the constructor's callback, and the cast recovers its type before the
     * error is handed over unchanged.
     */
    override operator fun invoke(p1: Throwable): Unit = (receiver as TallaviaBackendLibraryCallbacks.RequestCallback<*>).onError(p1)
}
