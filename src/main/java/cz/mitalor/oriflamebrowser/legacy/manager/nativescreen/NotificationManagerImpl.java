/*
 * Shows and hides a notification overlay fragment in the browser's frame layout and relays storage
 * events into it. The constructor pulls the repository from the app component and registers itself
 * as a receive callback, so incoming notifications reach the overlay only while it is visible.
 * setFragmentManager must be called first; until then show and hide do nothing. Both look the
 * overlay up by a fixed tag. Clicks in the overlay are posted to the main looper as a
 * NotificationClickTask built from this manager and the clicked entity.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.fragment.NotificationOverlayFragment;
import cz.mitalor.oriflamebrowser.legacy.model.entity.NotificationEntity;
import cz.mitalor.oriflamebrowser.legacy.storage.NotificationStorageRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class NotificationManagerImpl implements NotificationManager, NotificationStorageRepository.NotificationReceivedCallback
{
    /**
     * Tag under which the overlay is added and later found; show, hide, the visibility check and
     * event forwarding all depend on it.
     */
    private static final String FRAGMENT_TAG_NOTIFICATION = "FRAGMENT_TAG_NOTIFICATION";

    @Inject
    public NotificationStorageRepository notificationStorageRepository;

    /**
     * Null until setFragmentManager is called; while null, lookups return null and show or hide
     * change nothing.
     */
    public FragmentManager              fragmentManager;
    public Consumer<NotificationEntity> onNotificationClickedSubscriber;
    public Context context;

    @Inject
    public NotificationManagerImpl(Context context)
    {
        this.context = context;
        // Injection must run before the next line: addNotificationReceivedCallback skips
        // registration while the repository is null, and a repository set later by the factory
        // does not register this instance.
        LegacyApp.INSTANCE.getAppComponent().inject(this);
        addNotificationReceivedCallback(this);
    }

    /** Accessor for the notification click subscriber. */
    public static Consumer<NotificationEntity> getOnNotificationClickedSubscriber(NotificationManagerImpl notificationManager)
    {
        // Returns null if setOnNotificationClickedSubscriber was never called.
        return notificationManager.onNotificationClickedSubscriber;
    }

    @Override
    public void onStart(Intent intent)
    {
        final Bundle extras = intent.getExtras();

        if (extras == null) {
            return;
        }

        // Only an intent carrying extra_notification_id marks a notification as seen, with the id
        // read as an int; other intents leave storage untouched.
        if (extras.containsKey("extra_notification_id")) {
            int id = extras.getInt("extra_notification_id");
            notificationStorageRepository.setNotificationSeen(id);
        }
    }

    @Override
    public void setFragmentManager(FragmentManager fragmentManager)
    {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void setOnNotificationClickedSubscriber(Consumer<NotificationEntity> onNotificationClickedSubscriber)
    {
        this.onNotificationClickedSubscriber = onNotificationClickedSubscriber;
    }

    @Override
    public void showNotificationScreen(boolean popNext, boolean animationDirectionToRight)
    {
        if (fragmentManager != null) {
            NotificationOverlayFragment notificationOverlayFragment = NotificationOverlayFragment.newInstance();
            attachOnNotificationClickedListener(notificationOverlayFragment);

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // Animations are set only when popNext is true. Toward the right it enters from the
            // left and exits to the right; otherwise the reverse pair is used.
            if (popNext) {
                if (animationDirectionToRight) {
                    fragmentTransaction.setCustomAnimations(R.animator.enter_from_left, R.animator.exit_to_right);
                } else {
                    fragmentTransaction.setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left);
                }
            }
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, but the change may then be lost on restore.
            fragmentTransaction.add(R.id.framelayout_webview_browser, notificationOverlayFragment,
                    FRAGMENT_TAG_NOTIFICATION).commitAllowingStateLoss();
        }
    }

    @Override
    public void hideNotificationScreen(boolean popNext, boolean animationDirectionToRight)
    {
        // Only a visible overlay found under the tag is removed; a hidden or missing one is left
        // alone.
        if (isNotificationScreenVisible() && fragmentManager != null) {
            NotificationOverlayFragment notificationOverlayFragment = getNotificationOverlayFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            if (popNext) {
                if (animationDirectionToRight) {
                    fragmentTransaction.setCustomAnimations(R.animator.enter_from_left, R.animator.exit_to_right);
                } else {
                    fragmentTransaction.setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left);
                }
            }
            fragmentTransaction.remove(notificationOverlayFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public boolean isNotificationScreenVisible()
    {
        NotificationOverlayFragment notificationOverlayFragment = getNotificationOverlayFragment();
        return notificationOverlayFragment != null && notificationOverlayFragment.isVisible();
    }

    @Override
    public void addNotificationReceivedCallback(NotificationStorageRepository.NotificationReceivedCallback notificationReceivedCallback)
    {
        if (notificationStorageRepository != null) {
            notificationStorageRepository.addNotificationReceivedCallback(notificationReceivedCallback);
        }
    }

    @Override
    public Observable<Boolean> getAllNotificationsSeenObservable()
    {
        // Has no null guard, so the repository must be injected before this is called.
        return notificationStorageRepository.areAllNotificationsSeen();
    }

    @Override
    public void storeTestNotification(NotificationEntity testNotificationEntity)
    {
        if (notificationStorageRepository != null) {
            // subscribe starts the store with no handlers, so its completion is not observed.
            notificationStorageRepository.storeNotificationEntity(testNotificationEntity).subscribe();
        }
    }

    @Override
    public void onNotificationReceived(NotificationEntity notificationEntity)
    {
        // New notifications are pushed only into a visible overlay; otherwise the event is dropped
        // here.
        if (isNotificationScreenVisible() && getNotificationOverlayFragment() != null) {
            getNotificationOverlayFragment().notifyNewNotificationReceived(notificationEntity);
        }
    }

    public final NotificationOverlayFragment getNotificationOverlayFragment()
    {
        if (fragmentManager != null) {
            return (NotificationOverlayFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG_NOTIFICATION);
        }
        return null;
    }

    public final void attachOnNotificationClickedListener(NotificationOverlayFragment notificationOverlayFragment)
    {
        // The click is re-posted on the application context's main looper, so the task runs on the
        // UI thread even if the listener fires on another thread.
        notificationOverlayFragment.setOnNotificationClickedListener(notificationEntity -> new Handler(context.getApplicationContext().getMainLooper()).post(new NotificationClickTask(this, notificationEntity)));
    }
}
