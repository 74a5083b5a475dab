/*
 * Provides the StorageManager: takes the Android Context from the Koin scope, opens the
 * SharedPreferences file named "oauth" and wraps it in SharedPreferencesStorageManagerImpl.
 */
package cz.mitalor.app

import android.content.Context
import cz.mitalor.feature.aa.auth.domain.repository.oauth.SharedPreferencesStorageManagerImpl
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OAuthStorageManagerProvider : Function2<Scope, ParametersHolder, StorageManager> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StorageManager {
        val context: Context = scope.get()
        // MODE_PRIVATE limits the file to this app; the elvis throw turns a null result into an
        // IllegalStateException with a clear message.
        val sharedPreferences =
            context.getSharedPreferences(
                "oauth",
                Context.MODE_PRIVATE
            )
                ?: throw IllegalStateException("Error while obtaining shared preferences from context")

        return SharedPreferencesStorageManagerImpl(sharedPreferences)
    }
}
