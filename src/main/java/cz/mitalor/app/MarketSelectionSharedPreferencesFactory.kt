/*
 * Koin factory that opens the market-selection SharedPreferences file in private mode through the
 * scope's Context. The file name must stay fixed, or previously stored selections are no longer
 * found.
 */
package cz.mitalor.app

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MarketSelectionSharedPreferencesFactory :
	(Scope, ParametersHolder) -> SharedPreferences {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SharedPreferences =
		scope.get<Context>().getSharedPreferences("market_selection_repository_shared_pref", Context.MODE_PRIVATE)
}
