/*
 * Koin definition that builds the notification-ID queue repository around the queue DAO of the
 * NotificationsDatabase from the scope; PushModuleDefinitions registers it as a single, so this
 * runs once and the repository is reused.
 */
package cz.mitalor.feature.push

import cz.mitalor.feature.notificationlist.data.database.NotificationsDatabase
import cz.mitalor.feature.push.domain.repository.NotificationIdsQueueRepository
import cz.mitalor.feature.push.domain.repository.NotificationIdsQueueRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object NotificationIdsQueueRepositoryFactory : Function2<Scope, ParametersHolder, NotificationIdsQueueRepository> by { scope, parametersHolder ->
    scope.get<NotificationsDatabase>().notificationQueueDao().let {
        NotificationIdsQueueRepositoryImpl(localDataSource = it)
      }
  }
