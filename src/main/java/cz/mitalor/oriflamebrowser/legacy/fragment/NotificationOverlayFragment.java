/*
 * A platform android.app.Fragment that gets its repository and SessionManager injected in
 * onCreate. onCreateView then finds its views and loads the stored notifications into them. The
 * list pieces (layout manager, adapter and divider decoration) are created either by setViews,
 * when stored notifications exist, or on demand by notifyNewNotificationReceived. Their null
 * checks make sure each piece is attached only once. The click listener must be set before either
 * path creates the adapter, or the rows never receive it.
 */
package cz.mitalor.oriflamebrowser.legacy.fragment;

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

import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.adapter.NotificationRecyclerAdapter;
import cz.mitalor.oriflamebrowser.legacy.model.entity.NotificationEntity;
import cz.mitalor.oriflamebrowser.legacy.storage.NotificationStorageRepository;
import cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton;
import cz.mitalor.oriflamebrowser.legacy.view.NotificationDividerItemDecoration;
import cz.mitalor.translations.Translator;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Shows the stored notification list and adds newly received notifications to it. Same content as
 * the older app's NotificationOverlayFragment on this version's component, storage and views.
 */
public class NotificationOverlayFragment extends Fragment {

    /**
     * Public so that the Dagger injector can assign it directly; it is null until onCreate has
     * run.
     */
    @Inject
    public NotificationStorageRepository notificationStorageRepository;

    @Inject
    public SessionManager sessionManager;

    /**
     * Each of these list fields is also looked up again or created when it is missing, so they may
     * still be null after onCreateView.
     */
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private NotificationRecyclerAdapter mAdapter;
    private TextView mNoNotificationsTextview;
    private View.OnClickListener onNotificationClickedListener;
    private NotificationDividerItemDecoration mDecoration;

    public static NotificationOverlayFragment newInstance() {
        // The bundle is empty but present, so getArguments is non-null for fragments built here.
        Bundle args = new Bundle();
        NotificationOverlayFragment fragment = new NotificationOverlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView, because getEntitiesFromRealm and
        // setViews read the injected fields.
        LegacyApp.INSTANCE.getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_list, container, false);
        findViews(view);
        // findViews must run first, because setViews writes to the views it finds.
        getEntitiesFromRealm();
        return view;
    }

    private void findViews(View view) {
        mRecyclerView = view.findViewById(R.id.rw_notif_fragment_list);
        mNoNotificationsTextview = view.findViewById(R.id.tw_no_notifications_label);

        TextView titleTextView = view.findViewById(R.id.tw_top_actionbar_title);
        titleTextView.setText(Translator.get().getString(R.string.lbl_notification_list_title));
        mNoNotificationsTextview.setText(Translator.get().getString(R.string.lbl_notification_list_no_notifications));

        HighlightedImageButton backButton = view.findViewById(R.id.ib_top_actionbar_back_arrow);
        // The back arrow sends the press to the activity rather than handling it here.
        backButton.setOnClickListener(v -> getActivity().onBackPressed());
    }

    private void getEntitiesFromRealm() {
        // If no repository was injected, nothing is loaded and the empty label stays visible.
        if (notificationStorageRepository != null) {
            // A load error is only logged, so the screen keeps its empty state.
            notificationStorageRepository.getNotifications().subscribe(
                    notificationEntityListWrapper -> setViews(notificationEntityListWrapper.getNotificationArrayList()),
                    throwable -> LegacyApp.logger.logException("NotificationOverlayFragment", "getEntitiesFromRealm", throwable));
        }
    }

    /**
     * Builds the list only when there is at least one item, so the empty label stays visible
     * otherwise.
     */
    private void setViews(ArrayList<NotificationEntity> notificationEntities) {
        if (notificationEntities != null && !notificationEntities.isEmpty()) {
            mNoNotificationsTextview.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Each piece is stored in its field, so notifyNewNotificationReceived reuses it
            // instead of attaching a second layout manager, adapter or divider.
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);

            mAdapter = new NotificationRecyclerAdapter(onNotificationClickedListener, sessionManager.getLocaleOrDefault());
            mRecyclerView.setAdapter(mAdapter);

            // The list is sorted in place by NotificationEntity's own ordering before the adapter
            // receives it, so the adapter shows the sorted order.
            Collections.sort(notificationEntities);

            mDecoration = new NotificationDividerItemDecoration(getActivity());
            mRecyclerView.addItemDecoration(mDecoration);

            mAdapter.setNotifications(notificationEntities);
        }
    }

    /**
     * Takes effect only for adapters created after this call. The clicked row's view id is the
     * notification id.
     */
    public void setOnNotificationClickedListener(View.OnClickListener onNotificationClickedListener) {
        this.onNotificationClickedListener = onNotificationClickedListener;
    }

    /**
     * Each missing piece is created the same way setViews creates it, so the first notification
     * still shows when the list was empty before.
     */
    public void notifyNewNotificationReceived(NotificationEntity notification) {
        // Handles a call that comes before the views were found, by looking the list up again in
        // the current view. If there is no view at all, the notification is logged and dropped.
        if (mRecyclerView == null) {
            if (getView() == null) {
                Log.e("NotificationFragment", "Can't find recyclerView.");
                return;
            }
            mRecyclerView = getView().findViewById(R.id.rw_notif_fragment_list);
        }

        if (mRecyclerView.getVisibility() != View.VISIBLE) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        // The null check is needed because this path can run without findViews having set the
        // label.
        if (mNoNotificationsTextview != null && mNoNotificationsTextview.getVisibility() != View.GONE) {
            mNoNotificationsTextview.setVisibility(View.GONE);
        }

        // A null field means that piece was never made, for example because the stored list was
        // empty and setViews skipped everything.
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

        // The new entity is added without sorting the list again, and the list then scrolls to the
        // first row.
        mAdapter.addNewNotification(notification);
        mRecyclerView.smoothScrollToPosition(0);
    }
}
