/*
 * Dagger module that builds the library's app-wide services from the Context passed to its
 * constructor. Every provider is @Singleton, so within one component each binding is created once
 * and then reused. The URL-mapping use case receives the session manager through Dagger.
 */
package cz.mitalor.initialscreens.util.dagger

import android.content.Context
import cz.mitalor.initialscreens.data.repository.SharedPreferencesRepository
import cz.mitalor.initialscreens.data.repository.SharedPreferencesRepositoryImpl
import cz.mitalor.initialscreens.domain.usecase.MapActionToUrlUseCase
import cz.mitalor.initialscreens.domain.usecase.MapActionToUrlUseCaseImpl
import cz.mitalor.initialscreens.manager.SessionManager
import cz.mitalor.initialscreens.manager.SessionManagerImpl
import cz.mitalor.initialscreens.manager.SettingsManager
import cz.mitalor.initialscreens.manager.SettingsManagerImpl
import cz.mitalor.initialscreens.util.routing.Router
import cz.mitalor.initialscreens.util.routing.RouterImpl
import cz.mitalor.initialscreens.util.rx.RxBus
import cz.mitalor.initialscreens.util.rx.RxBusImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(val context: Context) {

	@Provides
	@Singleton
	fun providesMapActionToUrlUseCase(sessionManager: SessionManager): MapActionToUrlUseCase
		= MapActionToUrlUseCaseImpl(sessionManager)

	@Provides
	@Singleton
	fun providesSessionManager(): SessionManager
		= SessionManagerImpl(getPreferencesRepository())

	@Provides
	@Singleton
    fun provideSettingsManager(): SettingsManager = SettingsManagerImpl()

	@Provides
	@Singleton
	fun providesRouter(): Router = RouterImpl()

	@Provides
	@Singleton
	fun providesRxBus(): RxBus = RxBusImpl()

	@Provides
	@Singleton
	fun getPreferencesRepository(): SharedPreferencesRepository
            = SharedPreferencesRepositoryImpl(context)

}
