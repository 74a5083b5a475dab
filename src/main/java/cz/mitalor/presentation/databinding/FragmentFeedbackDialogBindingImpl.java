/*
 * Connects a FeedbackDialogViewModel to the dialog's views. Setting the model, or a change in its
 * isLoading LiveData, sets bits in mDirtyFlags. executeBindings copies and clears those bits,
 * reads only the model values the set bits call for, and pushes them to the body text, the
 * included password input and the loading page; it installs the click listeners on a full
 * invalidation. Clicks reach _internalCallbackOnClick through two OnClickListener wrappers that
 * carry source ids 1 and 2. The two included bindings follow this one: invalidation, the pending
 * check, the lifecycle owner and execution are all passed on to them.
 */
package cz.mitalor.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.presentation.BR;
import cz.mitalor.presentation.R;

public class FragmentFeedbackDialogBindingImpl extends FragmentFeedbackDialogBinding implements cz.mitalor.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; the two included layouts sit inside parent views 0 and 1, and
        // their bindings take slots 6 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_oa_loading_page"},
            new int[] {6},
            new int[] {cz.mitalor.presentation.R.layout.view_oa_loading_page});
        sIncludes.setIncludes(1, 
            new String[] {"view_black_text_password_input_layout"},
            new int[] {5},
            new int[] {cz.mitalor.presentation.R.layout.view_black_text_password_input_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id; the other views are found through their binding tags.
        sViewsWithIds.put(R.id.iv_icon, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedButton actionButton;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView dismissText;
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewOaLoadingPageBinding loadingPage;
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewBlackTextPasswordInputLayoutBinding passwordInput;
    // listeners
    public final android.view.View.OnClickListener actionClickListener;
    public final android.view.View.OnClickListener dismissClickListener;

    public FragmentFeedbackDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentFeedbackDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observer on viewModel.isLoading().
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[2]
            );
        this.llTexts.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (cz.mitalor.app.ui.view.BoldFontedButton) bindings[3];
        this.actionButton.setTag(null);
        this.dismissText = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[4];
        this.dismissText.setTag(null);
        this.loadingPage = (cz.mitalor.presentation.databinding.ViewOaLoadingPageBinding) bindings[6];
        // Registers the include as a child, so its rebind requests go through this binding.
        setContainedBinding(this.loadingPage);
        this.passwordInput = (cz.mitalor.presentation.databinding.ViewBlackTextPasswordInputLayoutBinding) bindings[5];
        setContainedBinding(this.passwordInput);
        this.tvBody.setTag(null);
        setRootTag(root);
        // listeners
        dismissClickListener = new cz.mitalor.presentation.generated.callback.OnClickListener(this, 2);
        // The source ids match the switch in _internalCallbackOnClick: 2 for dismiss and 1 for the
        // action button.
        actionClickListener = new cz.mitalor.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) sets off every block in executeBindings, because the masks 0x7 and
                // 0x6 both contain it; the includes keep their flags in their own objects, so they
                // are invalidated separately.
                mDirtyFlags = 0x4L;
        }
        passwordInput.invalidateAll();
        loadingPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after this binding's own flags, so a change that is pending
        // only inside them still counts.
        if (passwordInput.hasPendingBindings()) {
            return true;
        }
        if (loadingPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller using the generic setter can tell that this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.app.ui.viewmodel.FeedbackDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.app.ui.viewmodel.FeedbackDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new model; it lies inside both the 0x6 and 0x7 masks, so the
            // description, the password model and the isLoading registration are all refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData inside the includes is observed with the same owner.
        passwordInput.setLifecycleOwner(lifecycleOwner);
        loadingPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds only the isLoading LiveData registered in executeBindings, which is
                // why this cast holds.
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // LiveData changes arrive as BR._all and set bit 0; any other field id is ignored, and
        // false means no rebind is requested.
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
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are updating sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHtmlDescription = null;
        cz.mitalor.app.domain.model.TextInputViewModel viewModelPasswordViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        cz.mitalor.app.ui.viewmodel.FeedbackDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // The description and password model are read only for a new model (0x2) or a full
                // invalidation (0x4), not when only isLoading fired (0x1).
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.htmlDescription
                    viewModelHtmlDescription = viewModel.getHtmlDescription();
                    // read viewModel.passwordViewModel
                    viewModelPasswordViewModel = viewModel.getPasswordViewModel();
                }


                // read viewModel.isLoading()
                viewModelIsLoading = ((viewModel != null) ? viewModel.isLoading() : null);

                // Moves the slot 0 observer to the current LiveData, or drops it when the model or
                // its isLoading is null.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // A null LiveData or an unset value leaves the value null, and the loading page
                // then receives that null.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.loadingPage.setVisibleOrGone(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model, both the password include and the body text receive null.
            this.passwordInput.setViewModel(viewModelPasswordViewModel);
            cz.mitalor.base.databinding.TextViewBindingAdapterKt.setHtmlTextBindingAdapter(this.tvBody, viewModelHtmlDescription);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only under 0x4, so listeners are installed on full invalidation; the action
            // button goes through the throttling helper, while dismiss gets a plain listener.
            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.actionButton, actionClickListener);
            this.dismissText.setOnClickListener(dismissClickListener);
        }
        // The includes run after this binding has pushed its values, so a password model set above
        // is applied in the same pass.
        executeBindingsOn(passwordInput);
        executeBindingsOn(loadingPage);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        switch(sourceId) {
            case 2: {
                // viewModel.onDismiss()
                final cz.mitalor.app.ui.viewmodel.FeedbackDialogViewModel viewModel = mViewModel;
                // The model is read when the click happens, so clicks after setViewModel(null) do
                // nothing.
                if (viewModel != null) {

                    viewModel.onDismiss();
                }
                break;
            }
            case 1: {
                // viewModel.onActionClicked()
                final cz.mitalor.app.ui.viewmodel.FeedbackDialogViewModel viewModel = mViewModel;
                // Same null guard as dismiss; the action is skipped while no model is set.
                if (viewModel != null) {

                    viewModel.onActionClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
