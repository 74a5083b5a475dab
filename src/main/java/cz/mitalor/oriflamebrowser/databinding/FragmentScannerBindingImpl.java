/*
 * Binds the scanner fragment layout, which embeds a scanner_start_overlay layout whose binding
 * this one owns. A ScannerScreensViewModel set here is passed down to the overlay binding and also
 * handles clicks on the notification info icon. Invalidation, pending-binding checks, the
 * lifecycle owner and each executeBindings pass are forwarded to the overlay, so the pair behaves
 * as one binding.
 */
package cz.mitalor.oriflamebrowser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.oriflamebrowser.R;

public class FragmentScannerBindingImpl extends FragmentScannerBinding implements cz.mitalor.oriflamebrowser.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots, indexes 0 to 15. The include inside slot 2 (the content
        // RelativeLayout) adds scanner_start_overlay, and mapBindings puts its binding, not a
        // view, in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"scanner_start_overlay"},
            new int[] {3},
            new int[] { cz.mitalor.oriflamebrowser.R.layout.scanner_start_overlay});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2, the info icon and the content layout, have no id entry. They are found
        // through their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.ll_app_suite_fragment_top_actionbar, 4);
        sViewsWithIds.put(R.id.ib_top_actionbar_left_icon, 5);
        sViewsWithIds.put(R.id.ib_top_actionbar_scanner_icon, 6);
        sViewsWithIds.put(R.id.rl_texture_wrapper, 7);
        sViewsWithIds.put(R.id.texture, 8);
        sViewsWithIds.put(R.id.rl_scanner_info, 9);
        sViewsWithIds.put(R.id.pb_scanner_info, 10);
        sViewsWithIds.put(R.id.tw_scanner_info, 11);
        sViewsWithIds.put(R.id.rl_camera_permission_screen, 12);
        sViewsWithIds.put(R.id.ll_camera_permission_content_wrapper, 13);
        sViewsWithIds.put(R.id.tw_camera_permission_text, 14);
        sViewsWithIds.put(R.id.btn_camera_permission_settings, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final cz.mitalor.oriflamebrowser.databinding.ScannerStartOverlayBinding mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the view model itself is not observed here, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (cz.mitalor.oriflamebrowser.view.HighlightedImageButton) bindings[1]
            , (cz.mitalor.oriflamebrowser.view.HighlightedImageButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (cz.mitalor.synevision.camera.ui.view.AutoFitTextureView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.ibNotificationInfoIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cz.mitalor.oriflamebrowser.databinding.ScannerStartOverlayBinding) bindings[3];
        // Makes this binding the overlay's container, so the overlay's own rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView2);
        this.rlScannerContent.setTag(null);
        setRootTag(root);
        // _internalCallbackOnClick ignores sourceId and calls onInfoClicked whenever a view model
        // is set.
        mCallback4 = new cz.mitalor.oriflamebrowser.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag and drives the one-time listener setup. It also falls in
                // the 0x3 mask, so the first pass hands the view model to the overlay.
                mDirtyFlags = 0x2L;
        }
        // The overlay is invalidated too, so a full rebind redraws both layouts.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay counts as pending here, since it runs from this binding's
        // executeBindings.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the screensViewModel variable
        if (3 == variableId) {
            setScreensViewModel((cz.mitalor.oriflamebrowser.camera.ScannerScreensViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScreensViewModel(@Nullable cz.mitalor.oriflamebrowser.camera.ScannerScreensViewModel ScreensViewModel) {
        this.mScreensViewModel = ScreensViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-send the view model to the overlay.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the overlay observes with the same lifecycle owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.mitalor.oriflamebrowser.camera.ScannerScreensViewModel screensViewModel = mScreensViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.ibNotificationInfoIcon.setOnClickListener(mCallback4);
        }
        // Worked case: after setScreensViewModel the bits are 0x1. 0x1 & 0x2 is 0, so the listener
        // is not reset, but 0x1 & 0x3 is 1, so the overlay gets the new view model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setScreensViewModel(screensViewModel);
        }
        // Runs the overlay's pending bindings after its variable is set, on every pass, even when
        // no bit here was dirty.
        executeBindingsOn(mboundView2);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // screensViewModel != null
        boolean screensViewModelJavaLangObjectNull = false;
        // screensViewModel
        cz.mitalor.oriflamebrowser.camera.ScannerScreensViewModel screensViewModel = mScreensViewModel;



        // Without a view model the click is ignored.
        screensViewModelJavaLangObjectNull = (screensViewModel) != (null);
        if (screensViewModelJavaLangObjectNull) {




            screensViewModel.onInfoClicked();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screensViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
