/*
 * Keeps a splash screen text view in step with the view model's currentVersion LiveData.
 * setViewModel and the LiveData change callback set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under a lock, re-registers the LiveData
 * observer in slot 0 and writes the current value into mboundView1. invalidateAll sets the
 * catch-all bit so that the next pass refreshes everything.
 */
package cz.mitalor.feature.splash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.splash.BR;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: index 0 is the root ConstraintLayout and index
        // 1 the text view, and the next constructor reads both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and slot 0 holds the currentVersion LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.splashLayout.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones starting value with 0x4 and requests the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone falls inside the 0x7 mask in
                // executeBindings, so the next pass re-reads the view model and its LiveData.
                mDirtyFlags = 0x4L;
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
            setViewModel((cz.mitalor.feature.splash.presentation.viewmodel.SplashActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.splash.presentation.viewmodel.SplashActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so the next pass fetches currentVersion from the new
            // model, or sets the text to null when the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentVersion(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentVersion, int fieldId) {
        // Only a whole-value change (_all) marks bit 0x1. Returning true reports that a rebind is
        // needed; any other field id leaves the flags untouched.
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
            // Snapshot and reset under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentVersion = null;
        java.lang.String viewModelCurrentVersionGetValue = null;
        cz.mitalor.feature.splash.presentation.viewmodel.SplashActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentVersion
                    viewModelCurrentVersion = viewModel.getCurrentVersion();
                }
                // Runs even with a null LiveData, so the observer on a previous model's LiveData
                // is dropped.
                updateLiveDataRegistration(0, viewModelCurrentVersion);


                if (viewModelCurrentVersion != null) {
                    // read viewModel.currentVersion.getValue()
                    viewModelCurrentVersionGetValue = viewModelCurrentVersion.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentVersionGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentVersion
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
