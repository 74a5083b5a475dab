/*
 * Bundles the manager and the clicked row so that the click can be handled later as a Runnable.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen;

import android.view.View;

/**
 * Runs on the main looper after a row of the notification overlay was clicked: the row's view id
 * is the notification id. Marks it seen and hands the stored entity to the subscriber set on the
 * manager at click time.
 */
public final class NotificationClickTask implements Runnable {

    private final NotificationManagerImpl notificationManager;

    private final View clickedView;

    public NotificationClickTask(NotificationManagerImpl notificationManager, View clickedView) {
        this.notificationManager = notificationManager;
        this.clickedView = clickedView;
    }

    @Override
    public void run() {
        // The seen flag is written before the entity is fetched, and the view id is read when run
        // executes, not when the task is built.
        notificationManager.notificationStorageRepository.setNotificationSeen(clickedView.getId());
        // The subscriber is obtained from the manager each time run executes, through the
        // manager's static accessor.
        notificationManager.notificationStorageRepository.getNotificationEntity(clickedView.getId())
                .subscribe(NotificationManagerImpl.getOnNotificationClickedSubscriber(notificationManager));
    }
}
