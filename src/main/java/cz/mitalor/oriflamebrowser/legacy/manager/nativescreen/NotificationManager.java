/*
 * Contract for a native notification overlay shown over the browser: callers supply a fragment
 * manager and a click consumer, then show, hide or query the overlay, pass launch intents to
 * onStart, and observe whether every stored notification has been seen.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen;

import android.app.FragmentManager;
import android.content.Intent;

import cz.mitalor.oriflamebrowser.legacy.model.entity.NotificationEntity;
import cz.mitalor.oriflamebrowser.legacy.storage.NotificationStorageRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public interface NotificationManager
{
    void onStart(Intent intent);

    void setFragmentManager(FragmentManager fragmentManager);

    void setOnNotificationClickedSubscriber(Consumer<NotificationEntity> onNotificationClickedSubscriber);

    /**
     * In NotificationManagerImpl, popNext turns on custom transition animations and
     * animationDirectionToRight picks their direction; the direction is ignored when popNext is
     * false.
     */
    void showNotificationScreen(boolean popNext, boolean animationDirectionToRight);

    void hideNotificationScreen(boolean popNext, boolean animationDirectionToRight);

    boolean isNotificationScreenVisible();

    /** New notification was received by app */
    void addNotificationReceivedCallback(NotificationStorageRepository.NotificationReceivedCallback callback);

    /**
     * Callback for observing all notifications seen state.
     */
    Observable<Boolean> getAllNotificationsSeenObservable();

    void storeTestNotification(NotificationEntity testNotificationEntity);
}
