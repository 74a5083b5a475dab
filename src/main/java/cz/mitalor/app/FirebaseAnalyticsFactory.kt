/*
 * Koin factory that builds the AnalyticsUseCase. It resolves the Android Context and
 * UserPropertyRepository from the calling scope, turns the Context into a FirebaseAnalytics
 * instance and passes both to FirebaseAnalyticsUseCase. The parameters argument is not read.
 */
package cz.mitalor.app

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import cz.mitalor.app.domain.repository.UserPropertyRepository
import cz.mitalor.app.domain.usecase.AnalyticsUseCase
import cz.mitalor.app.domain.usecase.FirebaseAnalyticsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object FirebaseAnalyticsFactory : (Scope, ParametersHolder) -> AnalyticsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsUseCase {
        // getInstance returns the process-wide FirebaseAnalytics singleton, so every invocation
        // shares one analytics client.
        val analytics = FirebaseAnalytics.getInstance(scope.get<Context>())
        val userPropertyRepository = scope.get<UserPropertyRepository>()
        return FirebaseAnalyticsUseCase(analytics, userPropertyRepository)
    }
}
