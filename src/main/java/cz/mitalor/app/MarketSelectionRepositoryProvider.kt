/*
 * Supplies MarketSelectionRepository to Koin by building MarketSelectionRepositoryImpl from a
 * qualified SharedPreferences instance and the FixMarketIdUseCase, both taken from the scope; the
 * declared return type exposes only the interface.
 */
package cz.mitalor.app

import android.content.SharedPreferences
import cz.mitalor.app.data.repository.MarketSelectionRepositoryImpl
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.shared.FixMarketIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object MarketSelectionRepositoryProvider : Function2<Scope, ParametersHolder, MarketSelectionRepository> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MarketSelectionRepository {
        // The qualifier string must match the one used where these preferences are registered,
        // otherwise get throws.
        val sharedPreferences = scope.get<SharedPreferences>(named("marketSelectionSharedPreferences"))
        return MarketSelectionRepositoryImpl(
            preferences = sharedPreferences,
            fixMarketIdUseCase = scope.get<FixMarketIdUseCase>(),
        )
    }
}
