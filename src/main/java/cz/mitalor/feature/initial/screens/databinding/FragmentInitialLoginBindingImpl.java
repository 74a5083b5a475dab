/*
 * Binds the login screen layout to a LoginFragmentViewModel. It maps the inflated view tree into
 * fields, observes six LiveData properties of the view model, and pushes their values into view
 * visibility, text and the included text-input bindings. Shared state lives in mDirtyFlags, where
 * each observed LiveData, the view model itself and a one-time initial pass each own one bit.
 * Change callbacks and setters set bits and request a rebind; executeBindings takes and clears the
 * bits and recomputes only the views they cover. Clicks on five views go through numbered
 * callbacks into _internalCallbackOnClick, which forwards to whichever view model is set at click
 * time.
 */
package cz.mitalor.feature.initial.screens.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.mitalor.app.presentation.ui.ext.ViewExtKt;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.base.databinding.TextViewBindingAdapterKt;
import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.initial.screens.BR;
import cz.mitalor.presentation.R;
import cz.mitalor.presentation.databinding.ViewOaLoadingPageBinding;

public class FragmentInitialLoginBindingImpl extends FragmentInitialLoginBinding implements cz.mitalor.feature.initial.screens.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 12 binding slots that mapBindings fills. Slot 0 (the root)
        // includes the loading page at index 11, and slot 3 includes the username input at index 9
        // and the password input at index 10. The constructor reads those indices back to get the
        // included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"view_oa_loading_page"},
            new int[] {11},
            new int[] {R.layout.view_oa_loading_page});
        sIncludes.setIncludes(3,
            new String[] {"view_text_input_layout", "view_text_password_input_layout"},
            new int[] {9, 10},
            new int[] {R.layout.view_text_input_layout, R.layout.view_text_password_input_layout});
        // No views are looked up by plain id, so mapBindings gets null here and finds views only
        // through their binding tags.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, and invalidateAll in the constructor then replaces it with 0x80.
     * Bits 0x1 to 0x20 are the six LiveData properties (see the mapping at the end), 0x40 is the
     * view model and 0x80 is the initial pass. All reads and writes happen under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @Nullable
    public final ViewOaLoadingPageBinding mboundView1;
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewTextPasswordInputLayoutBinding mboundView10;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final LinearLayout mboundView5;
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewTextInputLayoutBinding mboundView9;
    @NonNull
    public final FontedTextView termsText;
    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on:
     * 1 back arrow, 2 login, 3 become-consultant row, 4 forgot password, 5 terms text.
     */
    @Nullable
    public final View.OnClickListener mCallback17;
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnClickListener mCallback18;
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback14;

    public FragmentInitialLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 12 entries, indexed by binding slot,
        // which the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentInitialLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 must match the six LiveData slots used by updateLiveDataRegistration and
        // onFieldChange. The button is slot 4, the back image is slot 2, the forgot-password row
        // is slot 7 and the consultant text is slot 6.
        super(bindingComponent, root, 6
            , (cz.mitalor.app.ui.view.BoldFontedButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views, now that the binding holds
        // direct references to them.
        this.btnLogin.setTag(null);
        this.imOnboardingBack.setTag(null);
        this.llForgotPassword.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ViewOaLoadingPageBinding) bindings[11];
        // Registers the included binding as a child, so its lifecycle and rebinding follow this
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (cz.mitalor.presentation.databinding.ViewTextPasswordInputLayoutBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView2 = (android.widget.ImageView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (cz.mitalor.presentation.databinding.ViewTextInputLayoutBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.termsText = (FontedTextView) bindings[8];
        this.termsText.setTag(null);
        this.tvBecomeConsultant.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback17 = new cz.mitalor.feature.initial.screens.generated.callback.OnClickListener(this, 4);
        mCallback15 = new cz.mitalor.feature.initial.screens.generated.callback.OnClickListener(this, 2);
        mCallback18 = new cz.mitalor.feature.initial.screens.generated.callback.OnClickListener(this, 5);
        mCallback16 = new cz.mitalor.feature.initial.screens.generated.callback.OnClickListener(this, 3);
        mCallback14 = new cz.mitalor.feature.initial.screens.generated.callback.OnClickListener(this, 1);
        // Runs last, after all fields and callbacks exist, so the first pass can safely use every
        // one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough, because every property mask in
                // executeBindings includes it: for example, 0x80 & 0xc1 is nonzero. So one full
                // pass recomputes everything and also runs the one-time listener block.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // to redraw fully.
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here, or in any of the three included bindings below, reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves state unchanged and returns
        // false, so the caller can tell the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.initial.screens.presentation.viewmodel.LoginFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.initial.screens.presentation.viewmodel.LoginFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every property mask, so a new view model rereads all six LiveData
            // and re-registers their observers; for example, 0x40 & 0xc8 is nonzero for the terms
            // label.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0 to
        // 5). A true result means a bit was set and a rebind is needed; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForgotPasswordGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowBackgroundImage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBecomeConsultantVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTermsLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTermsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelForgotPasswordGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelForgotPasswordGone, int fieldId) {
        // Only BR._all marks the property dirty; any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowBackgroundImage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBackgroundImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBecomeConsultantVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBecomeConsultantVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTermsLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelTermsLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTermsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTermsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during this pass then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelForgotPasswordGone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBackgroundImage = null;
        java.lang.String viewModelTermsLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTermsVisible = null;
        boolean viewModelForgotPasswordGoneBoolean = false;
        cz.mitalor.feature.initial.screens.presentation.viewmodel.LoginFragmentViewModel viewModel = mViewModel;
        cz.mitalor.app.domain.model.TextInputViewModel viewModelPasswordViewModel = null;
        java.lang.Boolean viewModelBecomeConsultantVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBecomeConsultantVisible = null;
        java.lang.Boolean viewModelShowBackgroundImageGetValue = null;
        cz.mitalor.app.domain.model.TextInputViewModel viewModelUsernameViewModel = null;
        java.lang.Boolean viewModelTermsVisibleGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTermsLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelForgotPasswordGoneGetValue = null;

        // 0xff covers all eight bits, so no property is read when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when the forgot-password bit, the view model bit or the initial bit is set. A
            // missing view model, LiveData or value unboxes to false and is then negated: a value
            // of true gives false, so the row is hidden, while false or null gives true, so the
            // row is shown.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forgotPasswordGone
                        viewModelForgotPasswordGone = viewModel.getForgotPasswordGone();
                    }
                    // Moves observation in slot 0 to the current LiveData, or drops it when that
                    // LiveData is null. Later emissions then come back through onFieldChange case
                    // 0.
                    updateLiveDataRegistration(0, viewModelForgotPasswordGone);


                    if (viewModelForgotPasswordGone != null) {
                        // read viewModel.forgotPasswordGone.getValue()
                        viewModelForgotPasswordGoneGetValue = viewModelForgotPasswordGone.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.forgotPasswordGone.getValue())
                    viewModelForgotPasswordGoneBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelForgotPasswordGoneGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.forgotPasswordGone.getValue())
                viewModelForgotPasswordGoneBoolean = !viewModelForgotPasswordGoneBoolean;
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBackgroundImage
                        viewModelShowBackgroundImage = viewModel.getShowBackgroundImage();
                    }
                    updateLiveDataRegistration(1, viewModelShowBackgroundImage);


                    if (viewModelShowBackgroundImage != null) {
                        // read viewModel.showBackgroundImage.getValue()
                        viewModelShowBackgroundImageGetValue = viewModelShowBackgroundImage.getValue();
                    }
            }
            // The username and password view models are plain getters, not LiveData, so they are
            // reread only when the view model changes or on the initial pass.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordViewModel
                        viewModelPasswordViewModel = viewModel.getPasswordViewModel();
                        // read viewModel.usernameViewModel
                        viewModelUsernameViewModel = viewModel.getUsernameViewModel();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.becomeConsultantVisible
                        viewModelBecomeConsultantVisible = viewModel.getBecomeConsultantVisible();
                    }
                    updateLiveDataRegistration(2, viewModelBecomeConsultantVisible);


                    if (viewModelBecomeConsultantVisible != null) {
                        // read viewModel.becomeConsultantVisible.getValue()
                        viewModelBecomeConsultantVisibleGetValue = viewModelBecomeConsultantVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsLabel
                        viewModelTermsLabel = viewModel.getTermsLabel();
                    }
                    updateLiveDataRegistration(3, viewModelTermsLabel);


                    if (viewModelTermsLabel != null) {
                        // read viewModel.termsLabel.getValue()
                        viewModelTermsLabelGetValue = viewModelTermsLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsVisible
                        viewModelTermsVisible = viewModel.getTermsVisible();
                    }
                    updateLiveDataRegistration(4, viewModelTermsVisible);


                    if (viewModelTermsVisible != null) {
                        // read viewModel.termsVisible.getValue()
                        viewModelTermsVisibleGetValue = viewModelTermsVisible.getValue();
                    }
            }
            // 0xe0 is the loading bit 0x20 plus the view model and initial bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(5, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
        }
        // Runs only when the initial bit is set, which happens only through invalidateAll.
        // Listeners and the static consultant label are therefore set once, not on each property
        // change.
        if ((dirtyFlags & 0x80L) != 0) {

                ViewExtKt.setThrottledClickListener(this.btnLogin, mCallback15);
                ViewExtKt.setThrottledClickListener(this.imOnboardingBack, mCallback14);
                ViewExtKt.setThrottledClickListener(this.llForgotPassword, mCallback17);
                ViewExtKt.setThrottledClickListener(this.mboundView5, mCallback16);
            // Unlike the four views above, the terms text gets a plain click listener rather than
            // the throttled one.
            this.termsText.setOnClickListener(mCallback18);
                // tvBecomeConsultant.getResources().getString(cz.mitalor.feature.initial.screens.R.string.lbl_become_consultant)
                java.lang.String tvBecomeConsultantResourcesGetStringLblBecomeConsultant = tvBecomeConsultant.getResources().getString(cz.mitalor.feature.initial.screens.R.string.lbl_become_consultant);

            TextViewBindingAdapter.setText(this.tvBecomeConsultant, tvBecomeConsultantResourcesGetStringLblBecomeConsultant);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Receives the negated value computed above, so it shows the row when
            // forgotPasswordGone is false or missing.
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.llForgotPassword, viewModelForgotPasswordGoneBoolean);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Passes the boxed value as is, which is null when there is no view model, no LiveData
            // or no value yet.
            this.mboundView1.setVisibleOrGone(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView2, viewModelShowBackgroundImageGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Slot 9 is the username input and slot 10 is the password input; both get null when
            // no view model is set.
            this.mboundView9.setViewModel(viewModelUsernameViewModel);
            this.mboundView10.setViewModel(viewModelPasswordViewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView5, viewModelBecomeConsultantVisibleGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Hands the label to the HTML text adapter; the value may be null.
            TextViewBindingAdapterKt.setHtmlTextBindingAdapter(this.termsText, viewModelTermsLabelGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.termsText, viewModelTermsVisibleGetValue);
        }
        // Runs the children after this binding's own pass, so the view models set just above are
        // applied in the same frame.
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor. Each case reads
        // mViewModel at click time, so a click when no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.mitalor.feature.initial.screens.presentation.viewmodel.LoginFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.arrowBackClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.mitalor.feature.initial.screens.presentation.viewmodel.LoginFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.mitalor.feature.initial.screens.presentation.viewmodel.LoginFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBecomeClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.mitalor.feature.initial.screens.presentation.viewmodel.LoginFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onForgotClicked();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.mitalor.feature.initial.screens.presentation.viewmodel.LoginFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTermsClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.forgotPasswordGone
        flag 1 (0x2L): viewModel.showBackgroundImage
        flag 2 (0x4L): viewModel.becomeConsultantVisible
        flag 3 (0x8L): viewModel.termsLabel
        flag 4 (0x10L): viewModel.termsVisible
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
