/*
 * Binds the forgotten-password screen to its view model through a bit set of dirty flags. Setting
 * the model, or a change in one of its observed LiveData values, sets a flag and requests a
 * rebind. executeBindings then takes and clears the flags, re-reads only the values whose own flag
 * or a covering flag is set, re-registers the LiveData observers, and pushes text and visibility
 * onto the views. Clicks reach the model through three listeners that share one callback keyed by
 * a source id. The included input and loading layouts are invalidated, given the lifecycle owner
 * and executed together with this binding.
 */
package cz.mitalor.feature.initial.screens.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import cz.mitalor.app.domain.model.TextInputViewModel;
import cz.mitalor.app.ui.view.BoldFontedButton;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.initial.screens.BR;
import cz.mitalor.feature.initial.screens.generated.callback.OnClickListener;
import cz.mitalor.feature.initial.screens.presentation.viewmodel.ForgottenPasswordFragmentViewModel;
import cz.mitalor.presentation.R;
import cz.mitalor.presentation.databinding.ViewOaLoadingPageBinding;
import cz.mitalor.presentation.databinding.ViewTextInputLayoutBinding;

public class FragmentInitialForgottenPasswordBindingImpl extends FragmentInitialForgottenPasswordBinding implements OnClickListener.Listener {

    /**
     * Describes the nine binding slots that mapBindings fills: the root in slot 0 hosts the
     * loading page in slot 8, and the input container in slot 2 hosts the text-input layout in
     * slot 7.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_oa_loading_page"},
            new int[] {8},
            new int[] {R.layout.view_oa_loading_page});
        sIncludes.setIncludes(2, 
            new String[] {"view_text_input_layout"},
            new int[] {7},
            new int[] {R.layout.view_text_input_layout});
        // Null means no extra views are collected by id beyond those already in the slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final ViewOaLoadingPageBinding loadingPageBinding;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final LinearLayout inputContainer;
    // listeners
    @Nullable
    public final View.OnClickListener backClickListener;
    @Nullable
    public final View.OnClickListener alreadyReceivedEmailClickListener;
    @Nullable
    public final View.OnClickListener recoverPasswordClickListener;

    public FragmentInitialForgottenPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-slot array using sIncludes; the
        // three-argument constructor then casts each entry by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentInitialForgottenPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots match local field ids 0 to 5 in onFieldChange; slots 4, 6, 5, 3 and
        // 7 go to the base class's typed fields.
        super(bindingComponent, root, 6
            , (BoldFontedButton) bindings[4]
            , (ImageView) bindings[6]
            , (FontedTextView) bindings[5]
            , (BoldFontedTextView) bindings[3]
            , (ViewTextInputLayoutBinding) bindings[7]
            );
        // The tags used to locate bound views are cleared once each view has been captured.
        this.btnForgotPasswordSend.setTag(null);
        this.imOnboardingBack.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingPageBinding = (ViewOaLoadingPageBinding) bindings[8];
        // This makes the included binding route its rebind requests through this one, so both
        // refresh in one pass.
        setContainedBinding(this.loadingPageBinding);
        this.backgroundImage = (ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.inputContainer = (LinearLayout) bindings[2];
        this.inputContainer.setTag(null);
        this.tvAlready.setTag(null);
        this.tvForgotPassword.setTag(null);
        setContainedBinding(this.viewForgotPasswordInput);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 3);
        alreadyReceivedEmailClickListener = new OnClickListener(this, 2);
        recoverPasswordClickListener = new OnClickListener(this, 1);
        // Sets the invalidateAll flag so that the first executeBindings attaches the click
        // listeners and reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x80 alone is enough because every branch in
                // executeBindings also tests that bit. For example, 0xc1 covers titleText,
                // viewModel and invalidateAll.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so a full refresh reaches their views.
        viewForgotPasswordInput.invalidateAll();
        loadingPageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then counts the included bindings as pending
            // too, so callers see outstanding work anywhere in the tree.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewForgotPasswordInput.hasPendingBindings()) {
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
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // leaves state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ForgottenPasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgottenPasswordFragmentViewModel ViewModel) {
        // The field is written before the flag is raised, so a rebind triggered by the flag always
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 marks every model-derived value stale, because each branch in
            // executeBindings except the listener one includes it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed only while a lifecycle owner is set, so the owner is passed on to
        // both included bindings as well.
        viewForgotPasswordInput.setLifecycleOwner(lifecycleOwner);
        loadingPageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration. Each
        // handler marks its own flag bit and returns true, so the base class requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleTextChange((LiveData<String>) object, fieldId);
            case 1 :
                return onButtonTextChange((LiveData<String>) object, fieldId);
            case 2 :
                return onInputBindingChange((ViewTextInputLayoutBinding) object, fieldId);
            case 3 :
                return onCanContinueChange((MediatorLiveData<Boolean>) object, fieldId);
            case 4 :
                return onShowBackgroundImageChange((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onLoadingChange((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleTextChange(LiveData<String> ViewModelTitleText, int fieldId) {
        // Only BR._all, the id that LiveData changes arrive with, marks the title stale; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onButtonTextChange(LiveData<String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInputBindingChange(ViewTextInputLayoutBinding InputBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCanContinueChange(MediatorLiveData<Boolean> ViewModelCanContinueToSetPasswordScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowBackgroundImageChange(LiveData<Boolean> ViewModelShowBackgroundImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChange(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelTitleText = null;
        ForgottenPasswordFragmentViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsLoading = null;
        TextInputViewModel viewModelUsernameTextInputViewModel = null;
        Boolean viewModelCanContinueToSetPasswordScreenValue = null;
        LiveData<Boolean> viewModelShowBackgroundImage = null;
        String viewModelButtonTextValue = null;
        String viewModelTitleTextValue = null;
        Boolean viewModelShowBackgroundImageValue = null;
        LiveData<Boolean> viewModelCanContinueToSetPasswordScreen = null;
        LiveData<String> viewModelButtonText = null;
        Boolean viewModelIsLoadingValue = null;

        // 0xfb covers every bit except 0x4, so any model-related flag enters the read phase.
        if ((dirtyFlags & 0xfbL) != 0) {
            // For example, a title change sets only 0x1, so of the blocks below only this one runs
            // and only the title text is reapplied; setting a new model (0x40) runs every block.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTitleText()
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Registering null when there is no model drops the observer on the previous
                    // LiveData; a new object replaces the old registration in slot 0.
                    updateLiveDataRegistration(0, viewModelTitleText);
                    if (viewModelTitleText != null) {
                        // read viewModel.titleText
                        viewModelTitleTextValue = viewModelTitleText.getValue();
                    }
            }
            // The input view model is not observed, so it is re-read only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getUsernameTextInputViewModel()
                        viewModelUsernameTextInputViewModel = viewModel.getUsernameTextInputViewModel();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getButtonText()
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateLiveDataRegistration(1, viewModelButtonText);
                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText
                        viewModelButtonTextValue = viewModelButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCanContinueToSetPasswordScreen()
                        viewModelCanContinueToSetPasswordScreen = viewModel.getCanContinueToSetPasswordScreen();
                    }
                    updateLiveDataRegistration(3, viewModelCanContinueToSetPasswordScreen);
                    // A null value, whether from a missing model or an unset LiveData, passes
                    // straight through to the visibility adapter below.
                    if (viewModelCanContinueToSetPasswordScreen != null) {
                        // read viewModel.canContinueToSetPasswordScreen.getValue()
                        viewModelCanContinueToSetPasswordScreenValue = viewModelCanContinueToSetPasswordScreen.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getShowBackgroundImage()
                        viewModelShowBackgroundImage = viewModel.getShowBackgroundImage();
                    }
                    updateLiveDataRegistration(4, viewModelShowBackgroundImage);
                    if (viewModelShowBackgroundImage != null) {
                        // read viewModel.showBackgroundImage.getValue()
                        viewModelShowBackgroundImageValue = viewModelShowBackgroundImage.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(5, viewModelIsLoading);
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingValue = viewModelIsLoading.getValue();
                    }
            }
        }
        // Listeners are attached only on a full invalidate; because they read mViewModel at click
        // time, replacing the model needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnForgotPasswordSend.setOnClickListener(recoverPasswordClickListener);
            this.imOnboardingBack.setOnClickListener(backClickListener);
            this.tvAlready.setOnClickListener(alreadyReceivedEmailClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.btnForgotPasswordSend, viewModelButtonTextValue);
        }
        // The loading page's visibility follows isLoading, and a null value reaches
        // setVisibleOrGone unchanged.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.loadingPageBinding.setVisibleOrGone(viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.backgroundImage, viewModelShowBackgroundImageValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The tvAlready link is shown or hidden by canContinueToSetPasswordScreen rather than
            // by a flag of its own.
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tvAlready, viewModelCanContinueToSetPasswordScreenValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvForgotPassword, viewModelTitleTextValue);
        }
        // The new input view model is handed to the included binding before executeBindingsOn
        // runs, so the child binds it in this same pass.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.viewForgotPasswordInput.setViewModel(viewModelUsernameTextInputViewModel);
        }
        // Runs the included bindings' pending work even when none of this binding's own flags were
        // set.
        executeBindingsOn(viewForgotPasswordInput);
        executeBindingsOn(loadingPageBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // With no model set, a click does nothing, and source ids without a case are ignored as
        // well.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ForgottenPasswordFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.recoverPasswordClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ForgottenPasswordFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.alreadyReceivedEmailClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ForgottenPasswordFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewForgotPasswordInput
        flag 3 (0x8L): viewModel.canContinueToSetPasswordScreen
        flag 4 (0x10L): viewModel.showBackgroundImage
        flag 5 (0x20L): viewModel.isLoading()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
