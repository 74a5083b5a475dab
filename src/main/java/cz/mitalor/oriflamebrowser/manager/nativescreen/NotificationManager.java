/*
 * Contract for the notification overlay: it marks notifications seen, shows or hides the overlay,
 * receives new notifications, and reports clicks and the all-seen state to callers.
 */
package cz.mitalor.oriflamebrowser.manager.nativescreen;

import android.app.FragmentManager;
import android.content.Intent;

import cz.mitalor.oriflamebrowser.model.entity.NotificationEntity;
import cz.mitalor.oriflamebrowser.storage.NotificationStorageRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public interface NotificationManager {
    void onStart(Intent intent);

    boolean isNotificationScreenVisible();

    void hideNotificationScreen(boolean animate, boolean animatedLeft);

    void showNotificationScreen(boolean animate, boolean animatedLeft);

    void setFragmentManager(FragmentManager fragmentManager);

    void addNotificationReceivedCallback(NotificationStorageRepository.NotificationReceivedCallback notificationReceivedCallback);

    void storeTestNotification(NotificationEntity notificationEntity);

    void setOnNotificationClickedSubscriber(Consumer<NotificationEntity> subscriber);

    /**
     * Emits whether every stored notification has been seen, as reported by the storage
     * repository.
     */
    Observable<Boolean> getAllNotificationsSeenObservable();
}
