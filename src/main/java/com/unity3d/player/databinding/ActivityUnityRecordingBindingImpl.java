/*
 * Turns view-model state into view changes through a dirty-flag bitmask. Setters and LiveData
 * callbacks OR bits into mDirtyFlags under the object lock and request a rebind; executeBindings
 * later takes and clears the mask and reapplies only the parts whose bits are set. Clicks flow the
 * other way, through two OnClickListener instances whose source ids select the view-model method.
 * LiveData slots 0 and 1 keep the binding observing isRecordingVisible and isRecording of the
 * current view model.
 */
package com.unity3d.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavia.unity.UnityRecordingActivityViewModel;
import com.unity3d.player.BR;
import com.unity3d.player.R;

/**
 * Binds the recording screen to UnityRecordingActivityViewModel: the back and record buttons call
 * the view model, the record button shows while isRecordingVisible holds and is selected while
 * isRecording holds.
 */
@SuppressWarnings("unchecked")
public class ActivityUnityRecordingBindingImpl extends ActivityUnityRecordingBinding implements com.unity3d.player.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fl_unity_player has an id but no binding expression, so it is found by id and lands in
        // slot 3. Slots 0 to 2 are the tagged views that carry expressions.
        sViewsWithIds.put(R.id.fl_unity_player, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUnityRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a four-element array, one slot per view, before any
        // field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityUnityRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots this binding can observe, matching the indices passed
        // to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the per-view binding tags leaves only the root's tag, which setRootTag sets
        // next so the binding can later be found from its root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.unity3d.player.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.unity3d.player.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Apart from the all-ones starting value, only this method sets bit 0x8. Every
                // mask in executeBindings includes that bit, so a full invalidation recomputes and
                // reapplies everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UnityRecordingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UnityRecordingActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 feeds both derived values, because a new view model brings new LiveData
            // objects to read and observe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelIsRecordingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onViewModelIsRecording((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelIsRecordingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRecordingVisible, int fieldId) {
        // A change is acted on only when it is reported for BR._all. Any other id returns false
        // and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelIsRecording(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under one lock means a flag set while the views are
            // being updated survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRecordingVisible = null;
        java.lang.Boolean viewModelIsRecordingVisibleGetValue = null;
        int viewModelIsRecordingVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRecording = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingGetValue = false;
        UnityRecordingActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so visibility is recomputed when isRecordingVisible changes,
            // the view model is replaced, or everything is invalidated. A change to isRecording
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelIsRecordingVisible = viewModel.isRecordingVisible();
                    }
                    // This runs even when the LiveData is null, so replacing the view model with
                    // null also drops the previous LiveData from slot 0.
                    updateLiveDataRegistration(0, viewModelIsRecordingVisible);


                    if (viewModelIsRecordingVisible != null) {
                        viewModelIsRecordingVisibleGetValue = viewModelIsRecordingVisible.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing view model, a null
                    // LiveData or an unset value all hide the record button. Only true gives
                    // VISIBLE.
                    viewModelIsRecordingVisibleViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordingVisibleGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0xe is 0x2 | 0x4 | 0x8, applying the same rule to the selected state.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelIsRecording = viewModel.isRecording();
                    }
                    updateLiveDataRegistration(1, viewModelIsRecording);


                    if (viewModelIsRecording != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecording.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // Listeners are attached only under bit 0x8, that is, on the first pass or after
            // invalidateAll. setViewModel does not reattach them.
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelIsRecordingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView2.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click after setViewModel reaches the new
        // model without reattaching listeners. With no view model the click does nothing.
        UnityRecordingActivityViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onBackArrowClicked();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onRecordingClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRecordingVisible
        flag 1 (0x2L): viewModel.isRecording
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
