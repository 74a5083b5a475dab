/*
 * Keeps the back button and catalog web view in step with CatalogFragmentViewModel. Each change
 * sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. The back-button
 * visibility and URL LiveData are observed through slots 0 and 1, and their changes return through
 * onFieldChange. Clicks on the back button and on the web view's back action arrive through two
 * OnClickListener instances tagged 1 and 2 and are routed to the view model.
 */
package cz.mitalor.feature.aa.catalog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.aa.catalog.BR;
import cz.mitalor.feature.aa.catalog.R;

public class FragmentCatalogBindingImpl extends FragmentCatalogBinding implements cz.mitalor.feature.aa.catalog.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no bound expressions, so it is found by id and placed at index 3 of the
        // bindings array, which the second constructor reads for catalogToolbar.
        sViewsWithIds.put(R.id.catalog_toolbar, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views: index 0 is the root layout, 1 the back button, 2 the web view and 3
        // the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots and matches the two updateLiveDataRegistration slots
        // used in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (cz.mitalor.feature.aa.catalog.presentation.ui.view.CatalogWebView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webviewCatalog.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.mitalor.feature.aa.catalog.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cz.mitalor.feature.aa.catalog.generated.callback.OnClickListener(this, 2);
        // Requests the first pass, which installs the listeners as well as every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough here: 0x8 alone passes all four masks in executeBindings
                // (0xd, 0xe, 0xc and 0x8), so everything is redone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false, which tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.aa.catalog.presentation.viewmodel.CatalogFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.aa.catalog.presentation.viewmodel.CatalogFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 selects every value block in executeBindings but not the 0x8 listener block. The
            // new model's LiveData are re-registered and its downloader, client, URL and
            // visibility are re-read, while the click listeners stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is backButtonVisible and 1 is
        // url; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onBackButtonVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onUrlChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onBackButtonVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBackButtonVisible, int fieldId) {
        // Only a whole-value change (BR._all) sets the flag; any other field id is ignored, and
        // false means no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUrlChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrl, int fieldId) {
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
            // Flags are copied and reset inside the lock, so a change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelBackButtonVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;
        android.webkit.DownloadListener viewModelDownloader = null;
        java.lang.String viewModelUrlGetValue = null;
        cz.mitalor.feature.aa.catalog.presentation.viewmodel.CatalogFragmentViewModel viewModel = mViewModel;
        cz.mitalor.feature.aa.catalog.presentation.ui.CatalogWebViewClient viewModelWebViewClient = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBackButtonVisible = null;

        // 0xd covers visibility (0x1), view model (0x4) and full rebind (0x8). Example: if only
        // backButtonVisible changes, the flags are 0x1, so this block and the visibility update
        // run and the URL, client and listener blocks are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.backButtonVisible
                    viewModelBackButtonVisible = viewModel.getBackButtonVisible();
                }
                // Called even when the LiveData is null, so slot 0 follows the current view model,
                // including when there is none.
                updateLiveDataRegistration(0, viewModelBackButtonVisible);

                if (viewModelBackButtonVisible != null) {
                    // read viewModel.backButtonVisible.getValue()
                    viewModelBackButtonVisibleGetValue = viewModelBackButtonVisible.getValue();
                }
        }
        // 0xe covers url (0x2), view model and full rebind; a URL change alone sets 0x2 and reruns
        // only this block and loadUrl.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
                updateLiveDataRegistration(1, viewModelUrl);

                if (viewModelUrl != null) {
                    // read viewModel.url.getValue()
                    viewModelUrlGetValue = viewModelUrl.getValue();
                }
        }
        // The downloader and client are plain values, not LiveData, so they are re-read only when
        // the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.downloader
                    viewModelDownloader = viewModel.getDownloader();
                    // read viewModel.webViewClient
                    viewModelWebViewClient = viewModel.getWebViewClient();
                }
        }
        // Listeners are installed only on a full rebind; they read mViewModel at click time, so
        // replacing the view model needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            this.webviewCatalog.setOnBackClicked(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value, from a missing view model or a LiveData with no value yet, is passed
            // to the adapter unchanged.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ivBack, viewModelBackButtonVisibleGetValue);
        }
        // This block runs before loadUrl, so on the first pass the client and downloader are set
        // on the web view before any page load starts.
        if ((dirtyFlags & 0xcL) != 0) {

            this.webviewCatalog.setDownloader(viewModelDownloader);
            this.webviewCatalog.setWebViewClient(viewModelWebViewClient);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the view model, its url LiveData or that LiveData's value is
            // absent.
            this.webviewCatalog.loadUrl(viewModelUrlGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.mitalor.feature.aa.catalog.presentation.viewmodel.CatalogFragmentViewModel viewModel = mViewModel;

        // Both sources lead to onBackClicked; a click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backButtonVisible
        flag 1 (0x2L): viewModel.url
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
