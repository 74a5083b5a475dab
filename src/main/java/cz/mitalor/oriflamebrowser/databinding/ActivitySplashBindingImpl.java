/*
 * Binds the splash layout's text view to a SplashViewModel. The text follows the version
 * observable and the visibility follows showVersion. Setting the view model, or a change in either
 * observable, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the parts whose mask matches. sViewsWithIds is null, so the two
 * bound views are found through their tags alone.
 */
package cz.mitalor.oriflamebrowser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the TextView, and both are tagged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is showVersion and slot 1 is version, matching the ids in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after both view fields are set, so the first pass can bind the text and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so a full invalidation sets both the text and the
                // visibility again.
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
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((cz.mitalor.oriflamebrowser.viewmodel.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.oriflamebrowser.viewmodel.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 is in both masks, so a new view model updates the text and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls, and an unknown slot returns false so
        // that no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowVersion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowVersion(androidx.databinding.ObservableBoolean ViewModelShowVersion, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 is contained only in mask 0xd, so just the visibility is updated.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 is contained only in mask 0xe, so just the text is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step, so a change made during the pass sets
            // a new bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.mitalor.oriflamebrowser.viewmodel.SplashViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowVersion = null;
        java.lang.String viewModelVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        boolean viewModelShowVersionGet = false;

        // 0xf covers every flag. 0xd selects flags 0, 2 and 3 for showVersion, and 0xe selects
        // flags 1, 2 and 3 for version.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showVersion
                        viewModelShowVersion = viewModel.getShowVersion();
                    }
                    // Registered even when null, so a listener on a replaced observable is
                    // dropped.
                    updateRegistration(0, viewModelShowVersion);


                    if (viewModelShowVersion != null) {
                        // read viewModel.showVersion.get()
                        viewModelShowVersionGet = viewModelShowVersion.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.version
                        viewModelVersion = viewModel.getVersion();
                    }
                    updateRegistration(1, viewModelVersion);


                    // A null view model or null version leaves the text null, and a null
                    // showVersion leaves the visibility value false.
                    if (viewModelVersion != null) {
                        // read viewModel.version.get()
                        viewModelVersionGet = viewModelVersion.get();
                    }
            }
        }
        // The text is set before visibility is applied. With version "x" and showVersion false,
        // the view receives "x" and show gets false.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.show(this.mboundView1, viewModelShowVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showVersion
        flag 1 (0x2L): viewModel.version
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
