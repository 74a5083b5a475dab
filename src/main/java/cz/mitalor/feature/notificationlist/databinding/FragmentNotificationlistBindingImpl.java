/*
 * Implements the notification list screen's binding: it maps views from the inflated hierarchy
 * into fields, watches four observables on the view model and pushes their values into views.
 * Setters and observer callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. Click and
 * refresh listeners are created once and forward to whichever view model is current, chosen by a
 * source id.
 */
package cz.mitalor.feature.notificationlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.notificationlist.BR;
import cz.mitalor.feature.notificationlist.R;

/**
 * Implements the click and refresh listener interfaces so that the three listener objects built in
 * the constructor can call back into this class with their source id.
 */
public class FragmentNotificationlistBindingImpl extends FragmentNotificationlistBinding implements cz.mitalor.feature.notificationlist.generated.callback.OnClickListener.Listener, cz.mitalor.feature.notificationlist.generated.callback.OnRefreshListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with the slot each one takes in
        // the bindings array: rl_top_actionbar goes to slot 7 and iv_checkmark to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_actionbar, 7);
        sViewsWithIds.put(R.id.iv_checkmark, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;

    public FragmentNotificationlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 9 slots, one per mapped view,
        // which the next constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentNotificationlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observer slot for each watched view model field, indices 0 to 3,
        // which match the cases in onFieldChange. Slot order is fixed: 6 is the undo button, 1 the
        // back arrow, 8 the checkmark, 7 the action bar, 4 the list, 5 the empty label, 2 the
        // title, 0 the root and 3 the refresh layout.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (cz.mitalor.feature.notificationlist.presentation.ui.BoldFontedTextView) bindings[5]
            , (cz.mitalor.feature.notificationlist.presentation.ui.BoldFontedTextView) bindings[2]
            );
        // Clears the tags placed on bound views during mapping.
        this.btnUndo.setTag(null);
        this.ibTopActionbarBackArrow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvNotifFragmentList.setTag(null);
        this.tvNoNotificationsLabel.setTag(null);
        this.tvTopActionbarTitle.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new cz.mitalor.feature.notificationlist.generated.callback.OnClickListener(this, 3);
        // The integer given to each listener is its source id. The undo button listener uses 3 and
        // the back arrow listener uses 1, which are the cases handled in _internalCallbackOnClick.
        // The refresh listener uses 2.
        mCallback1 = new cz.mitalor.feature.notificationlist.generated.callback.OnClickListener(this, 1);
        mCallback3 = new cz.mitalor.feature.notificationlist.generated.callback.OnRefreshListener(this, 2);
        // Starts with every binding marked dirty, so the first pass sets listeners, colour, texts
        // and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 replaces any pending bits. This loses nothing, because 0x40 is
                // part of every mask tested in executeBindings and the next pass rewrites all
                // views.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observable change, means the views lag behind the
            // data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id, so a caller that sets variables by id can tell
        // whether this layout declares that variable.
        boolean variableSet = true;
        // The cast throws ClassCastException if the object is not the type expected for this id.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.notificationlist.presentation.viewmodel.NotificationListFragmentViewModel) variable);
        }
        else if (BR.notificationAdapter == variableId) {
            setNotificationAdapter((cz.mitalor.feature.notificationlist.presentation.ui.adapter.NotificationAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.notificationlist.presentation.viewmodel.NotificationListFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the masks of all four view model reads, so a new view model re-reads
            // the title, the empty text, refreshing and the list, but it leaves the adapter
            // untouched.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the viewModel property changed, before the rebind
        // is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setNotificationAdapter(@Nullable cz.mitalor.feature.notificationlist.presentation.ui.adapter.NotificationAdapter NotificationAdapter) {
        this.mNotificationAdapter = NotificationAdapter;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x60, so a new adapter re-runs just the adapter
            // assignment on the RecyclerView.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.notificationAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls in executeBindings: 0 is the
        // title, 1 the empty-list text, 2 refreshing and 3 the notifications.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoNotifications((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNotifications((androidx.lifecycle.LiveData<java.util.List<cz.mitalor.feature.notificationlist.presentation.model.NotificationAdapterItemModel>>) object, fieldId);
        }
        // An unknown slot reports no change, so nothing is rebound.
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty. Returning true tells the
        // base class to request a rebind; the other three handlers follow the same rule with their
        // own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNoNotifications(androidx.lifecycle.LiveData<java.lang.String> ViewModelNoNotifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNotifications(androidx.lifecycle.LiveData<java.util.List<cz.mitalor.feature.notificationlist.presentation.model.NotificationAdapterItemModel>> ViewModelNotifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelNoNotifications = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        boolean viewModelRefreshingGet = false;
        java.lang.String viewModelNoNotificationsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<cz.mitalor.feature.notificationlist.presentation.model.NotificationAdapterItemModel>> viewModelNotifications = null;
        boolean viewModelNotificationsNotEmpty = false;
        // The variables are read once into locals, so the whole pass works on one view model and
        // one adapter even if a setter runs meanwhile.
        cz.mitalor.feature.notificationlist.presentation.viewmodel.NotificationListFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        java.util.List<cz.mitalor.feature.notificationlist.presentation.model.NotificationAdapterItemModel> viewModelNotificationsGetValue = null;
        boolean viewModelNotificationsGetValueIsEmpty = false;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        cz.mitalor.feature.notificationlist.presentation.ui.adapter.NotificationAdapter notificationAdapter = mNotificationAdapter;

        // 0x5f covers bits 0 to 4 plus the invalidate bit. If none of them is set, no view model
        // value needs reading.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {


                // With a null view model the LiveData stays null, the registration below passes
                // null for slot 0, and the title text is set to null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Points observer slot 0 at the current title LiveData, so later value changes
                // come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {


                if (viewModel != null) {
                    // read viewModel.noNotifications
                    viewModelNoNotifications = viewModel.getNoNotifications();
                }
                updateLiveDataRegistration(1, viewModelNoNotifications);


                if (viewModelNoNotifications != null) {
                    // read viewModel.noNotifications.getValue()
                    viewModelNoNotificationsGetValue = viewModelNoNotifications.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {


                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.isRefreshing();
                }
                // refreshing is an ObservableBoolean, not LiveData, so it uses the plain
                // registration call.
                updateRegistration(2, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {


                if (viewModel != null) {
                    // read viewModel.notifications
                    viewModelNotifications = viewModel.getNotifications();
                }
                updateLiveDataRegistration(3, viewModelNotifications);


                if (viewModelNotifications != null) {
                    // read viewModel.notifications.getValue()
                    viewModelNotificationsGetValue = viewModelNotifications.getValue();
                }


                // A null list leaves isEmpty false, so the list-visible flag is true and the
                // empty-label flag is false. Only a non-null empty list flips them: the value []
                // gives isEmpty true and NotEmpty false.
                if (viewModelNotificationsGetValue != null) {
                    // read viewModel.notifications.getValue().isEmpty()
                    viewModelNotificationsGetValueIsEmpty = viewModelNotificationsGetValue.isEmpty();
                }
                viewModelNotificationsNotEmpty = !viewModelNotificationsGetValueIsEmpty;
            }
        }
        // The listeners and the spinner colour depend on no variable, so they are set only when
        // everything is invalidated.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnUndo.setOnClickListener(mCallback2);
            this.ibTopActionbarBackArrow.setOnClickListener(mCallback1);
            this.mboundView3.setOnRefreshListener(mCallback3);
            // Reads the accent colour from resources through the refresh layout's view and hands
            // it to the colour-scheme adapter.
            cz.mitalor.feature.notificationlist.presentation.ui.databinding.SwipeRefreshLayoutBindingAdapterKt.setSchemeColor(this.mboundView3, getColorFromResource(this.mboundView3, R.color.notificationsColorAccent));
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.mboundView3.setRefreshing(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs when the adapter changes or when everything is invalidated. A null adapter is
            // passed on as it is.
            cz.mitalor.base.databinding.RecyclerViewBindingAdapterKt.setAdapterBindingAdapter(this.rvNotifFragmentList, notificationAdapter);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The list and the empty label get opposite flags, both taken from the same read of
            // the notifications value.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.rvNotifFragmentList, viewModelNotificationsNotEmpty);
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tvNoNotificationsLabel, viewModelNotificationsGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoNotificationsLabel, viewModelNoNotificationsGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopActionbarTitle, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id given to each OnClickListener in the constructor: 3 is the undo
        // button and 1 is the back arrow.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                cz.mitalor.feature.notificationlist.presentation.viewmodel.NotificationListFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel was copied into a local first, so the null check and the call see the
                // same object. With no view model the tap does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUndoButtonTap();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                cz.mitalor.feature.notificationlist.presentation.viewmodel.NotificationListFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateUp();
                }
                break;
            }
        }
    }
    /**
     * Only one refresh listener exists, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {

            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.mitalor.feature.notificationlist.presentation.viewmodel.NotificationListFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The swipe only asks the view model to reload. The spinner state comes back
                // through the refreshing observable in slot 2.
                viewModel.refreshNotifications();
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.noNotifications
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel.notifications
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): notificationAdapter
        flag 6 (0x40L): all bindings (invalidateAll)
    flag mapping end*/
}
