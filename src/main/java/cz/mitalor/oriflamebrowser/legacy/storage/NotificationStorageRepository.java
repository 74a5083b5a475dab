/*
 * Declares the notification store contract: reactive reads and writes of notification entities, a
 * seen flag kept per id, a check whether every stored notification is seen, and listeners that are
 * told when a notification is stored.
 */
package cz.mitalor.oriflamebrowser.legacy.storage;

import cz.mitalor.oriflamebrowser.legacy.model.entity.NotificationEntity;
import cz.mitalor.oriflamebrowser.legacy.model.entity.NotificationEntityListWrapper;

import io.reactivex.Observable;

public interface NotificationStorageRepository {

    Observable<NotificationEntity> getNotificationEntity(int id);

    /**
     * The emitted value is the id assigned to the entity while it is stored.
     */
    Observable<Integer> storeNotificationEntity(NotificationEntity entity);

    Observable<NotificationEntityListWrapper> getNotifications();

    Observable<Boolean> areAllNotificationsSeen();

    void setNotificationSeen(int id);

    void addNotificationReceivedCallback(NotificationReceivedCallback callback);

    interface NotificationReceivedCallback {
        void onNotificationReceived(NotificationEntity notification);
    }
}
