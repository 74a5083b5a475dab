/*
 * Defers the Context lookup to the captured Koin scope, resolving it on each call.
 */
package cz.mitalor.feature.charts

import android.content.Context
import org.koin.core.scope.Scope

class ContextProvider(private val scope: Scope) : () -> Context {
    override fun invoke(): Context {
        return scope.get<Context>(null, null)
    }
}
