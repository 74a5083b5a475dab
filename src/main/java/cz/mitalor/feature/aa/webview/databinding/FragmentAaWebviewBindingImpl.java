/*
 * Binds an AAWebViewViewModel to the fragment_aa_webview views. It observes the model's url and
 * isLoading LiveData, loads the url into the web view, shows or hides the ConstraintLayout from
 * isLoading, installs the model's WebViewClient, and routes both back actions to onBackClicked.
 * Setters and change listeners only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later swaps the bits out under the lock and reapplies only the parts whose bits are set.
 */
package cz.mitalor.feature.aa.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.aa.webview.BR;

public class FragmentAaWebviewBindingImpl extends FragmentAaWebviewBinding implements cz.mitalor.feature.aa.webview.generated.callback.OnClickListener.Listener, cz.mitalor.feature.aa.webview.generated.callback.Function0.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no included layouts and no extra id-based
        // views to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public final androidx.appcompat.widget.Toolbar mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback5;

    public FragmentAaWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into an array: index 0 is the root, 1 the web
        // view, 2 the ConstraintLayout and 3 the Toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAaWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots, matching onFieldChange's cases 0 (url) and 1
        // (isLoading).
        super(bindingComponent, root, 2
            , (cz.mitalor.feature.aa.webview.presentation.ui.view.RegistrationWebView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.Toolbar) bindings[3];
        this.mboundView3.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cz.mitalor.feature.aa.webview.generated.callback.OnClickListener(this, 1);
        mCallback5 = new cz.mitalor.feature.aa.webview.generated.callback.Function0(this, 2);
        // Replaces the all-ones field initializer with bit 3 alone. Every mask in executeBindings
        // includes that bit, so the first pass binds everything.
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
            // Nonzero flags mean a recorded change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; the cast throws ClassCastException if a non-null object
        // is not an AAWebViewViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.aa.webview.presentation.viewmodel.AAWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.aa.webview.presentation.viewmodel.AAWebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 selects the url, isLoading and WebViewClient branches, because masks 0xd, 0xe
            // and 0xc all include it. It does not select the back-button wiring under 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false, reporting no change.
        switch (localFieldId) {
            case 0 :
                return onUrlChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onUrlChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrlMutableLiveData, int fieldId) {
        // A change arriving with field id BR._all sets bit 0; any other field id is ignored and
        // reported as no change.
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
                    // Bit 1 later selects only the 0xe branches, so a loading change updates
                    // visibility without reloading the url.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock means a change recorded during the
            // rest of this pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrlGetValue = null;
        cz.mitalor.feature.aa.webview.presentation.viewmodel.AAWebViewViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        android.webkit.WebViewClient viewModelWebViewClient = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;

        // 0xf covers all four bits. Trace setViewModel: flags 0x4 pass 0xd, 0xe and 0xc, so url,
        // isLoading and the client are read, while the 0x8 block is skipped.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.url
                            viewModelUrl = viewModel.getUrl();
                        }
                        // Runs even when the model or url is null, so the slot-0 observer moves
                        // from any old LiveData to the current one; later changes to it reach
                        // onUrlChanged.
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
                            // read viewModel.getWebViewClient()
                            viewModelWebViewClient = viewModel.getWebViewClient();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or loading value passes null to the adapter.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView2, viewModelIsLoadingGetValue);
        }
        // After construction only invalidateAll sets bit 3, so the back handlers are attached
        // again on a full invalidation but not on model or LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {

            cz.mitalor.app.presentation.ui.databinding.ToolbarBindingAdapterKt.onBackClicked(this.mboundView3, this.mCallback5);
            this.webView.setOnBackClicked(this.mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for url or model changes; viewModelUrlGetValue stays null when the model, its
            // LiveData or its value is null.
            this.webView.loadUrl(viewModelUrlGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.webView.setWebViewClient(viewModelWebViewClient);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.mitalor.feature.aa.webview.presentation.viewmodel.AAWebViewViewModel vm = mViewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // With no model set, the click is ignored.
            vm.onBackClicked();
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        cz.mitalor.feature.aa.webview.presentation.viewmodel.AAWebViewViewModel vm = mViewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackClicked();
        }
        // Returns null as the Unit value, which Function0.invoke hands back to its caller.
        return null;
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
