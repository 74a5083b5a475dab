package cz.mitalor.oriflamebrowser.storage;

import cz.mitalor.oriflamebrowser.model.entity.NotificationEntity;
import cz.mitalor.oriflamebrowser.model.entity.NotificationEntityListWrapper;

import io.reactivex.Observable;

/**
 * Storage contract for received notifications. Reads and inserts are exposed as Observables.
 * Marking a notification seen and registering callbacks are plain synchronous calls.
 */
public interface NotificationStorageRepository {

    /**
     * Saves new notification
     *
     * @param notificationEntity notification to save
     */
    Observable<Integer> storeNotificationEntity(NotificationEntity notificationEntity);

    /**
     * Checks if all notifications in list were seen
     *
     * @return true if all seen, otherwise false
     */
    Observable<Boolean> areAllNotificationsSeen();

    /**
     * Sets notification as seen and save to storage
     *
     * @param notificationId id od notification
     */
    void setNotificationSeen(int notificationId);

    /**
     * Returns notification for given id
     *
     * @param notificationId id of notification
     */
    Observable<NotificationEntity> getNotificationEntity(int notificationId);

    /**
     * Returns actual list of notifications
     */
    Observable<NotificationEntityListWrapper> getNotifications();

    /**
     * Registrate callback instance that is called when new notification is received
     *
     * @param callback notification callback
     */
    void addNotificationReceivedCallback(NotificationReceivedCallback callback);

    /**
     * Interface that offers callback after new notification is received
     */
    public interface NotificationReceivedCallback {

        /**
         * Called when new notification is received
         */
        void onNotificationReceived(NotificationEntity notificationEntity);
    }
}
