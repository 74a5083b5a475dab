/*
 * Connects a ShoppingbagFragmentViewModel to the shopping-bag layout. It shows or hides the
 * loading layout, loads a URL into the web view, installs the view model's web client and
 * file-chooser callback, and sends toolbar and web-view back presses to viewModel.onBackClicked().
 * Pending work is a bitmask in mDirtyFlags: 0x1 means the url changed, 0x2 loading changed, 0x4
 * the view model was replaced and 0x8 a full rebind. setViewModel, invalidateAll and the LiveData
 * callbacks set bits, and executeBindings takes and clears the mask under the lock, then updates
 * only the views whose bits are set.
 */
package cz.mitalor.feature.aa.shoppingbag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.aa.shoppingbag.BR;
import cz.mitalor.feature.aa.shoppingbag.generated.callback.Function0;
import cz.mitalor.feature.aa.shoppingbag.generated.callback.OnClickListener;

public class FragmentShoppingbagBindingImpl extends FragmentShoppingbagBinding implements Function0.Listener, OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 with all bits set, and invalidateAll at the end of the constructor then sets it
     * to exactly 0x8.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mLoadingLayout;
    /**
     * Built once in the constructor with source id 1 and reaches _internalCallbackInvoke, while
     * mWebviewBackClickListener uses id 2 and reaches _internalCallbackOnClick.
     */
    @Nullable
    public final kotlin.jvm.functions.Function0 mToolbarBackCallback;
    @Nullable
    public final android.view.View.OnClickListener mWebviewBackClickListener;

    public FragmentShoppingbagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views into the array, which the next constructor reads as index 0
        // root layout, 1 toolbar, 2 web view and 3 loading layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentShoppingbagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable fields are local id 0 for viewModel.url and 1 for viewModel.loading,
        // matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (Toolbar) bindings[1]
                , (cz.mitalor.feature.aa.shoppingbag.presentation.ui.view.ShoppingBagWebView) bindings[2]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared only after mapBindings has read them, and the root is then tagged
        // through setRootTag.
        this.mRootLayout.setTag(null);
        this.mLoadingLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mLoadingLayout.setTag(null);
        this.toolbar.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // listeners
        mToolbarBackCallback = new Function0(this, 1);
        mWebviewBackClickListener = new OnClickListener(this, 2);
        // This comes last, after both listeners exist, so the first executeBindings sees bit 0x8
        // and installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The masks 0xd, 0xe and 0xc each contain 0x8, so a full invalidation re-reads
                // every view-model value and also reinstalls the back handlers.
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
        boolean variableSet = true;
        // Only BR.viewModel, which is 66, is accepted. Any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.aa.shoppingbag.presentation.viewmodel.ShoppingbagFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.aa.shoppingbag.presentation.viewmodel.ShoppingbagFragmentViewModel ViewModel) {
        // Bit 0x4 falls in the masks 0xd, 0xe and 0xc, so a new view model re-reads the url,
        // loading flag, web client and file chooser. It does not reinstall the back handlers,
        // which need 0x8.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration in executeBindings,
        // and any id other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelUrl, int fieldId) {
        // Only a change reported as BR._all counts. Any other fieldId returns false and sets no
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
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
            // Copying and clearing under the same lock means that a change arriving during this
            // pass sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        cz.mitalor.feature.aa.shoppingbag.presentation.ui.ShoppingBasketWebClient viewModelWebviewClient = null;
        java.lang.Boolean androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = null;
        kotlin.jvm.functions.Function1 viewModelShowFileChooser = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUrl = null;
        cz.mitalor.feature.aa.shoppingbag.presentation.viewmodel.ShoppingbagFragmentViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits, so every view-model read below is skipped when
        // nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, a url emission sets 0x1. 0x1 & 0xd is nonzero, so the url is read
            // again, while 0x1 & 0xe and 0x1 & 0xc are zero, so loading and the client are
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                    }
                    // This runs even when viewModelUrl is null, so registration slot 0 always
                    // follows the current view model's url.
                    updateLiveDataRegistration(0, viewModelUrl);
                    if (viewModelUrl != null) {
                        // A null view model or LiveData leaves the value null, and loadUrl below
                        // then receives null.
                        androidXDatabindingViewDataBindingSafeUnboxViewModelUrlGetValue = viewModelUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);
                    if (viewModelLoading != null) {
                        // The Boolean stays boxed and may be null, for example before loading has
                        // a value, and it is passed as is to setVisibleOrGoneBindingAdapter.
                        androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.webviewClient
                        viewModelWebviewClient = viewModel.getWebviewClient();
                        // read viewModel.showFileChooser
                        viewModelShowFileChooser = viewModel.getShowFileChooser();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mLoadingLayout, androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        // The back handlers are set only on a full rebind, not on setViewModel. Both callbacks
        // read mViewModel at the moment of the press, so they still reach the current view model.
        if ((dirtyFlags & 0x8L) != 0) {

            cz.mitalor.app.presentation.ui.databinding.ToolbarBindingAdapterKt.onBackClicked(this.toolbar, this.mToolbarBackCallback);
            this.webview.setOnBackClicked(this.mWebviewBackClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs on a url change, a view-model change or a full invalidation, so the web
            // view loads the current value again even when it has not changed.
            this.webview.loadUrl(androidXDatabindingViewDataBindingSafeUnboxViewModelUrlGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both values come from the same view-model read, and when there is no view model each
            // receives null.
            this.webview.setShowFileChooser(viewModelShowFileChooser);
            this.webview.setWebViewClient(viewModelWebviewClient);
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId  ) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.mitalor.feature.aa.shoppingbag.presentation.viewmodel.ShoppingbagFragmentViewModel viewModel = mViewModel;

        // A back press with no view model set does nothing. sourceId is not checked because both
        // sources lead to the same call, and the method returns null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackClicked();
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.mitalor.feature.aa.shoppingbag.presentation.viewmodel.ShoppingbagFragmentViewModel viewModel = mViewModel;

        // This is the web view's click path. Like the toolbar callback, it ignores sourceId and
        // does nothing while mViewModel is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackClicked();
        }
    }
}
