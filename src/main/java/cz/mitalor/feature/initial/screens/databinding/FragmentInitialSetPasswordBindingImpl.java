/*
 * Binds the set-password screen's layout to a SetPasswordFragmentViewModel. The view model's error
 * image resource, loading flag and background-visibility LiveData, plus three text-input view
 * models, are pushed into the views and into four included layouts. Changes set bits in
 * mDirtyFlags, coming from setViewModel, from invalidateAll, or from observed LiveData through
 * onFieldChange. requestRebind then leads to executeBindings, which clears the flags under the
 * lock and reruns only the blocks whose masks match. Clicks on the two buttons come back through
 * _internalCallbackOnClick and are forwarded to the current view model, while lifecycle owner,
 * invalidation and pending-binding checks are passed on to each included binding.
 */
package cz.mitalor.feature.initial.screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.initial.screens.BR;
import cz.mitalor.presentation.R;

public class FragmentInitialSetPasswordBindingImpl extends FragmentInitialSetPasswordBinding implements cz.mitalor.feature.initial.screens.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which layouts are included under which parent and where they land in the
     * 12-slot bindings array: the root (index 0) holds the loading page at slot 10, index 2 holds
     * the two inputs at slots 7 and 8, and index 3 holds the password input at slot 9.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression that still need a slot; only the title, placed at
     * slot 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_oa_loading_page"},
            new int[] {10},
            new int[] {cz.mitalor.presentation.R.layout.view_oa_loading_page});
        sIncludes.setIncludes(2, 
            new String[] {"view_text_input_layout", "view_text_password_input_layout"},
            new int[] {7, 8},
            new int[] {R.layout.view_text_input_layout, cz.mitalor.presentation.R.layout.view_text_password_input_layout});
        sIncludes.setIncludes(3, 
            new String[] {"view_text_password_input_layout"},
            new int[] {9},
            new int[] {cz.mitalor.presentation.R.layout.view_text_password_input_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.mitalor.feature.initial.screens.R.id.tv_title, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Included binding taken from slot 10; its visibility follows viewModel.isLoading() in
     * executeBindings.
     */
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewOaLoadingPageBinding loadingPage;
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.LinearLayout inputsLayout;
    /**
     * Included binding from slot 9; it receives the view model's confirm-password input model.
     */
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewTextPasswordInputLayoutBinding confirmPasswordInput;
    @NonNull
    public final android.widget.ImageView errorImage;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener setNewPasswordClickListener;
    /**
     * Both listeners are created once in the constructor, with ids 1 and 2 that
     * _internalCallbackOnClick switches on, and are attached only when flag 0x40 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    /**
     * Walks the inflated view tree into a 12-slot array using sIncludes and sViewsWithIds, then
     * hands that array to the constructor below.
     */
    public FragmentInitialSetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers here must agree with sIncludes and sViewsWithIds; the 5 passed to super is the
     * number of local fields, matching the ids 0 to 4 handled in onFieldChange.
     */
    public FragmentInitialSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (cz.mitalor.app.ui.view.BoldFontedButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[11]
            , (cz.mitalor.presentation.databinding.ViewTextPasswordInputLayoutBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (cz.mitalor.presentation.databinding.ViewTextInputLayoutBinding) bindings[7]
            );
        // Tags are cleared once each view has been taken from the bindings array.
        this.btnSetNewPassword.setTag(null);
        this.imOnboardingBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingPage = (cz.mitalor.presentation.databinding.ViewOaLoadingPageBinding) bindings[10];
        // setContainedBinding links each included binding to this one as its parent binding.
        setContainedBinding(this.loadingPage);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.inputsLayout = (android.widget.LinearLayout) bindings[2];
        this.inputsLayout.setTag(null);
        this.confirmPasswordInput = (cz.mitalor.presentation.databinding.ViewTextPasswordInputLayoutBinding) bindings[9];
        setContainedBinding(this.confirmPasswordInput);
        this.errorImage = (android.widget.ImageView) bindings[4];
        this.errorImage.setTag(null);
        setContainedBinding(this.viewSetPasswordInputNew);
        this.viewSetPasswordInputNewConfirmation.setTag(null);
        setContainedBinding(this.viewSetPasswordInputTemporary);
        setRootTag(root);
        // listeners
        setNewPasswordClickListener = new cz.mitalor.feature.initial.screens.generated.callback.OnClickListener(this, 1);
        backClickListener = new cz.mitalor.feature.initial.screens.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with flag 0x40, so the first
        // executeBindings fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 is set, yet every mask in executeBindings contains 0x40, so all
                // blocks run; for example 0x40 & 0x61 = 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
        }
        viewSetPasswordInputTemporary.invalidateAll();
        viewSetPasswordInputNew.invalidateAll();
        confirmPasswordInput.invalidateAll();
        loadingPage.invalidateAll();
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each included binding in turn; the
        // result is true as soon as any of them has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewSetPasswordInputTemporary.hasPendingBindings()) {
            return true;
        }
        if (viewSetPasswordInputNew.hasPendingBindings()) {
            return true;
        }
        if (confirmPasswordInput.hasPendingBindings()) {
            return true;
        }
        if (loadingPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged, and an object of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.initial.screens.presentation.viewmodel.SetPasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.initial.screens.presentation.viewmodel.SetPasswordFragmentViewModel ViewModel) {
        // Flag 0x20 matches the masks 0x61, 0x60, 0x68 and 0x70 but not 0x40, so a new view model
        // refreshes data and LiveData registrations while the click listeners stay as they are; a
        // null view model leads to null and zero defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding so their LiveData observation uses the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewSetPasswordInputTemporary.setLifecycleOwner(lifecycleOwner);
        viewSetPasswordInputNew.setLifecycleOwner(lifecycleOwner);
        confirmPasswordInput.setLifecycleOwner(lifecycleOwner);
        loadingPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each case marks its own
        // dirty bit and returns true when a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVNewPasswordInput((cz.mitalor.presentation.databinding.ViewTextPasswordInputLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVTemporaryPasswordInput((cz.mitalor.presentation.databinding.ViewTextInputLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelShowBackgroundImage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelErrorResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorResId, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag; a change reported for a single
        // property returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, like 0x4 below, appears in none of the masks of executeBindings, so on its own it
     * only makes hasPendingBindings report true.
     */
    public final boolean onChangeVNewPasswordInput(cz.mitalor.presentation.databinding.ViewTextPasswordInputLayoutBinding VNewPasswordInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVTemporaryPasswordInput(cz.mitalor.presentation.databinding.ViewTextInputLayoutBinding VTemporaryPasswordInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowBackgroundImage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBackgroundImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelErrorResId = 0;
        java.lang.Boolean viewModelIsLoading = null;
        cz.mitalor.app.domain.model.TextInputViewModel vNewPasswordInputViewModel = null;
        cz.mitalor.app.domain.model.TextInputViewModel vTemporaryPasswordInputViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorResIdGetValue = null;
        java.lang.Boolean viewModelShowBackgroundImage = null;
        cz.mitalor.feature.initial.screens.presentation.viewmodel.SetPasswordFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBackgroundImageGetValue = null;
        cz.mitalor.app.domain.model.TextInputViewModel vNewPasswordInputNewPasswordViewModel = null;

        // 0x79 joins every bit that needs a view-model read (0x1, 0x8, 0x10, 0x20, 0x40); bits 0x2
        // and 0x4 alone skip it.
        if ((dirtyFlags & 0x79L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorResId
                        viewModelErrorResIdGetValue = viewModel.getErrorResId();
                    }
                    // Called with null too when there is no view model, so slot 0 always tracks
                    // the current view model's LiveData; a later change to it sets 0x1 through
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelErrorResIdGetValue);


                    // safeUnbox turns a null Integer into 0, so a missing view model, LiveData or
                    // value all give resource 0.
                    if (viewModelErrorResIdGetValue != null) {
                        // read viewModel.errorResId.getValue()
                        viewModelErrorResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorResIdGetValue.getValue());
                    }
            }
            // The three input view models come from plain getters, not LiveData, so they are read
            // again only when the view model is replaced or everything is invalidated (0x20 or
            // 0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNewPasswordViewModel()
                        vNewPasswordInputViewModel = viewModel.getNewPasswordViewModel();
                        // read viewModel.getTempPasswordViewModel()
                        vTemporaryPasswordInputViewModel = viewModel.getTempPasswordViewModel();
                        // read viewModel.getConfirmPasswordViewModel()
                        vNewPasswordInputNewPasswordViewModel = viewModel.getConfirmPasswordViewModel();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowBackgroundImage()
                        viewModelShowBackgroundImageGetValue = viewModel.getShowBackgroundImage();
                    }
                    // Same pattern as errorResId, with slot 3 and flag 0x8; the Boolean stays null
                    // if the view model, the LiveData or its value is null.
                    updateLiveDataRegistration(3, viewModelShowBackgroundImageGetValue);


                    if (viewModelShowBackgroundImageGetValue != null) {
                        // read viewModel.getShowBackgroundImage().getValue()
                        viewModelShowBackgroundImage = viewModelShowBackgroundImageGetValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoadingGetValue = viewModel.isLoading();
                    }
                    // Same pattern again with slot 4 and flag 0x10.
                    updateLiveDataRegistration(4, viewModelIsLoadingGetValue);


                    if (viewModelIsLoadingGetValue != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoading = viewModelIsLoadingGetValue.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners never change after construction, so they are attached only on full
            // invalidation; the back image goes through ViewExtKt.setThrottledClickListener while
            // the button gets a plain click listener.
            this.btnSetNewPassword.setOnClickListener(setNewPasswordClickListener);
            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.imOnboardingBack, backClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // viewModelIsLoading may be null here and is passed through unchanged.
            this.loadingPage.setVisibleOrGone(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.backgroundImage, viewModelShowBackgroundImage);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Child view models are set before the executeBindingsOn calls below, so each included
            // binding applies its new model in this same pass.
            this.confirmPasswordInput.setViewModel(vNewPasswordInputNewPasswordViewModel);
            this.viewSetPasswordInputNew.setViewModel(vNewPasswordInputViewModel);
            this.viewSetPasswordInputTemporary.setViewModel(vTemporaryPasswordInputViewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                cz.mitalor.base.databinding.ImageViewBindingAdapterKt.setImageResourceBindingAdapter(this.errorImage, viewModelErrorResId);
        }
        // Included bindings run last, after this binding has pushed their inputs; each is executed
        // on every pass regardless of this binding's own flags.
        executeBindingsOn(viewSetPasswordInputTemporary);
        executeBindingsOn(viewSetPasswordInputNew);
        executeBindingsOn(confirmPasswordInput);
        executeBindingsOn(loadingPage);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the
        // set-password button, 2 for the back image.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cz.mitalor.feature.initial.screens.presentation.viewmodel.SetPasswordFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local so the null check and the call use the same
                // object; with no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.setNewPassword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cz.mitalor.feature.initial.screens.presentation.viewmodel.SetPasswordFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Same null guard; the back click reaches onBackClicked only while a view
                    // model is set.
                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorResId
        flag 1 (0x2L): viewSetPasswordInputNew
        flag 2 (0x4L): viewSetPasswordInputTemporary
        flag 3 (0x8L): viewModel.showBackgroundImage
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
