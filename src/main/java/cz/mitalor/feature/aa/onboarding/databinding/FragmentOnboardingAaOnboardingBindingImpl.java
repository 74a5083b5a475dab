/*
 * Binds the onboarding fragment layout to an OnboardingFragmentViewModel. It watches the model's
 * currentPosition and pages LiveData, hides the skip button on the last page, and sets the pager
 * indicators' size and selected index. Shared state lives in the mDirtyFlags bit set:
 * setViewModel, invalidateAll and the LiveData change callbacks set bits under this object's lock
 * and request a rebind, then executeBindings takes and clears the bits and refreshes only the
 * views those bits cover. Skip-button clicks go through mCallback1 to _internalCallbackOnClick,
 * which calls onSkipButtonClick when a model is set.
 */
package cz.mitalor.feature.aa.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.aa.onboarding.BR;
import cz.mitalor.feature.aa.onboarding.R;

public class FragmentOnboardingAaOnboardingBindingImpl extends FragmentOnboardingAaOnboardingBinding implements cz.mitalor.feature.aa.onboarding.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the pager is located by id, into slot 3 of the bindings array; the root, indicators
        // and skip button fill slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_onboarding_pager, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentOnboardingAaOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-slot array (root layout, indicators, skip
        // button, pager), which the next constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentOnboardingAaOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 gives two observable slots, 0 for currentPosition and 1 for pages,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (cz.mitalor.app.ui.view.FontedButton) bindings[2]
            , (cz.mitalor.app.ui.view.PagerIndicatorsView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.bOnboardingSkip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pagerIndicators.setTag(null);
        // Ties the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new cz.mitalor.feature.aa.onboarding.generated.callback.OnClickListener(this, 1);
        // Runs last, once the views and callback exist, so that the first executeBindings fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: it lies inside the masks 0xf, 0xd and 0xe, so every
                // view refreshes, and it alone attaches the click listener.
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
        // Only the viewModel id is accepted; any other id returns false so the caller can tell
        // that it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.aa.onboarding.presentation.viewmodel.OnboardingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.aa.onboarding.presentation.viewmodel.OnboardingFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xf, 0xd and 0xe, so a new model refreshes the skip button,
            // the selected index and the indicator size.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is currentPosition, 1 is
        // pages, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePages((androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCurrentPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentPosition, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true tells the base class
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePages(androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> ViewModelPages, int fieldId) {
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
        // The flags are taken and cleared in one locked step, so a change that arrives while the
        // views are updating sets new bits and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCurrentPositionGetValue = null;
        java.util.List<java.lang.Integer> viewModelPagesGetValue = null;
        // These defaults stay in effect whenever the model, a LiveData or its value is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPositionGetValue = 0;
        cz.mitalor.feature.aa.onboarding.presentation.viewmodel.OnboardingFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPosition = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> viewModelPages = null;
        boolean viewModelCurrentPositionGetValueInt1ViewModelPagesGetValueSize1 = false;
        int viewModelPagesGetValueSize = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPosition
                        viewModelCurrentPosition = viewModel.getCurrentPosition();
                        // read viewModel.pages
                        viewModelPages = viewModel.getPages();
                    }
                    // Re-points observation for slots 0 and 1; passing null when there is no model
                    // drops the old observer, so a previous model's LiveData stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelCurrentPosition);
                    updateLiveDataRegistration(1, viewModelPages);


                    if (viewModelCurrentPosition != null) {
                        // read viewModel.currentPosition.getValue()
                        viewModelCurrentPositionGetValue = viewModelCurrentPosition.getValue();
                    }

                    if (viewModelPages != null) {
                        // read viewModel.pages.getValue()
                        viewModelPagesGetValue = viewModelPages.getValue();
                    }


                    // safeUnbox turns a null position into 0.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPositionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPositionGetValue);

                    if (viewModelPagesGetValue != null) {
                        viewModelPagesGetValueSize = viewModelPagesGetValue.size();
                    }

                    // the skip button is hidden on the last page
                    viewModelCurrentPositionGetValueInt1ViewModelPagesGetValueSize1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPositionGetValue) != (viewModelPagesGetValueSize - 1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback1 never changes, so the listener is attached only on a full refresh.
            this.bOnboardingSkip.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.bOnboardingSkip, viewModelCurrentPositionGetValueInt1ViewModelPagesGetValueSize1);
        }
        // 0xd covers bits 0x1, 0x4 and 0x8, so a change to pages alone skips this; the boxed
        // value, which may be null, is passed as it is.
        if ((dirtyFlags & 0xdL) != 0) {

            cz.mitalor.app.ui.view.PagerIndicatorsView.setSelectedIndex(this.pagerIndicators, viewModelCurrentPositionGetValue);
        }
        // 0xe covers bits 0x2, 0x4 and 0x8, so the indicator count follows the pages list and the
        // model.
        if ((dirtyFlags & 0xeL) != 0) {

            this.pagerIndicators.setSize(viewModelPagesGetValueSize);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.mitalor.feature.aa.onboarding.presentation.viewmodel.OnboardingFragmentViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is ignored here; the model is read once into a local, so the null check and the
        // call use the same reference.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSkipButtonClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPosition
        flag 1 (0x2L): viewModel.pages
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
