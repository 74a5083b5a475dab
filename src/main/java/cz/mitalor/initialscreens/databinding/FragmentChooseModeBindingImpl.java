/*
 * Keeps the fragment_choose_mode views in step with a ChooseModeViewModel and forwards their
 * clicks to it. The terms and termsEnabled observables, a new view model and a full invalidation
 * each own one bit in mDirtyFlags. Setters and observable callbacks set bits and request a rebind.
 * executeBindings reads and clears the bits under the lock, then sets the terms HTML text, passes
 * termsEnabled to the terms view and, on invalidation, attaches the click listeners. Each listener
 * carries a source id that _internalCallbackOnClick maps to a view-model method at click time.
 */
package cz.mitalor.initialscreens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.initialscreens.BR;

public class FragmentChooseModeBindingImpl extends FragmentChooseModeBinding implements cz.mitalor.initialscreens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.Button guestButton;
    @NonNull
    private final android.widget.Button signInButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener guestClickListener;
    @Nullable
    private final android.view.View.OnClickListener termsClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener signInClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 alone.
     */
    private long mDirtyFlags = -1L;

    public FragmentChooseModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 view slots, none found by id: the root, guest button, sign-in button, terms
        // text and back image at indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentChooseModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observables, with terms at index 0 and termsEnabled at 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imOnboardingBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.guestButton = (android.widget.Button) bindings[1];
        this.guestButton.setTag(null);
        this.signInButton = (android.widget.Button) bindings[2];
        this.signInButton.setTag(null);
        this.twTerms.setTag(null);
        setRootTag(root);
        // listeners
        guestClickListener = new cz.mitalor.initialscreens.generated.callback.OnClickListener(this, 1);
        // Source id 3 is terms here, with 1 for guest above, 2 for sign in and 4 for back; each
        // must match a case in _internalCallbackOnClick.
        termsClickListener = new cz.mitalor.initialscreens.generated.callback.OnClickListener(this, 3);
        backClickListener = new cz.mitalor.initialscreens.generated.callback.OnClickListener(this, 4);
        signInClickListener = new cz.mitalor.initialscreens.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x8 set, which lies inside every mask, so the first pass binds
        // everything, click listeners included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.initialscreens.viewmodel.ChooseModeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cz.mitalor.initialscreens.viewmodel.ChooseModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 re-reads both observables from the new view model; the click listeners stay
            // as they are, since they read mViewModel when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Index 0 is terms and 1 is termsEnabled, as registered in executeBindings; only a BR._all
     * change sets a bit, and true signals that a pass is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTermsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onTermsEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onTermsChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTerms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTermsEnabledChanged(androidx.databinding.ObservableBoolean ViewModelTermsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so bits set during this pass are left
            // for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.mitalor.initialscreens.viewmodel.ChooseModeViewModel viewModel = mViewModel;
        java.lang.String viewModelTermsGet = null;
        androidx.databinding.ObservableBoolean viewModelTermsEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTerms = null;
        boolean viewModelTermsEnabledGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a terms change, a new view model or invalidation; without a view model or
            // observable the text stays null.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.terms
                viewModelTerms = (viewModel != null) ? viewModel.getTerms() : null;
                // Moves the change listener onto the current observable, or drops it when there is
                // none.
                updateRegistration(0, viewModelTerms);


                if (viewModelTerms != null) {
                    // read viewModel.terms.get()
                    viewModelTermsGet = viewModelTerms.get();
                }
            }
            // 0xe covers a termsEnabled change, a new view model or invalidation; a missing value
            // leaves false.
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.termsEnabled
                viewModelTermsEnabled = (viewModel != null) ? viewModel.getTermsEnabled() : null;
                updateRegistration(1, viewModelTermsEnabled);


                if (viewModelTermsEnabled != null) {
                    // read viewModel.termsEnabled.get()
                    viewModelTermsEnabledGet = viewModelTermsEnabled.get();
                }
            }
        }
        // Listeners are attached only on full invalidation; a new view model needs no refresh
        // here, because each click reads mViewModel afresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imOnboardingBack.setOnClickListener(backClickListener);
            this.guestButton.setOnClickListener(guestClickListener);
            this.signInButton.setOnClickListener(signInClickListener);
            this.twTerms.setOnClickListener(termsClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.setHtmlText(this.twTerms, viewModelTermsGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.show(this.twTerms, viewModelTermsEnabledGet);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        cz.mitalor.initialscreens.viewmodel.ChooseModeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;

        // mViewModel is read once into a local before the switch, so the null check and the call
        // use the same object; with no view model, or an unknown source id, a click does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onGuestUserClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onTermsClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onSignInClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.terms
        flag 1 (0x2L): viewModel.termsEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
