/*
 * Keeps the notification-list views in step with the adapter and the view model. The setters and
 * the LiveData change callback set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed. The
 * view model's notificationsList LiveData is observed in local slot 0, so each new list value
 * decides again whether the RecyclerView or the empty label is visible. Clicks on the back button
 * go through mBackClickCallback to the view model's onBackClicked.
 */
package cz.mitalor.feature.oldnotificationlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.oldnotificationlist.BR;
import cz.mitalor.feature.oldnotificationlist.R;

public class FragmentNotificationslistBindingImpl extends FragmentNotificationslistBinding implements cz.mitalor.feature.oldnotificationlist.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no bound expressions, so mapBindings stores them at
        // indices 4 and 5 after the tagged views at 0–3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_bar, 4);
        sViewsWithIds.put(R.id.tw_top_actionbar_title, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mBackClickCallback;
    // dirty flags: 0x1 viewModel.notificationsList, 0x2 adapter, 0x4 viewModel, 0x8 all
    public long mDirtyFlags = -1L;

    public FragmentNotificationslistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: indices 0–3 hold the tagged views and 4–5 hold the
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentNotificationslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the single LiveData slot used for
        // viewModel.notificationsList.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (cz.mitalor.app.ui.view.HighlightedImageButton) bindings[1]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[3]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[5]
            );
        // The views have already been located through their tags, so the tags are cleared here.
        this.ibTopActionbarBackArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.twNoNotificationsLabel.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view returns this same
        // binding.
        setRootTag(root);
        // listeners
        mBackClickCallback = new cz.mitalor.feature.oldnotificationlist.generated.callback.OnClickListener(this, 1);
        // 0x8 matches every mask in executeBindings, so the first pass attaches the click listener
        // and the adapter and sets visibility even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // requestRebind only schedules executeBindings and does not run it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((cz.mitalor.feature.oldnotificationlist.presentation.ui.adapter.NotificationsListAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.oldnotificationlist.presentation.viewmodel.NotificationsListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable cz.mitalor.feature.oldnotificationlist.presentation.ui.adapter.NotificationsListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 is tested only by mask 0xa, so a new adapter reruns the RecyclerView adapter
            // binding and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.oldnotificationlist.presentation.viewmodel.NotificationsListFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside mask 0xd, so a new view model causes notificationsList to be read
            // and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, holding the notificationsList LiveData registered in
        // executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificationsList((androidx.lifecycle.LiveData<java.util.List<cz.mitalor.feature.oldnotificationlist.domain.model.NotificationAdapterItemModel>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNotificationsList(androidx.lifecycle.LiveData<java.util.List<cz.mitalor.feature.oldnotificationlist.domain.model.NotificationAdapterItemModel>> ViewModelNotificationsList, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks the list dirty. Returning
        // true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them inside one lock means a setter that runs after
            // this point sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNotificationsListGetValueEmptyViewModelNotificationsListGetValueBoolean = false;
        cz.mitalor.feature.oldnotificationlist.presentation.ui.adapter.NotificationsListAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.util.List<cz.mitalor.feature.oldnotificationlist.domain.model.NotificationAdapterItemModel>> viewModelNotificationsList = null;
        java.util.List<cz.mitalor.feature.oldnotificationlist.domain.model.NotificationAdapterItemModel> viewModelNotificationsListGetValue = null;
        cz.mitalor.feature.oldnotificationlist.presentation.viewmodel.NotificationsListFragmentViewModel viewModel = mViewModel;
        boolean viewModelNotificationsListGetValueBoolean = false;

        // Mask 0xd matches a list change (0x1), a new view model (0x4) or a full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.notificationsList
                viewModelNotificationsList = viewModel.getNotificationsList();
            }
            // Replaces whatever LiveData slot 0 observed before. With a null view model this
            // registers null, which stops observing the previous list.
            updateLiveDataRegistration(0, viewModelNotificationsList);

            if (viewModelNotificationsList != null) {
                // read viewModel.notificationsList.getValue()
                viewModelNotificationsListGetValue = viewModelNotificationsList.getValue();
            }

            // A null view model, a null LiveData or a null list value leaves the empty flag false,
            // which is the same outcome as a non-empty list.
            if (viewModelNotificationsListGetValue != null) {
                // read viewModel.notificationsList.getValue().empty
                viewModelNotificationsListGetValueEmptyViewModelNotificationsListGetValueBoolean = viewModelNotificationsListGetValue.isEmpty();
            }
            // Example: a list of 3 items gives empty false, so the RecyclerView receives true and
            // the label false. An empty list reverses both values.
            viewModelNotificationsListGetValueBoolean = !viewModelNotificationsListGetValueEmptyViewModelNotificationsListGetValueBoolean;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidate, because mBackClickCallback is final and never needs
            // to be rebound.
            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.ibTopActionbarBackArrow, mBackClickCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa matches a new adapter or a full invalidate. The adapter value passed here
            // may be null.
            cz.mitalor.base.databinding.RecyclerViewBindingAdapterKt.setAdapterBindingAdapter(this.mboundView2, adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView2, viewModelNotificationsListGetValueBoolean);
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.twNoNotificationsLabel, viewModelNotificationsListGetValueEmptyViewModelNotificationsListGetValueBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cz.mitalor.feature.oldnotificationlist.presentation.viewmodel.NotificationsListFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, so a click before setViewModel, or after it is set to
        // null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClicked();
        }
    }
}
