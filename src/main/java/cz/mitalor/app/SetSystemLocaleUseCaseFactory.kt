/*
 * Supplies Koin with SetSystemLocaleUseCaseImpl, built around a lambda that returns the scope's
 * Android Context.
 */
package cz.mitalor.app

import android.content.Context
import cz.mitalor.app.domain.usecase.SetSystemLocaleUseCase
import cz.mitalor.app.domain.usecase.SetSystemLocaleUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SetSystemLocaleUseCaseFactory : (Scope, ParametersHolder) -> SetSystemLocaleUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SetSystemLocaleUseCase =
            SetSystemLocaleUseCaseImpl(
                { scope.get<Context>() },
            )
    
    
    companion object {
        
        val instance = SetSystemLocaleUseCaseFactory()
    }
}
