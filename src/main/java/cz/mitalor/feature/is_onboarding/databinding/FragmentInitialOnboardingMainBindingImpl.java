/*
 * Ties the main onboarding screen to MainOnboardingFragmentViewModel. The currentPosition LiveData
 * sets the selected pager indicator, and the size of the pages list sets how many indicators are
 * shown. Clicks on the back arrow and on the go-to-login row call arrowBackClicked and
 * skipOnboarding. LiveData changes and setViewModel set bits in mDirtyFlags and request a rebind,
 * and executeBindings reads only what the set bits need. The two click listeners are made once and
 * read mViewModel when a click happens, so a later setViewModel takes effect without attaching
 * them again.
 */
package cz.mitalor.feature.is_onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.initial.onboarding.presentation.viewmodel.MainOnboardingFragmentViewModel;
import cz.mitalor.feature.is_onboarding.BR;
import cz.mitalor.feature.is_onboarding.R;

public class FragmentInitialOnboardingMainBindingImpl extends FragmentInitialOnboardingMainBinding implements cz.mitalor.feature.is_onboarding.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no bound expressions; mapBindings puts them in slots 4 to 6, after
     * the root and the three expression views in slots 0 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vp_is_onboarding, 4);
        sViewsWithIds.put(R.id.vw_onboarding_white_divider, 5);
        sViewsWithIds.put(R.id.tw_onboarding_go_to_login, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Built once in the constructor with source ids 1 and 2, which _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 0x1 marks a currentPosition change, 0x2 a pages change, 0x4 a new view model and 0x8 a
     * full invalidation; the value stays -1 until the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;

    public FragmentInitialOnboardingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentInitialOnboardingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed fields are slot 0 for currentPosition and slot 1 for pages.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (cz.mitalor.app.ui.view.PagerIndicatorsView) bindings[2]
                , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[6]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
                , (android.view.View) bindings[5]
        );
        this.imOnboardingBack.setTag(null);
        this.llOnboardingGoToLogin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pagerIndicators.setTag(null);
        setRootTag(root);
        // Each listener passes its source id to _internalCallbackOnClick: 1 for the back arrow and
        // 2 for the go-to-login row.
        mCallback1 = new cz.mitalor.feature.is_onboarding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cz.mitalor.feature.is_onboarding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the only bit that attaches the click listeners, and it also passes the 0xd and
            // 0xe masks, so both indicator properties are refreshed too.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setViewModel((MainOnboardingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainOnboardingFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so a new view model refreshes position and page
            // count but does not attach the click listeners again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateLiveDataRegistration calls in executeBindings, and any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePages((androidx.lifecycle.LiveData<java.util.List<cz.mitalor.feature.initial.onboarding.presentation.model.OnboardingPresentationModel>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCurrentPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> CurrentPosition, int fieldId) {
        // Only a whole-value change marks the position dirty, and returning true makes
        // ViewDataBinding request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePages(androidx.lifecycle.LiveData<java.util.List<cz.mitalor.feature.initial.onboarding.presentation.model.OnboardingPresentationModel>> Pages, int fieldId) {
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
            // Takes and clears the flags under the lock, so bits set later in this pass lead to
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentPosition = null;
        MainOnboardingFragmentViewModel viewModel = mViewModel;
        java.util.List<cz.mitalor.feature.initial.onboarding.presentation.model.OnboardingPresentationModel> viewModelPages = null;
        java.lang.Integer viewModelCurrentPositionGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<cz.mitalor.feature.initial.onboarding.presentation.model.OnboardingPresentationModel>> viewModelPages1 = null;
        int viewModelPagesSize = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. A change to pages alone (0x2) skips this block, so
            // the slot 0 registration and the selected index stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPosition
                        viewModelCurrentPosition = viewModel.getCurrentPosition();
                    }
                    // A null LiveData here removes the observer at slot 0, for example after the
                    // view model is set to null.
                    updateLiveDataRegistration(0, viewModelCurrentPosition);


                    if (viewModelCurrentPosition != null) {
                        // read viewModel.currentPosition.getValue()
                        viewModelCurrentPositionGetValue = viewModelCurrentPosition.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 together. Example: a currentPosition change alone sets 0x1,
            // so this block is skipped and the indicator count is left untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pages
                        viewModelPages1 = viewModel.getPages();
                    }
                    updateLiveDataRegistration(1, viewModelPages1);


                    if (viewModelPages1 != null) {
                        // read viewModel.pages.getValue()
                        viewModelPages = viewModelPages1.getValue();
                    }


                    // read (viewModel.pages.getValue())?.size()
                    viewModelPagesSize = (viewModelPages!=null) ? viewModelPages.size() : 0;
            }
        }
        // Only full invalidation attaches the listeners, so they are set once per invalidateAll
        // and not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.imOnboardingBack, mCallback1);
            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.llOnboardingGoToLogin, mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The Integer is passed as is and may be null, for example when currentPosition has no
            // value yet.
            cz.mitalor.app.ui.view.PagerIndicatorsView.setSelectedIndex(this.pagerIndicators, viewModelCurrentPositionGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.pagerIndicators.setSize((int) viewModelPagesSize);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // mViewModel is read once into a local, so the null check and the call use the same
            // object; with no view model the click does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MainOnboardingFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.arrowBackClicked();
                }
                break;
            }
            // The same pattern as case 1: with no view model, a click on the go-to-login row does
            // nothing.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MainOnboardingFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.skipOnboarding();
                }
                break;
            }
        }
    }

}
