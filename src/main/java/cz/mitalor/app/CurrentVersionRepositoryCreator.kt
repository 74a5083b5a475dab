/*
 * Builds a CurrentVersionRepositoryImpl for Koin. It takes the CurrentVersionDataSource from the
 * scope and passes it in as the only constructor argument.
 */
package cz.mitalor.app

import cz.mitalor.app.data.datasource.local.CurrentVersionDataSource
import cz.mitalor.app.data.repository.CurrentVersionRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CurrentVersionRepositoryCreator : Function2<Scope, ParametersHolder, CurrentVersionRepositoryImpl> {
    /**
     * The parameters holder is not used. Resolution fails with an exception if no
     * CurrentVersionDataSource is registered.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CurrentVersionRepositoryImpl {
        return CurrentVersionRepositoryImpl(
            currentVersionDataSource = scope.get(CurrentVersionDataSource::class),
        )
    }
}
