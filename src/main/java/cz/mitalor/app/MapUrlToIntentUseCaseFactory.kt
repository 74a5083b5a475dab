/*
 * Creates MapUrlToIntentUseCaseImpl for Koin, handing it a function that fetches the Android
 * Context from the scope.
 */
package cz.mitalor.app

import android.content.Context
import cz.mitalor.feature.browser.domain.usecase.url.MapUrlToIntentUseCase
import cz.mitalor.feature.browser.domain.usecase.url.MapUrlToIntentUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MapUrlToIntentUseCaseFactory : (Scope, ParametersHolder) -> MapUrlToIntentUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MapUrlToIntentUseCase =
            MapUrlToIntentUseCaseImpl(
                { scope.get<Context>() },
            )
    
    
    companion object {
        
        val instance = MapUrlToIntentUseCaseFactory()
    }
}
