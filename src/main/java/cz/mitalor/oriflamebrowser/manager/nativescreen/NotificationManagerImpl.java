/*
 * Manages the notification overlay fragment and links it to notification storage. The constructor
 * injects the repository from the app component and registers itself for new-notification
 * callbacks, which reach the overlay only while it is visible. Show, hide and visibility checks
 * need setFragmentManager first; without it they do nothing or report false. A click in the
 * overlay marks the notification seen on the main thread and passes its stored entity to the
 * consumer set through setOnNotificationClickedSubscriber.
 */
package cz.mitalor.oriflamebrowser.manager.nativescreen;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cz.mitalor.oriflamebrowser.TallaviaApp;
import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.fragment.NotificationOverlayFragment;
import cz.mitalor.oriflamebrowser.model.entity.NotificationEntity;
import cz.mitalor.oriflamebrowser.storage.NotificationStorageRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class NotificationManagerImpl implements NotificationManager, NotificationStorageRepository.NotificationReceivedCallback{
    @Inject
    NotificationStorageRepository notificationStorageRepository;
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * The field is read when a click is handled, not when the listener is attached, so the
     * consumer set last before the click receives the entity.
     */
    Consumer<NotificationEntity> onNotificationClickedSubscriber;
    private static final String FRAGMENT_TAG_NOTIFICATION = "FRAGMENT_TAG_NOTIFICATION";

    @Inject
    public NotificationManagerImpl(Context context) {
        this.context = context;
        // Injection must come before the next line, because addNotificationReceivedCallback skips
        // registration while the repository is still null.
        TallaviaApp.Companion.getAppComponent().inject(this);
        addNotificationReceivedCallback(this);
    }

    @Override
    public Observable<Boolean> getAllNotificationsSeenObservable() {
        return notificationStorageRepository.areAllNotificationsSeen();
    }

    @Override
    public void onStart(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Only an intent carrying extra_notification_id marks a notification seen; bundles
            // without that key are ignored.
            if (bundle.containsKey("extra_notification_id")) {
                notificationStorageRepository.setNotificationSeen(bundle.getInt("extra_notification_id"));
            }
        }
    }

    @Override
    public boolean isNotificationScreenVisible() {
        Fragment fragment = getNotificationFragment();
        // False when no fragment manager is set or no fragment carries the overlay tag.
        return fragment != null && fragment.isVisible();
    }

    private NotificationOverlayFragment getNotificationFragment() {
        NotificationOverlayFragment notificationFragment = null;
        if (fragmentManager != null) {
            notificationFragment = (NotificationOverlayFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG_NOTIFICATION);
        }
        return notificationFragment;
    }

    @Override
    public void hideNotificationScreen(boolean animate, boolean fromLeft) {
        // Returns without a transaction when the overlay is not shown, so hiding it twice is
        // harmless.
        if (!isNotificationScreenVisible() || fragmentManager == null) {
            return;
        }

        NotificationOverlayFragment fragment = getNotificationFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (animate) {
            if (fromLeft) {
                transaction.setCustomAnimations(R.animator.enter_from_left, R.animator.exit_to_right);
            } else {
                transaction.setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left);
            }
        }

        // commitAllowingStateLoss lets this run after the activity has saved its state, at the
        // cost that the change may be lost on restore.
        transaction.remove(fragment).commitAllowingStateLoss();
    }

    @Override
    public void showNotificationScreen(boolean animate, boolean fromLeft) {
        if (fragmentManager != null) {
            // Each call builds a fresh overlay and attaches the click listener before adding it
            // under the tag that the lookups use.
            NotificationOverlayFragment fragment = NotificationOverlayFragment.newInstance();
            setOnNotificationClickedSubscriber(fragment);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (animate) {
                if (fromLeft) {
                    transaction.setCustomAnimations(R.animator.enter_from_left, R.animator.exit_to_right);
                } else {
                    transaction.setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left);
                }
            }
            transaction.add(R.id.framelayout_webview_browser, fragment, FRAGMENT_TAG_NOTIFICATION).commitAllowingStateLoss();
        }
    }

    private void setOnNotificationClickedSubscriber(NotificationOverlayFragment fragment) {
        // the clicked view's id is the notification id
        fragment.setOnNotificationClickedListener(v -> new Handler(context.getApplicationContext().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                notificationStorageRepository.setNotificationSeen(v.getId());
                notificationStorageRepository.getNotificationEntity(v.getId()).subscribe(onNotificationClickedSubscriber);
            }
        }));
    }

    @Override
    public void onNotificationReceived(NotificationEntity notificationEntity) {
        // A new notification reaches the overlay only while it is visible; otherwise nothing
        // happens here.
        if (isNotificationScreenVisible() && getNotificationFragment() != null) {
            getNotificationFragment().notifyNewNotificationReceived(notificationEntity);
        }
    }

    @Override
    public void setOnNotificationClickedSubscriber(Consumer<NotificationEntity> onNotificationClickedSubscriber) {
        this.onNotificationClickedSubscriber = onNotificationClickedSubscriber;
    }

    @Override
    public void addNotificationReceivedCallback(NotificationStorageRepository.NotificationReceivedCallback notificationReceivedCallback) {
        if (notificationStorageRepository != null) {
            notificationStorageRepository.addNotificationReceivedCallback(notificationReceivedCallback);
        }

    }

    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void storeTestNotification(NotificationEntity notificationEntity) {
        if (notificationStorageRepository != null) {
            // Fire and forget: subscribe with no handlers starts the store and ignores its result,
            // and nothing is stored without a repository.
            notificationStorageRepository.storeNotificationEntity(notificationEntity).subscribe();
        }
    }
}
