/*
 * Concrete binding for the choose-mode screen. It maps twelve slots (ten views plus two included
 * bindings), routes five click listeners to model methods, and mirrors five LiveData values into
 * view text and visibility. Setters and LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, re-reads only the values whose
 * bits are set and re-registers their observers. It then updates only the affected views and
 * finally runs both included bindings. The bit meanings are listed at the end of the class, and
 * 0x80 stands for a full refresh.
 */
package cz.mitalor.feature.initial.screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.initial.screens.BR;

public class FragmentInitialChooseModeBindingImpl extends FragmentInitialChooseModeBinding implements cz.mitalor.feature.initial.screens.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array is sized to the twelve binding slots. The two included layouts sit under slot
        // 0 (the root), and their bindings land in slots 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_stickybanner", "view_oa_loading_page"},
            new int[] {10, 11},
            new int[] {cz.mitalor.feature.stickybanner.R.layout.view_stickybanner,
                cz.mitalor.presentation.R.layout.view_oa_loading_page});
        // No view is mapped through an id table here.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final cz.mitalor.feature.stickybanner.databinding.ViewStickybannerBinding stickyBannerBinding;
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewOaLoadingPageBinding loadingPageBinding;
    /**
     * The banner views in slots 4 to 7 are held only by this class, not by the abstract parent.
     */
    @NonNull
    public final android.widget.LinearLayout bannerLayout;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView bannerHeaderText;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView bannerBodyText;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedButton bannerActionButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener termsClickListener;
    @Nullable
    public final android.view.View.OnClickListener signInClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener bannerActionClickListener;
    @Nullable
    public final android.view.View.OnClickListener guestClickListener;

    public FragmentInitialChooseModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are: 0 root, 1 wrapper, 2 guest button, 3 sign-in button, 4 banner layout, 5
        // header, 6 body, 7 action button, 8 terms, 9 back image, 10 and 11 the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentInitialChooseModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 gives the five LiveData observer slots (0 to 4) used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (cz.mitalor.app.ui.view.BoldFontedButton) bindings[2]
            , (cz.mitalor.app.ui.view.BoldFontedButton) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[8]
            );
        this.btnChooseModeGuest.setTag(null);
        this.btnChooseModeSignin.setTag(null);
        this.imOnboardingBack.setTag(null);
        this.llChooseModeWrapper.setTag(null);
        this.stickyBannerBinding = (cz.mitalor.feature.stickybanner.databinding.ViewStickybannerBinding) bindings[10];
        // Linking the included binding to this one routes its rebind requests through this parent.
        setContainedBinding(this.stickyBannerBinding);
        this.loadingPageBinding = (cz.mitalor.presentation.databinding.ViewOaLoadingPageBinding) bindings[11];
        setContainedBinding(this.loadingPageBinding);
        this.bannerLayout = (android.widget.LinearLayout) bindings[4];
        this.bannerLayout.setTag(null);
        this.bannerHeaderText = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[5];
        this.bannerHeaderText.setTag(null);
        this.bannerBodyText = (cz.mitalor.app.ui.view.FontedTextView) bindings[6];
        this.bannerBodyText.setTag(null);
        this.bannerActionButton = (cz.mitalor.app.ui.view.BoldFontedButton) bindings[7];
        this.bannerActionButton.setTag(null);
        this.rlChooseModeRoot.setTag(null);
        this.twTerms.setTag(null);
        setRootTag(root);
        // listeners
        termsClickListener = new cz.mitalor.feature.initial.screens.generated.callback.OnClickListener(this, 4);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 guest, 2
        // sign-in, 3 banner action, 4 terms, 5 back. The ids here and the cases there must stay in
        // step.
        signInClickListener = new cz.mitalor.feature.initial.screens.generated.callback.OnClickListener(this, 2);
        backClickListener = new cz.mitalor.feature.initial.screens.generated.callback.OnClickListener(this, 5);
        bannerActionClickListener = new cz.mitalor.feature.initial.screens.generated.callback.OnClickListener(this, 3);
        guestClickListener = new cz.mitalor.feature.initial.screens.generated.callback.OnClickListener(this, 1);
        // This call must come after the listeners exist, because the first pass installs them
        // under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so this single bit makes
                // the next pass reinstall the listeners and refresh every view.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        stickyBannerBinding.invalidateAll();
        loadingPageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either included binding also counts as pending for this one.
        if (stickyBannerBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingPageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch is by variable id. An unknown id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.stickyBannerModel == variableId) {
            setStickyBannerModel((cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.initial.screens.presentation.viewmodel.ChooseModeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStickyBannerModel(@Nullable cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel StickyBannerModel) {
        this.mStickyBannerModel = StickyBannerModel;
        synchronized(this) {
            // 0x20 is part of masks 0xa4 and 0xa0. The next pass therefore re-reads the banner
            // labels and hands the new model to the included banner binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.stickyBannerModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.initial.screens.presentation.viewmodel.ChooseModeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of masks 0xdb, 0xc1, 0xc2, 0xc8 and 0xd0, so all four view model
            // LiveData values are re-read and re-observed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation in data binding uses this owner, so the included bindings get the
        // same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        stickyBannerBinding.setLifecycleOwner(lifecycleOwner);
        loadingPageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration, and each slot's
        // number equals its flag bit position. For example, slot 3 (termsText) sets 0x8. Other ids
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginDisabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTermsLinkEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStickyBannerModelLabels((androidx.lifecycle.LiveData<cz.mitalor.app.domain.model.StickyBannerLabelsModel>) object, fieldId);
            case 3 :
                return onChangeViewModelTermsText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoginDisabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoginDisabled, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true after setting the bit lets the
        // runtime schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTermsLinkEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTermsLinkEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStickyBannerModelLabels(androidx.lifecycle.LiveData<cz.mitalor.app.domain.model.StickyBannerLabelsModel> StickyBannerModelLabels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTermsText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTermsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stickyBannerModelLabelsHeader = null;
        java.lang.String stickyBannerModelLabelsButton = null;
        java.lang.String stickyBannerModelLabelsText = null;
        cz.mitalor.app.domain.model.StickyBannerLabelsModel stickyBannerModelLabels = null;
        cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel stickyBannerModel = mStickyBannerModel;
        androidx.lifecycle.LiveData<cz.mitalor.app.domain.model.StickyBannerLabelsModel> stickyBannerModelLabels1 = null;
        boolean viewModelLoginDisabledBoolean0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTermsLinkEnabled = null;
        cz.mitalor.feature.initial.screens.presentation.viewmodel.ChooseModeFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelTermsTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTermsText = null;
        java.lang.Boolean viewModelLoginDisabledGetValue1 = null;
        java.lang.Boolean viewModelTermsLinkEnabledGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoginDisabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;

        // 0xa4 is the labels bit (0x4), the banner model bit (0x20) and the full bit (0x80). A
        // change to termsText alone (0x8) skips this block and leaves the banner texts untouched.
        if ((dirtyFlags & 0xa4L) != 0) {


                if (stickyBannerModel != null) {
                    // read stickyBannerModel.labels
                    stickyBannerModelLabels1 = stickyBannerModel.getLabels();
                }
                // Re-registering each pass replaces the observer in slot 2. With a null model the
                // LiveData is null, and the slot no longer observes anything.
                updateLiveDataRegistration(2, stickyBannerModelLabels1);


                if (stickyBannerModelLabels1 != null) {
                    // read stickyBannerModel.labels.getValue()
                    stickyBannerModelLabels = stickyBannerModelLabels1.getValue();
                }


                // Null labels leave all three strings null, and null is then what the banner texts
                // receive.
                if (stickyBannerModelLabels != null) {
                    // read stickyBannerModel.labels.getValue().header
                    stickyBannerModelLabelsHeader = stickyBannerModelLabels.getHeader();
                    // read stickyBannerModel.labels.getValue().button
                    stickyBannerModelLabelsButton = stickyBannerModelLabels.getButton();
                    // read stickyBannerModel.labels.getValue().text
                    stickyBannerModelLabelsText = stickyBannerModelLabels.getText();
                }
        }
        // 0xdb covers the view model value bits 0x1, 0x2, 0x8 and 0x10, plus 0x40 and 0x80. It
        // leaves out the two banner bits.
        if ((dirtyFlags & 0xdbL) != 0) {


            // Each inner mask is one value bit plus 0xc0, so a value is re-read when it changed
            // itself, when the view model was replaced, or on a full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginDisabled
                        viewModelLoginDisabled = viewModel.isLoginDisabled();
                    }
                    updateLiveDataRegistration(0, viewModelLoginDisabled);


                    if (viewModelLoginDisabled != null) {
                        // read viewModel.loginDisabled.getValue()
                        viewModelLoginDisabledGetValue1 = viewModelLoginDisabled.getValue();
                    }
                    // read !viewModel.loginDisabled.getValue()
                    viewModelLoginDisabledBoolean0 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginDisabledGetValue1);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsLinkEnabled
                        viewModelTermsLinkEnabled = viewModel.getTermsLinkEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelTermsLinkEnabled);


                    if (viewModelTermsLinkEnabled != null) {
                        // read viewModel.termsLinkEnabled.getValue()
                        viewModelTermsLinkEnabledGetValue = viewModelTermsLinkEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsText
                        viewModelTermsText = viewModel.getTermsText();
                    }
                    updateLiveDataRegistration(3, viewModelTermsText);


                    if (viewModelTermsText != null) {
                        // read viewModel.termsText.getValue()
                        viewModelTermsTextGetValue = viewModelTermsText.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(4, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
        }
        // The listeners are final and never change, so they are installed only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnChooseModeGuest.setOnClickListener(guestClickListener);
            this.btnChooseModeSignin.setOnClickListener(signInClickListener);
            this.imOnboardingBack.setOnClickListener(backClickListener);
            this.bannerActionButton.setOnClickListener(bannerActionClickListener);
            this.twTerms.setOnClickListener(termsClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.llChooseModeWrapper, viewModelLoginDisabledBoolean0);
            // The wrapper gets the negated value while the banner gets the raw Boolean, which may
            // be null. When the value is true, the wrapper gets false and the banner gets true.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.bannerLayout, viewModelLoginDisabledGetValue1);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The banner binding receives its model only when the model itself changed or on a
            // full refresh, not when only its labels changed.
            this.stickyBannerBinding.setViewModel(stickyBannerModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The raw loading Boolean, possibly null, is handed to the included loading page.
            this.loadingPageBinding.setVisibleOrGone(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerHeaderText, stickyBannerModelLabelsHeader);
            // The body text goes through the HTML text adapter, while the header and the button
            // use plain setText.
            cz.mitalor.base.databinding.TextViewBindingAdapterKt.setHtmlTextBindingAdapter(this.bannerBodyText, stickyBannerModelLabelsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerActionButton, stickyBannerModelLabelsButton);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            cz.mitalor.base.databinding.TextViewBindingAdapterKt.setHtmlTextBindingAdapter(this.twTerms, viewModelTermsTextGetValue);
        }
        // twTerms takes its text from bit 0x8 and its visibility from bit 0x2, so each updates
        // independently.
        if ((dirtyFlags & 0xc2L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.twTerms, viewModelTermsLinkEnabledGetValue);
        }
        // The included bindings run after the parent has set their variables, so they use the
        // values from this same pass.
        executeBindingsOn(stickyBannerBinding);
        executeBindingsOn(loadingPageBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the model field once into a local, so a setter running concurrently
        // cannot null it between the check and the call. With no model set, the click is ignored.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                cz.mitalor.feature.initial.screens.presentation.viewmodel.ChooseModeFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTermsClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cz.mitalor.feature.initial.screens.presentation.viewmodel.ChooseModeFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSignInClicked();
                }
                break;
            }
            // The banner action goes to the sticky banner model, not the screen's view model.
            case 3: {
                // localize variables for thread safety
                // stickyBannerModel
                cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel stickyBannerModel = mStickyBannerModel;
                // stickyBannerModel != null
                boolean stickyBannerModelJavaLangObjectNull = false;



                stickyBannerModelJavaLangObjectNull = (stickyBannerModel) != (null);
                if (stickyBannerModelJavaLangObjectNull) {




                    stickyBannerModel.onActionClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                cz.mitalor.feature.initial.screens.presentation.viewmodel.ChooseModeFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                cz.mitalor.feature.initial.screens.presentation.viewmodel.ChooseModeFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGuestUserClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginDisabled
        flag 1 (0x2L): viewModel.termsLinkEnabled
        flag 2 (0x4L): stickyBannerModel.labels
        flag 3 (0x8L): viewModel.termsText
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): stickyBannerModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
