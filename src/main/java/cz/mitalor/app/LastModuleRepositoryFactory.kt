/*
 * Builds the last-module repository from a named SharedPreferences instance taken from the Koin
 * scope.
 */
package cz.mitalor.app

import android.content.SharedPreferences
import cz.mitalor.app.data.repository.LastModuleRepositoryImpl
import cz.mitalor.app.domain.repository.LastModuleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object LastModuleRepositoryFactory : Function2<Scope, ParametersHolder, LastModuleRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): LastModuleRepository {
    // This name must match the qualifier used where those preferences are declared. An unqualified
    // SharedPreferences definition does not satisfy this lookup, and Koin fails resolution.
    val qual = named("lastModuleSharedPreferences")
    return LastModuleRepositoryImpl(scope.get(SharedPreferences::class, qual, null))
  }
}
