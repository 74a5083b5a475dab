/*
 * Connects a layout made of a RelativeLayout root and one BoldFontedButton to an
 * OnboardingFragmentViewModel, so that tapping the button calls the view model's
 * onStartButtonClick. The constructor maps the views, creates one click callback and marks
 * everything dirty. executeBindings then attaches that callback to the button when a full rebind
 * is pending. mDirtyFlags is state shared under synchronized(this): setViewModel and invalidateAll
 * set its bits, and executeBindings reads and clears them. The click handler reads mViewModel when
 * the click happens, so a view model set after binding still receives clicks.
 */
package cz.mitalor.feature.aa.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedButton;
import cz.mitalor.feature.aa.onboarding.BR;
import cz.mitalor.feature.aa.onboarding.generated.callback.OnClickListener;
import cz.mitalor.feature.aa.onboarding.presentation.viewmodel.OnboardingFragmentViewModel;

public class ViewOnboardingPage4BindingImpl extends ViewOnboardingPage4Binding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // listener
    @Nullable
    public final View.OnClickListener mCallback0;

    // Dirty flags: 0x1L = viewModel changed, 0x2L = full rebind
    public long mDirtyFlags = -1L;

    public ViewOnboardingPage4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a two-slot array: slot 0 becomes the root and slot 1 the button,
        // matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewOnboardingPage4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BoldFontedButton) bindings[1]
            );
        this.btnStart.setTag(null);
        // initialize views
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)  {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x1 bit; executeBindings tests only
            // 0x2, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnboardingFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit, and executeBindings does no work for it because clicks
            // read mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and clearing them under the lock means that changes made during
        // binding are queued for the next pass and not erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2 and the listener is set; after only setViewModel
        // they are 0x1 and this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnStart.setOnClickListener(mCallback0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A local copy keeps the null check and the call on the same reference even if
        // setViewModel runs between them.
        OnboardingFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onStartButtonClick();
        }
    }
}
