/*
 * Supplies a SharedPreferences file for Koin, opened from the Context held in the scope.
 */
package cz.mitalor.app

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ModuleEnumSharedPreferencesFactory : Function2<Scope, ParametersHolder, SharedPreferences> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SharedPreferences {
        // Android returns the same SharedPreferences object for the same file name within a
        // process. MODE_PRIVATE limits the file to this app.
        return scope
            .get<Context>()
            .getSharedPreferences("module_enum_repository_shared_pref", Context.MODE_PRIVATE)
    }
}
