package cz.mitalor.app

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import cz.mitalor.app.data.database.CustomerProfileDatabase
import cz.mitalor.app.data.datasource.local.CustomerProfileDBDao
import cz.mitalor.app.data.repository.BackendConfigRepositoryImpl
import cz.mitalor.app.data.repository.TranslatorConfigRepository
import cz.mitalor.app.data.repository.TranslatorConfigRepositoryImpl
import cz.mitalor.app.data.repository.TranslatorStringRepositoryImpl
import cz.mitalor.app.domain.logger.LegacyLogger
import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.domain.repository.AccessTokenRequestBodiesRepository
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.CustomerProfileRepositoryImpl
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.app.domain.repository.RequestsApplicationIdAARepositoryImpl
import cz.mitalor.app.domain.repository.UserAgentRepository
import cz.mitalor.app.domain.usecase.AnalyticsPropertyUseCase
import cz.mitalor.app.domain.usecase.FirebaseAnalyticsPropertyUseCase
import cz.mitalor.app.logger.LegacyLoggerImpl
import cz.mitalor.base.app.AppBuild
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.libimplementation.TallaviaBackendLibraryImpl
import cz.mitalor.oriflamebackend.model.Environment
import cz.mitalor.translations.Translator
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/** Data module for the profile feature: database, DAO and repository. */
val profileModule = module {
	// Declared single so the whole container shares one database instance.
	single<CustomerProfileDatabase> { CustomerProfileDatabase.getDatabase(context = get()) }
	
	single<CustomerProfileDBDao> {
		get<CustomerProfileDatabase>().CustomerProfileDBDao()
	}
	
	// Constructor parameters are resolved by type; consumers must request the
	// CustomerProfileRepository interface.
	singleOf(::CustomerProfileRepositoryImpl) { bind<CustomerProfileRepository>() }
}

val translationsModule = module {
	// This is a factory, so every injection re-runs Translator.init and builds a new repository.
	factory<LegacyStringRepository> {
		Translator.init(get<TranslatorConfigRepository>().getConfig(), get())
		val legacyTranslator = Translator.get(get())
		val legacyBackend = get<TallaviaBackendLibrary>()
		TranslatorStringRepositoryImpl(
			legacyApi = legacyTranslator,
			legacyBackend = legacyBackend
		)
	}
	factory<AAStringRepository> {
		val appBuild: AppBuild = get()
		// Created directly rather than resolved, so it cannot be swapped through Koin.
		val appIdAARepository = RequestsApplicationIdAARepositoryImpl()
		val accessTokenRepository = get<AccessTokenRequestBodiesRepository>()
		val environmentRepository = get<Environment>()
		val logs = appBuild.logs
		val repositoryUserAgent = get<UserAgentRepository>()
		val onlineUrlRepository = get<OnlineUrlRepository>()
		val backendConfigRepository = BackendConfigRepositoryImpl(
			appIdAARepository,
			accessTokenRepository,
			repositoryUserAgent,
			environmentRepository,
			logs,
			onlineUrlRepository
		)
		val translatorBackendConfig = backendConfigRepository.getConfig()
		// Unlike LegacyStringRepository, this backend is built from a config assembled here, not
		// taken from the injected TallaviaBackendLibrary.
		val originFlameBackendLibrary =
			TallaviaBackendLibraryImpl(translatorBackendConfig)

		// Init runs before Translator.get so the translator is set up with this factory's own
		// backend; because this is a factory, it runs again on every resolution.
		Translator.init(
			get<TranslatorConfigRepository>().getConfig(),
			originFlameBackendLibrary
		)

		val dicTranslator =
			Translator.get(get())
		TranslatorStringRepositoryImpl(
			legacyApi = dicTranslator,
			legacyBackend = originFlameBackendLibrary
		)
	}
	
	factoryOf(::TranslatorConfigRepositoryImpl) { bind<TranslatorConfigRepository>() }
	
	factoryOf(::LegacyLoggerImpl) { bind<LegacyLogger>() }
}

val useCasesModule = module {
	factory<AnalyticsPropertyUseCase> {
		FirebaseAnalyticsPropertyUseCase(
			firebaseAnalyticsProvider = { FirebaseAnalytics.getInstance(get()) },
			firebaseCrashlyticsProvider = { FirebaseCrashlytics.getInstance() },
			marketSelectionRepository = get(),
			userPropertyRepository = get(),
			customerProfileRepository = get()
		)
	}
}
