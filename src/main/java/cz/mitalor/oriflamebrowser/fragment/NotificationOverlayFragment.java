/*
 * Shows the stored notifications in a RecyclerView, or a translated "no notifications" label when
 * there are none. onCreate injects the repository and session manager, and that must happen before
 * onCreateView, which inflates the layout, binds the views and starts an asynchronous load whose
 * result goes to setViews. setViews builds the layout manager, adapter and divider only for a
 * non-empty list. notifyNewNotificationReceived builds any of those pieces still missing and then
 * adds one item, so it works whether or not a load has filled the list. The click listener must be
 * set before either path creates the adapter.
 */
package cz.mitalor.oriflamebrowser.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.initialscreens.util.ui.FontSwitcher;
import cz.mitalor.oriflamebrowser.TallaviaApp;
import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.adapter.NotificationRecyclerAdapter;
import cz.mitalor.oriflamebrowser.model.entity.NotificationEntity;
import cz.mitalor.oriflamebrowser.model.entity.NotificationEntityListWrapper;
import cz.mitalor.oriflamebrowser.storage.NotificationStorageRepository;
import cz.mitalor.oriflamebrowser.util.CrashLogger;
import cz.mitalor.oriflamebrowser.view.HighlightedImageButton;
import cz.mitalor.oriflamebrowser.view.NotificationDividerItemDecoration;
import cz.mitalor.translations.Translator;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class NotificationOverlayFragment extends Fragment {

    @Inject
    NotificationStorageRepository notificationStorageRepository;

    @Inject
    SessionManager sessionManager;

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Null until setViews or notifyNewNotificationReceived builds it; the push path creates one
     * only when this is null, so after a load it adds to the adapter setViews created.
     */
    private NotificationRecyclerAdapter mAdapter;
    private TextView mNoNotificationsTextview;
    /**
     * Handed to each adapter at construction, so changing it later does not reach an adapter that
     * already exists.
     */
    private View.OnClickListener onNotificationClickedListener;
    /**
     * Kept so the push path can see that a divider was already added and does not add a second
     * one.
     */
    private NotificationDividerItemDecoration mDecoration;


    /**
     * Attaches an empty arguments Bundle; none of the shown code reads arguments.
     */
    static public NotificationOverlayFragment newInstance() {
        Bundle args = new Bundle();
        NotificationOverlayFragment fragment = new NotificationOverlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields from the app component; getEntitiesFromRealm and both adapter
        // constructions read these fields, so this must run first.
        TallaviaApp.Companion.getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_list, container, false);
        findViews(view);
        // Runs after findViews because the result handler writes to mRecyclerView and
        // mNoNotificationsTextview.
        getEntitiesFromRealm();
        return view;
    }

    private void findViews(View view) {
        mRecyclerView = view.findViewById(R.id.rw_notif_fragment_list);
        mNoNotificationsTextview = view.findViewById(R.id.tw_no_notifications_label);

        TextView titleTextView = view.findViewById(com.tallavia.tallavia.R.id.tw_top_actionbar_title);
        titleTextView.setText(Translator.get().getString(R.string.lbl_notification_list_title));
        mNoNotificationsTextview.setText(Translator.get().getString(R.string.lbl_notification_list_no_notifications));

        FontSwitcher.changeFont(mNoNotificationsTextview);
        FontSwitcher.changeFont(titleTextView);

        HighlightedImageButton backButton = view.findViewById(com.tallavia.tallavia.R.id.ib_top_actionbar_back_arrow);

        final NotificationOverlayFragment fragment = this;
        // Delegates to the hosting activity's back handling, which detaches the overlay the way
        // the system back key would.
        backButton.setOnClickListener(v -> fragment.getActivity().onBackPressed());
    }

    private void getEntitiesFromRealm() {

        // When injection has not filled the repository, nothing is loaded and both views keep the
        // visibility set by the layout.
        if (notificationStorageRepository != null) {

            // On success the wrapper's list goes to setViews; on error the throwable is only
            // logged and the views are left unchanged.
            notificationStorageRepository.getNotifications().subscribe(new Consumer<NotificationEntityListWrapper>() {
                @Override
                public void accept(NotificationEntityListWrapper notificationEntityListWrapper) {
                    setViews(notificationEntityListWrapper.getNotificationArrayList());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    CrashLogger.Companion.logException(
                            "NotificationOverlayFragment",
                            "getEntitiesFromRealm",
                            throwable);
                }
            });
        }
    }

    /**
     * A null or empty list changes nothing, so the label keeps its layout visibility; otherwise
     * the label is hidden and the list is shown.
     */
    private void setViews(ArrayList<NotificationEntity> notificationEntities) {
        if (notificationEntities != null && !notificationEntities.isEmpty()) {
            mNoNotificationsTextview.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);

            mAdapter = new NotificationRecyclerAdapter(onNotificationClickedListener, sessionManager.getLocaleOrDefault());
            mRecyclerView.setAdapter(mAdapter);

            // Sorts in place by NotificationEntity's natural ordering, which mutates the wrapper's
            // list, before the adapter receives it.
            Collections.sort(notificationEntities);

            mDecoration = new NotificationDividerItemDecoration(getActivity());
            mRecyclerView.addItemDecoration(mDecoration);

            mAdapter.setNotifications(notificationEntities);
        }
    }

    public void setOnNotificationClickedListener(View.OnClickListener onNotificationClickedListener) {
        this.onNotificationClickedListener = onNotificationClickedListener;
    }

    /**
     * Used for a single arriving notification; if neither the field nor the fragment's view holds
     * the RecyclerView, it logs and drops the notification.
     */
    public void notifyNewNotificationReceived(NotificationEntity notification) {
        if (mRecyclerView == null) {
            if (getView() == null) {
                Log.e("NotificationFragment", "Can't find recyclerView.");
                return;
            }
            // Recovers the list from the root view when this runs before findViews has set the
            // field.
            mRecyclerView = getView().findViewById(R.id.rw_notif_fragment_list);
        }

        if (mRecyclerView.getVisibility() != View.VISIBLE) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        if (mNoNotificationsTextview != null && mNoNotificationsTextview.getVisibility() != View.GONE) {
            mNoNotificationsTextview.setVisibility(View.GONE);
        }

        if (mLayoutManager == null) {
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
        }

        if (mAdapter == null) {
            mAdapter = new NotificationRecyclerAdapter(onNotificationClickedListener, sessionManager.getLocaleOrDefault());
            mRecyclerView.setAdapter(mAdapter);
        }

        if (mDecoration == null) {
            mDecoration = new NotificationDividerItemDecoration(getActivity());
            mRecyclerView.addItemDecoration(mDecoration);
        }

        mAdapter.addNewNotification(notification);
        // Scrolls to the first position after the add, so the list ends at its top.
        mRecyclerView.smoothScrollToPosition(0);
    }
}
