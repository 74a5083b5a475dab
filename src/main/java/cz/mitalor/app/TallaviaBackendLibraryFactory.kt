/*
 * Koin factory that builds the backend library from the config returned by
 * BackendConfigRepository.getConfig. getConfig is called only while this factory runs, so the
 * library receives the config as it was at creation.
 */
package cz.mitalor.app

import cz.mitalor.app.data.repository.BackendConfigRepository
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.libimplementation.TallaviaBackendLibraryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TallaviaBackendLibraryFactory : (Scope, ParametersHolder) -> TallaviaBackendLibrary {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TallaviaBackendLibrary =
        TallaviaBackendLibraryImpl(
            config = scope.get<BackendConfigRepository>().getConfig()
        )
}
