/*
 * Binds the scanner fragment layout to a ScannerScreensViewModel and hands that model on to the
 * nested scanner_start_overlay binding. The constructor resolves the layout's views into a 16-slot
 * array, keeps the nested binding and a click callback, then marks everything dirty. Setting the
 * model or invalidating raises bits in mDirtyFlags under the instance lock. executeBindings takes
 * and clears those bits, passes the model to the nested binding when needed, attaches the click
 * listener after a full invalidation and then runs the nested binding's own pending work. Clicks
 * on the notification info icon reach _internalCallbackOnClick, which forwards them to the model's
 * onInfoClicked.
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.oriflamebrowser.legacy.BR;
import cz.mitalor.oriflamebrowser.legacy.R;

public class FragmentScannerBindingImpl extends FragmentScannerBinding implements cz.mitalor.oriflamebrowser.legacy.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Click listener created once with callback id 1; every click it receives ends in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Binding of the included overlay; it receives this binding's view model and lifecycle owner,
     * and its pending work runs at the end of this binding's executeBindings.
     */
    @Nullable
    public final cz.mitalor.oriflamebrowser.legacy.databinding.ScannerStartOverlayBinding mboundView3;
    /**
     * Bit 0x1 means the view model changed and 0x2 means a full rebind is due; the all-ones start
     * value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The include of scanner_start_overlay sits in the view at slot 2 and its binding is
        // stored at slot 3, sized to the same 16 slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, new String[] {"scanner_start_overlay"},
            new int[] {3}, new int[] {R.layout.scanner_start_overlay});
        // Views that carry only an id and no binding expression are found by id and placed at
        // slots 4 to 15; the casts in the constructor depend on exactly these slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public FragmentScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-slot array with the views and the
        // included binding, which the other constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange returns false. Slots 1 and 2 are tagged views with bindings; the rest come
        // from sViewsWithIds.
        super(bindingComponent, root, 0
            , (cz.mitalor.app.ui.view.BoldFontedButton) bindings[15]
            , (cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton) bindings[1]
            , (cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (cz.mitalor.synevision.camera.ui.view.AutoFitTextureView) bindings[8]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Views found by their binding tag have that tag cleared once they are held in fields.
        this.ibNotificationInfoIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (cz.mitalor.oriflamebrowser.legacy.databinding.ScannerStartOverlayBinding) bindings[3];
        // Linking the nested binding to this one means its rebind requests go through this
        // binding's pass.
        setContainedBinding(this.mboundView3);
        this.rlScannerContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cz.mitalor.oriflamebrowser.legacy.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first pass, which attaches the listener and
        // passes the model, still null here, to the overlay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but it also falls inside the 0x3 mask, so a full pass hands the
                // current model to the overlay as well.
                mDirtyFlags = 0x2L;
        }
        // The overlay is invalidated too, so its next pass rebinds every one of its views.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the overlay also counts as pending, because executeBindings here runs it.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the screensViewModel id is accepted; any other id returns false without touching
        // state, and a value of another type makes the cast throw ClassCastException.
        if (BR.screensViewModel == variableId) {
            setScreensViewModel((cz.mitalor.oriflamebrowser.legacy.camera.ScannerScreensViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreensViewModel(@Nullable cz.mitalor.oriflamebrowser.legacy.camera.ScannerScreensViewModel ScreensViewModel) {
        this.mScreensViewModel = ScreensViewModel;
        synchronized(this) {
            // Bit 0x1 only makes executeBindings pass the model to the overlay again; the listener
            // is not reattached because 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.screensViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay gets the same owner, so both bindings follow one lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.mitalor.oriflamebrowser.legacy.camera.ScannerScreensViewModel screensViewModel = mScreensViewModel;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the model is
        // passed even when it is null; after setScreensViewModel the flags are 0x1, which also
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView3.setScreensViewModel(screensViewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ibNotificationInfoIcon.setOnClickListener(mCallback2);
        }
        // Runs the overlay's pending bindings now, after it has received the model, instead of
        // leaving them for its own scheduling.
        executeBindingsOn(mboundView3);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // screensViewModel != null
        boolean screensViewModelJavaLangObjectNull = false;
        // screensViewModel
        cz.mitalor.oriflamebrowser.legacy.camera.ScannerScreensViewModel screensViewModel = mScreensViewModel;



        // The field is read once into a local, so the null check and the call see the same model;
        // with no model the click is dropped, and sourceId is not checked because this listener
        // has only one callback.
        screensViewModelJavaLangObjectNull = (screensViewModel) != (null);
        if (screensViewModelJavaLangObjectNull) {


            screensViewModel.onInfoClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): screensViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
