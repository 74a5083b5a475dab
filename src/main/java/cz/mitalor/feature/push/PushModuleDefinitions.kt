/*
 * Lists every binding of the push feature for the module built by pushModule. Implementations with
 * plain constructors go through singleOf or factoryOf with constructor references, and the
 * matching Definition object appends the interface as a secondary type so lookups by interface
 * succeed. Bindings needing a qualified Retrofit, a lazily looked-up Context or a database DAO use
 * the Function2 factory objects instead and are registered directly under the interface. Only the
 * push tokens and notification-ID queue repositories are singles; every other binding is a
 * factory, so each lookup yields a new instance.
 */
package cz.mitalor.feature.push

import cz.mitalor.app.domain.usecase.HasUnReadNotificationUseCaseImpl
import cz.mitalor.feature.push.domain.repository.NotificationIdsQueueRepository
import cz.mitalor.feature.push.domain.repository.PushTokensRepositoryImpl
import cz.mitalor.feature.push.domain.usecase.CreatePushNotificationUseCase
import cz.mitalor.feature.push.domain.usecase.MarkNotificationAsViewedUseCaseImpl
import cz.mitalor.feature.push.domain.usecase.MarkPushNotificationAsShownByAppUseCaseImpl
import cz.mitalor.feature.push.domain.usecase.RefreshFirebaseTokensUseCaseImpl
import cz.mitalor.feature.push.domain.usecase.RegisterPushToAzureUseCaseImpl
import cz.mitalor.feature.push.domain.usecase.RegisterToNotificationHubUseCase
import cz.mitalor.feature.push.domain.usecase.RegisterToPushCentersUseCaseImpl
import cz.mitalor.feature.push.domain.usecase.ShouldRefreshFirebaseTokenUseCaseImpl
import cz.mitalor.feature.push.domain.usecase.ShouldUseNewNotificationHubUseCaseImpl
import cz.mitalor.feature.push.domain.usecase.StartPushRegistrationJobUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf

public object PushModuleDefinitions {
  public fun defineModule(module: Module) {
    // Single, so one PushTokensRepositoryImpl is shared by everything that asks for
    // PushTokensRepository.
    module.singleOf(::PushTokensRepositoryImpl, { PushTokensRepositoryDefinition.configure(this) })
    module.factoryOf(::RegisterToPushCentersUseCaseImpl, { RegisterToPushCentersDefinition.configure(this) })
    module.factoryOf(::RefreshFirebaseTokensUseCaseImpl, { RefreshFirebaseTokensDefinition.configure(this) })
    module.factoryOf(::RegisterPushToAzureUseCaseImpl, { RegisterPushToAzureDefinition.configure(this) })
    // Registered under the interface type itself, since the factory object returns it, so no
    // secondary type is needed.
    module.factory<RegisterToNotificationHubUseCase>(definition = RegisterToNotificationHubFactory)
    module.factory<CreatePushNotificationUseCase>(definition = CreatePushNotificationUseCaseFactory)
    module.factoryOf(::ShouldRefreshFirebaseTokenUseCaseImpl, { ShouldRefreshFirebaseTokenDefinition.configure(this) })
    module.factoryOf(::ShouldUseNewNotificationHubUseCaseImpl, { ShouldUseNewNotificationHubDefinition.configure(this) })
    module.factoryOf(::MarkNotificationAsViewedUseCaseImpl, { MarkNotificationAsViewedDefinition.configure(this) })
    module.factoryOf(::MarkPushNotificationAsShownByAppUseCaseImpl, { MarkPushNotificationAsShownDefinition.configure(this) })
    module.factoryOf(::HasUnReadNotificationUseCaseImpl, { HasUnReadNotificationDefinition.configure(this) })
    module.factory<StartPushRegistrationJobUseCase>(definition = StartPushRegistrationJobFactory)
    // Single, so every user shares one repository over the same queue DAO.
    module.single<NotificationIdsQueueRepository>(definition = NotificationIdsQueueRepositoryFactory)
  }
}
