/*
 * Connects the scanner fragment's root layout to a ScannerScreensViewModel through the AndroidX
 * data binding library and keeps a nested start-overlay binding that gets the same view model.
 * Pending work is tracked as bits in mDirtyFlags (0x1 permission LiveData, 0x2 tutorial-button
 * LiveData, 0x4 view model, 0x8 static bindings). setViewModel, LiveData callbacks routed through
 * onFieldChange, and invalidateAll set these bits. executeBindings later takes and clears them
 * under the object's lock, re-reads only the values whose bits are set, and pushes them to views.
 * Taps on the settings button and the info icon reach view model methods through
 * _internalCallbackOnClick.
 */
package cz.mitalor.feature.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.scanner.BR;
import cz.mitalor.feature.scanner.R;
import cz.mitalor.feature.scanner.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the two listener objects built in the constructor
 * call back into _internalCallbackOnClick with their source id.
 */
public class FragmentScannerScannerBindingImpl extends FragmentScannerScannerBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the total slot count (indexes 0 to 15) and must match the count passed to
        // mapBindings; slot 2 holds the included overlay layout, whose binding is placed in slot
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, new String[]{"scanner_scanner_start_overlay"}, new int[]{6},
                new int[]{R.layout.scanner_scanner_start_overlay});
        // Views found by resource id rather than by binding tag; each id maps to a slot from 7 to
        // 15, and the constructor casts the array entries at exactly those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_app_suite_fragment_top_actionbar, 7);
        sViewsWithIds.put(R.id.ib_top_actionbar_left_icon, 8);
        sViewsWithIds.put(R.id.ib_top_actionbar_scanner_icon, 9);
        sViewsWithIds.put(R.id.rl_texture_wrapper, 10);
        sViewsWithIds.put(R.id.texture, 11);
        sViewsWithIds.put(R.id.rl_scanner_info, 12);
        sViewsWithIds.put(R.id.pb_scanner_info, 13);
        sViewsWithIds.put(R.id.tw_scanner_info, 14);
        sViewsWithIds.put(R.id.ll_camera_permission_content_wrapper, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included overlay from slot 6; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    public final ScannerScannerStartOverlayBinding startOverlayBinding;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 (source id 1) goes on the info icon and mCallback2 (source id 2) on the settings
     * button, both only in the static-bindings pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // dirty bits: 0x1 permissionScreenVisible, 0x2 tutorialButtonEnabled, 0x4 viewModel, 0x8 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflation-time entry: mapBindings walks the root view and fills a 16-entry array, using
     * sIncludes for the overlay and sViewsWithIds for id-only views.
     */
    public FragmentScannerScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentScannerScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching LiveData registration slots 0 and 1;
        // each array index passed here must agree with the slot numbers above.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (cz.mitalor.app.ui.view.HighlightedImageButton) bindings[1]
            , (cz.mitalor.app.ui.view.HighlightedImageButton) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (cz.mitalor.synevision.camera.ui.view.AutoFitTextureView) bindings[11]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[4]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[14]
            );
        // Clears the tags that were used to find these views during mapping.
        this.btnCameraPermissionSettings.setTag(null);
        this.ibNotificationInfoIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startOverlayBinding = (ScannerScannerStartOverlayBinding) bindings[6];
        // Registers the overlay as a child binding of this one.
        setContainedBinding(this.startOverlayBinding);
        this.rlCameraPermissionScreen.setTag(null);
        this.rlScannerContent.setTag(null);
        this.twCameraPermissionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // The first executeBindings pass applies the static bindings and both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings (0xf, 0xd, 0xe and 0xc each
                // contain it), so a full invalidate reruns every view update and not only the
                // static ones.
                mDirtyFlags = 0x8L;
        }
        startOverlayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; otherwise the overlay's own state
            // decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startOverlayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.scanner.legacy.ScannerScreensViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.scanner.legacy.ScannerScreensViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of masks 0xd, 0xe and 0xc, so a new view model re-reads both LiveData,
            // moves the observers to them, and hands the model to the overlay.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.startOverlayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateLiveDataRegistration: 0 is
        // permissionScreenVisible, 1 is tutorialButtonEnabled, and any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onPermissionScreenVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTutorialButtonEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onPermissionScreenVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; the true result reports that the
        // change was taken and needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTutorialButtonEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        // Same rule as above, marking bit 0x2 for the tutorial button LiveData.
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
        // Taking and zeroing the flags under the lock means bits set by observers while views
        // update stay for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPermissionScreenVisible = null;
        cz.mitalor.feature.scanner.legacy.ScannerScreensViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTutorialButtonEnabled = null;
        java.lang.Boolean viewModelPermissionScreenVisibleGetValue = null;
        java.lang.Boolean viewModelTutorialButtonEnabledGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8, so this LiveData is re-read when its value changed, the
            // view model changed, or on a full invalidate; a change of only 0x2 skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.permissionScreenVisible
                        viewModelPermissionScreenVisible = viewModel.getPermissionScreenVisible();
                    }
                    // Called even with null, so the old observer is dropped when the view model or
                    // its LiveData goes away; slot 0 routes callbacks to
                    // onPermissionScreenVisibleChanged.
                    updateLiveDataRegistration(0, viewModelPermissionScreenVisible);


                    // A null LiveData or a null current value leaves the Boolean null, and that
                    // null is passed unchanged to the visibility adapter below.
                    if (viewModelPermissionScreenVisible != null) {
                        // read viewModel.permissionScreenVisible.getValue()
                        viewModelPermissionScreenVisibleGetValue = viewModelPermissionScreenVisible.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8: tutorial button value changed, view model changed, or full
            // invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tutorialButtonEnabled
                        viewModelTutorialButtonEnabled = viewModel.getTutorialButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelTutorialButtonEnabled);


                    if (viewModelTutorialButtonEnabled != null) {
                        // read viewModel.tutorialButtonEnabled.getValue()
                        viewModelTutorialButtonEnabledGetValue = viewModelTutorialButtonEnabled.getValue();
                    }
            }
        }
        // Click listeners and fixed resource strings are set only on a full invalidate, never on a
        // LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCameraPermissionSettings.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCameraPermissionSettings, this.btnCameraPermissionSettings.getResources().getString(R.string.btn_camera_permission_go_to_settings));
            this.ibNotificationInfoIcon.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twCameraPermissionText, this.twCameraPermissionText.getResources().getString(R.string.alert_permission_camera_description));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The Boolean may be null when there is no view model or no value yet.
            cz.mitalor.app.presentation.ui.databinding.HighlightedImageButtonBindingAdapterKt.changeState(this.ibNotificationInfoIcon, viewModelTutorialButtonEnabledGetValue);
        }
        // 0xc is 0x4 and 0x8; LiveData-only changes (0x1, 0x2) leave the overlay's view model
        // alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.startOverlayBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.rlCameraPermissionScreen, viewModelPermissionScreenVisibleGetValue);
        }
        // Runs after setViewModel above, so overlay updates caused by a new view model are applied
        // in this same pass.
        executeBindingsOn(startOverlayBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 2 is the settings button and 1 is the info icon; an unknown id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelOnGoToSettingsClickJavaLangObjectNull = false;
                // viewModel
                cz.mitalor.feature.scanner.legacy.ScannerScreensViewModel viewModel = mViewModel;



                // With no view model set, the tap is ignored.
                viewModelOnGoToSettingsClickJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnGoToSettingsClickJavaLangObjectNull) {




                    viewModel.onGoToSettingsClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelOnInfoClickJavaLangObjectNull = false;
                // viewModel
                cz.mitalor.feature.scanner.legacy.ScannerScreensViewModel viewModel = mViewModel;



                // With no view model set, the tap is ignored.
                viewModelOnInfoClickJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnInfoClickJavaLangObjectNull) {




                    viewModel.onInfoClicked();
                }
                break;
            }
        }
    }
}
