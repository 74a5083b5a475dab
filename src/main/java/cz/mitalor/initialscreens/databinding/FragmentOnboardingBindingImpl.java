/*
 * Ties the onboarding layout to an OnboardingViewModel. The constructor maps an eight-slot view
 * array, passes the views to the base class, builds two click callbacks and invalidates
 * everything. Changes to the view model or to its three observables (loginScreenShown, adapter,
 * keyboardShown) set bits in mDirtyFlags under the object's lock. executeBindings takes and clears
 * the mask, re-reads the flagged values, then toggles the go-to-login row, divider and page
 * indicator and sets the pager adapter and page-change hookup. Clicks on the back image and the
 * go-to-login row reach _internalCallbackOnClick and become navigation calls.
 */
package cz.mitalor.initialscreens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.initialscreens.BR;
import cz.mitalor.initialscreens.R;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding implements cz.mitalor.initialscreens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the indicator container and the login caption are found by id, at slots 6 and 7;
        // the other slots come from binding tags.
        sViewsWithIds.put(R.id.ll_onboarding_view_pager_indicator_container, 6);
        sViewsWithIds.put(R.id.tw_onboarding_go_to_login, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public FragmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, cover the highest index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots, ids 0 to 2, for loginScreenShown, adapter and
        // keyboardShown.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.imOnboardingBack.setTag(null);
        this.llOnboardingGoToLogin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlOnboardingViewPagerIndicatorWrapper.setTag(null);
        this.vpOnboarding.setTag(null);
        this.vwOnboardingWhiteDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new cz.mitalor.initialscreens.generated.callback.OnClickListener(this, 2);
        mCallback54 = new cz.mitalor.initialscreens.generated.callback.OnClickListener(this, 1);
        // This sets only 0x10, which every mask below contains, so the first pass reads all fields
        // and attaches both listeners.
        invalidateAll();
    }

    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((cz.mitalor.initialscreens.viewmodel.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in masks 0x19, 0x1a, 0x1c and 0x18, so a new view model refreshes visibility,
     * the adapter and the page-change hookup. A null one leaves every observable unread, so the
     * three views are shown and the pager gets a null adapter.
     */
    @Override
    public void setViewModel(@Nullable cz.mitalor.initialscreens.viewmodel.OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls in executeBindings, and an unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginScreenShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAdapter((androidx.databinding.ObservableField<cz.mitalor.initialscreens.adapter.ViewPagerAdapter>) object, fieldId);
            case 2 :
                return onChangeKeyboardShown((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id reported when an observable's value is set, marks the value dirty;
     * other property ids return false.
     */
    private boolean onChangeLoginScreenShown(androidx.databinding.ObservableBoolean LoginScreenShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(androidx.databinding.ObservableField<cz.mitalor.initialscreens.adapter.ViewPagerAdapter> Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyboardShown(androidx.databinding.ObservableBoolean KeyboardShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, a change to keyboardShown alone gives mask 0x4. That passes only 0x1c, so only
     * the indicator wrapper is updated, while the adapter and page listener stay as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoginScreenShown = null;
        boolean viewModelLoginScreenShownGet = false;
        cz.mitalor.initialscreens.viewmodel.OnboardingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<cz.mitalor.initialscreens.adapter.ViewPagerAdapter> viewModelAdapterAndroidxDatabindingObservableFieldCzMitalorInitialscreensAdapterViewPagerAdapter = null;
        cz.mitalor.initialscreens.adapter.ViewPagerAdapter viewModelAdapterGet = null;
        androidx.databinding.ObservableBoolean viewModelKeyboardShown = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoginScreenShownX20 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardShownX20 = false;
        boolean viewModelKeyboardShownGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 joins the loginScreenShown bit with the view model and full-invalidation bits.
            // The row and divider are shown while the login screen is not, hence the negation
            // below.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.getLoginScreenShown() : null
                    viewModelLoginScreenShown = (viewModel != null) ? viewModel.getLoginScreenShown() : null;
                    updateRegistration(0, viewModelLoginScreenShown);
                    if (viewModelLoginScreenShown != null) {
                        viewModelLoginScreenShownGet = viewModelLoginScreenShown.get();
                    }
                    // a missing field counts as not shown
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoginScreenShownX20 = !viewModelLoginScreenShownGet;
            }
            // 0x1a is the adapter bit combined with the view model and invalidation bits.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.getAdapter() : null
                    viewModelAdapterAndroidxDatabindingObservableFieldCzMitalorInitialscreensAdapterViewPagerAdapter = (viewModel != null) ? viewModel.getAdapter() : null;
                    updateRegistration(1, viewModelAdapterAndroidxDatabindingObservableFieldCzMitalorInitialscreensAdapterViewPagerAdapter);
                    if (viewModelAdapterAndroidxDatabindingObservableFieldCzMitalorInitialscreensAdapterViewPagerAdapter != null) {
                        // read viewModel.getAdapter()
                        viewModelAdapterGet = viewModelAdapterAndroidxDatabindingObservableFieldCzMitalorInitialscreensAdapterViewPagerAdapter.get();
                    }
            }
            // 0x1c is the keyboardShown bit with the same two bits. The indicator wrapper is shown
            // only while the keyboard is not.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.getKeyboardShown() : null
                    viewModelKeyboardShown = (viewModel != null) ? viewModel.getKeyboardShown() : null;
                    updateRegistration(2, viewModelKeyboardShown);
                    if (viewModelKeyboardShown != null) {
                        viewModelKeyboardShownGet = viewModelKeyboardShown.get();
                    }
                    // a missing field counts as not shown
                    androidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardShownX20 = !viewModelKeyboardShownGet;
            }
        }
        // Listeners are set only on full invalidation, because they read mViewModel when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imOnboardingBack.setOnClickListener(mCallback54);
            this.llOnboardingGoToLogin.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both views share one visibility value: true when loginScreenShown is false or could
            // not be read.
            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.show(this.llOnboardingGoToLogin, androidxDatabindingViewDataBindingSafeUnboxViewModelLoginScreenShownX20);
            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.show(this.vwOnboardingWhiteDivider, androidxDatabindingViewDataBindingSafeUnboxViewModelLoginScreenShownX20);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.show(this.rlOnboardingViewPagerIndicatorWrapper, androidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardShownX20);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The pager receives null when either the view model or its adapter field is missing.
            this.vpOnboarding.setAdapter(viewModelAdapterGet);
        }
        // 0x18 has no field bits, because the page-change hookup depends only on which view model
        // is bound. Field changes therefore never redo it, and a null view model is passed through
        // as is.
        if ((dirtyFlags & 0x18L) != 0) {

            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.onPageChangeListener(this.vpOnboarding, viewModel);
        }
    }
    /**
     * A click with no view model is dropped. Source 1, the back image, goes to market selection,
     * and source 2, the go-to-login row, goes to the login screen.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.mitalor.initialscreens.viewmodel.OnboardingViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToMarketSelection();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.mitalor.initialscreens.viewmodel.OnboardingViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToLoginScreen();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginScreenShown
        flag 1 (0x2L): viewModel.adapter
        flag 2 (0x4L): viewModel.keyboardShown
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
