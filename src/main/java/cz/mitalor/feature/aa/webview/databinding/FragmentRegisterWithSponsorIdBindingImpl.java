/*
 * Keeps the registration web view and its loading overlay in step with a view model through a bit
 * mask of dirty flags. Setters and LiveData callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the mask under the lock, re-reads only the view model
 * parts whose bits are set, re-registers LiveData observers and pushes the values into the views.
 * A back click on the web view comes back through the shared click callback into the view model.
 */
package cz.mitalor.feature.aa.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.aa.webview.BR;

/**
 * Binds fragment_register_with_sponsor_id to RegisterWithSponsorIdViewModel: the web view loads
 * viewModel.url, uses the view model's client and file chooser, routes back to onBackClicked, and
 * the loading layout follows isLoading.
 */
public class FragmentRegisterWithSponsorIdBindingImpl extends FragmentRegisterWithSponsorIdBinding implements cz.mitalor.feature.aa.webview.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no id-only views beyond the
     * three bound ones.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * The overlay sits at bindings index 2, and its visibility is the only thing driven by
     * isLoading.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Created once in the constructor with source id 1 and handed to the web view on full rebinds;
     * its clicks land in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentRegisterWithSponsorIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, web view and loading layout at indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterWithSponsorIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field slots: slot 0 observes url and slot 1 observes isLoading.
        super(bindingComponent, root, 2
            , (cz.mitalor.feature.aa.webview.presentation.ui.view.RegistrationWebView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the layout's binding markers that mapBindings used to find
        // these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.mitalor.feature.aa.webview.generated.callback.OnClickListener(this, 1);
        // Resets the all-ones starting mask to 0x8 alone, which still triggers every branch of
        // executeBindings, since 0x8 & 0xd, 0x8 & 0xe and 0x8 & 0xc are all nonzero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than viewModel, telling the caller that this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.aa.webview.presentation.viewmodel.RegisterWithSponsorIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.aa.webview.presentation.viewmodel.RegisterWithSponsorIdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads url, isLoading, the client and the file chooser, because it is in
            // 0xd, 0xe and 0xc. It does not reset the back listener, which only 0x8 covers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots given to updateLiveDataRegistration: 0 for url and 1 for
        // isLoading.
        switch (localFieldId) {
            case 0 :
                return onUrlChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onUrlChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrlMutableLiveData, int fieldId) {
        // LiveData changes arrive with _all, and only then is 0x1 marked. That later reloads the
        // URL without touching the loading overlay, since 0x1 & 0xe is 0.
        if (fieldId ==BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId ==BR._all) {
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
            // Taking and zeroing the mask in one locked step means a change arriving mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrlGetValue = null;
        cz.mitalor.feature.aa.webview.presentation.viewmodel.RegisterWithSponsorIdViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        android.webkit.WebViewClient viewModelWebViewClient = null;
        kotlin.jvm.functions.Function1 viewModelShowFileChooser = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.url
                            viewModelUrl = viewModel.getUrl();
                        }
                        // With a null view model this passes null and drops the old observer;
                        // otherwise it observes the new LiveData so that value changes reach
                        // onFieldChange.
                        updateLiveDataRegistration(0, viewModelUrl);
                        if (viewModelUrl != null) {
                            // read viewModel.url.getValue()
                            viewModelUrlGetValue = viewModelUrl.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateLiveDataRegistration(1, viewModelIsLoading);
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getWebViewClient() and viewModel.getShowFileChooser()
                            viewModelWebViewClient = viewModel.getWebViewClient();
                            viewModelShowFileChooser = viewModel.getShowFileChooser();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView2, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.webView.setOnBackClicked(this.mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on every url change and every view model change; with no view model or an unset
            // url, the argument is null.
            this.webView.loadUrl(viewModelUrlGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Set only on a new view model or a full invalidation, never on LiveData changes; a
            // null view model passes null for both.
            this.webView.setShowFileChooser(viewModelShowFileChooser);
            this.webView.setWebViewClient(viewModelWebViewClient);
        }
    }
    /**
     * With no view model the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.mitalor.feature.aa.webview.presentation.viewmodel.RegisterWithSponsorIdViewModel vm = mViewModel;
        if ((vm) != (null)) {
            vm.onBackClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
