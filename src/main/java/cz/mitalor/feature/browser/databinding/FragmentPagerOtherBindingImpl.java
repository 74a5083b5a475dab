/*
 * Wires a fragment layout to three view models: a web view, a loading cover, a fragment container,
 * an included back-arrow top bar and an included sticky banner. Each setter and each observed
 * LiveData sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots
 * those bits, re-reads only the properties whose bits are set, re-registers observers for them and
 * pushes the values into the views. The two included bindings share this binding's lifecycle
 * owner, are invalidated along with it, and are bound at the end of each pass.
 */
package cz.mitalor.feature.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.browser.BR;

public class FragmentPagerOtherBindingImpl extends FragmentPagerOtherBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 8 slots. Slot 0 is the root, whose includes are the top bar in
        // slot 5 and the sticky banner in slot 6, each paired with the layout it inflates.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                        new String[]{"top_bar_view_back", "view_stickybanner"},
                        new int[]{5, 6},
                        new int[]{cz.mitalor.feature.browser.R.layout.top_bar_view_back, cz.mitalor.feature.stickybanner.R.layout.view_stickybanner});
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar is located by its view id rather than by position, and is stored in
        // slot 7.
        sViewsWithIds.put(cz.mitalor.feature.browser.R.id.progress_indeterminate, 7);
    }
    // views
    @Nullable
    public final cz.mitalor.feature.stickybanner.databinding.ViewStickybannerBinding stickyBannerBinding;
    @NonNull
    public final android.view.View stickyBannerRoot;

    public FragmentPagerOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 8-slot array that the next
        // constructor unpacks by index.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPagerOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, ids 0 to 6, which match the cases in
        // onFieldChange. The slot indices cast here must agree with those in sIncludes and
        // sViewsWithIds, or a view would be cast to the wrong type.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[3]
            , (cz.mitalor.feature.browser.databinding.TopBarViewBackBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (cz.mitalor.feature.browser.presentation.ui.view.TallaviaAppWebView) bindings[2]
            );
        // Tags on the bound views are cleared once mapping has found them. The included bindings
        // are registered as children, so this binding can drive their rebinds.
        this.browserWebViewCover.setTag(null);
        setContainedBinding(this.clBrowserTopActionbar);
        this.fragmentContainer.setTag(null);
        this.stickyBannerBinding = (cz.mitalor.feature.stickybanner.databinding.ViewStickybannerBinding) bindings[6];
        setContainedBinding(this.stickyBannerBinding);
        this.stickyBannerRoot = (android.view.View) bindings[1];
        this.stickyBannerRoot.setTag(null);
        this.rrPagerFragment.setTag(null);
        this.webViewOther.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then marks
        // everything dirty so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x400, replacing any pending bits. Every mask tested in executeBindings
     * includes 0x400, so this alone makes the next pass re-read and rebind everything. Both
     * included bindings are invalidated too, because they track their own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        clBrowserTopActionbar.invalidateAll();
        stickyBannerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either included binding still
     * has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clBrowserTopActionbar.hasPendingBindings()) {
            return true;
        }
        if (stickyBannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.topBarViewModel == variableId) {
            setTopBarViewModel((cz.mitalor.feature.browser.presentation.viewmodel.topbar.BackTopActionBarViewModel) variable);
        }
        else if (BR.stickyBannerModel == variableId) {
            setStickyBannerModel((cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its model and sets its bit: topBarViewModel 0x80, stickyBannerModel
     * 0x100, viewModel 0x200. It then notifies listeners of the bindable property and schedules a
     * rebind, so the views change only when executeBindings runs.
     */
    @Override
    public void setTopBarViewModel(@Nullable cz.mitalor.feature.browser.presentation.viewmodel.topbar.BackTopActionBarViewModel TopBarViewModel) {
        this.mTopBarViewModel = TopBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.topBarViewModel);
        super.requestRebind();
    }
    @Override
    public void setStickyBannerModel(@Nullable cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel StickyBannerModel) {
        this.mStickyBannerModel = StickyBannerModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.stickyBannerModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to both included bindings, so their LiveData observers
     * follow the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clBrowserTopActionbar.setLifecycleOwner(lifecycleOwner);
        stickyBannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes; localFieldId is the slot given at registration. Slot
     * 0 is the top bar, 1 debuggingEnabled, 2 frameLayoutVisible, 3 customUserAgent, 4
     * loadingVisible, 5 url and 6 stickyBannerVisible. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopBarBackChanged((cz.mitalor.feature.browser.databinding.TopBarViewBackBinding) object, fieldId);
            case 1 :
                return onDebuggingEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFrameLayoutVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onCustomUserAgentChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onLoadingVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onUrlChanged((androidx.lifecycle.LiveData<cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel.LoadUrl>) object, fieldId);
            case 6 :
                return onStickyBannerVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its field's bit only when fieldId is BR._all and then returns true.
     * Any other id leaves the flags untouched and returns false.
     */
    public final boolean onTopBarBackChanged(cz.mitalor.feature.browser.databinding.TopBarViewBackBinding TopBarBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDebuggingEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> DebuggingEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFrameLayoutVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> FrameLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCustomUserAgentChanged(androidx.lifecycle.LiveData<java.lang.String> CustomUserAgent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUrlChanged(androidx.lifecycle.LiveData<cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel.LoadUrl> Url, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStickyBannerVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> StickyBannerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock before any view work. A change that
        // arrives mid-pass therefore sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model fields are read once into locals, so the whole pass works from one set of
        // models even if a setter runs meanwhile.
        cz.mitalor.feature.browser.presentation.viewmodel.topbar.BackTopActionBarViewModel topBarViewModel = mTopBarViewModel;
        cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel stickyBannerModel = mStickyBannerModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDebuggingEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDebuggingEnabled = false;
        java.lang.Boolean viewModelFrameLayoutVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFrameLayoutVisible = null;
        cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCustomUserAgent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingVisible = null;
        android.webkit.DownloadListener viewModelDownloader = null;
        androidx.lifecycle.LiveData<cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel.LoadUrl> viewModelUrl = null;
        java.lang.Boolean viewModelLoadingVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> StickyBannerModelVisibleOrGone = null;
        cz.mitalor.feature.browser.presentation.ui.TallaviaAppWebClient viewModelWebviewClient = null;
        cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel.LoadUrl viewModelUrlGetValue = null;
        kotlin.jvm.functions.Function1 viewModelShowFileChooser = null;
        java.lang.Boolean StickyBannerModelVisibleOrGoneGetValue = null;
        java.lang.String viewModelCustomUserAgentGetValue = null;

        // 0x540 is the full-refresh bit plus stickyBannerModel (0x100) and stickyBannerVisible
        // (0x40). For example, after only setStickyBannerModel, dirtyFlags is 0x100, and 0x100 &
        // 0x540 is nonzero, so the visibility is re-read.
        if ((dirtyFlags & 0x540L) != 0) {


                if (stickyBannerModel != null) {
                    // read stickyBannerModel.visibleOrGone
                    StickyBannerModelVisibleOrGone = stickyBannerModel.getVisibleOrGone();
                }
            // Registers the visibility LiveData under slot 6 so its changes come back through
            // onFieldChange. This runs even when the model is null, in which case null is passed
            // for the slot.
            updateLiveDataRegistration(6, StickyBannerModelVisibleOrGone);


                if (StickyBannerModelVisibleOrGone != null) {
                    // read stickyBannerModel.visibleOrGone.getValue()
                    StickyBannerModelVisibleOrGoneGetValue = StickyBannerModelVisibleOrGone.getValue();
                }
        }
        // 0x63e covers the full-refresh bit, viewModel (0x200) and the five LiveData bits 0x2 to
        // 0x20, so any of them enters this block. Each inner test then narrows to one property
        // plus 0x600. For example, a loadingVisible change alone sets 0x10, which passes 0x63e but
        // only the 0x610 block.
        if ((dirtyFlags & 0x63eL) != 0) {


            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.webContentsDebuggingEnabled
                        viewModelDebuggingEnabled = viewModel.getWebContentsDebuggingEnabled();
                    }
                // Registered under slot 1. A missing model, a missing LiveData or a null value all
                // unbox to false, and that false is what the web view receives.
                updateLiveDataRegistration(1, viewModelDebuggingEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.webContentsDebuggingEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDebuggingEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDebuggingEnabled != null ? viewModelDebuggingEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frameLayoutVisible
                        viewModelFrameLayoutVisible = viewModel.getFrameLayoutVisible();
                    }
                updateLiveDataRegistration(2, viewModelFrameLayoutVisible);


                    if (viewModelFrameLayoutVisible != null) {
                        // read viewModel.frameLayoutVisible.getValue()
                        viewModelFrameLayoutVisibleGetValue = viewModelFrameLayoutVisible.getValue();
                    }
            }
            // 0x600 holds no LiveData bit, because the downloader, file chooser and web client
            // come from plain getters. They are re-read only when the viewModel is replaced or
            // everything is invalidated; a new value from those getters is not picked up before
            // then.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloader
                        viewModelDownloader = viewModel.getDownloader();
                        // read viewModel.showFileChooser
                        viewModelShowFileChooser = viewModel.getShowFileChooser();
                        // read viewModel.webviewClient
                        viewModelWebviewClient = viewModel.getWebviewClient();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customUserAgent
                        viewModelCustomUserAgent = viewModel.getCustomUserAgent();
                    }
                updateLiveDataRegistration(3, viewModelCustomUserAgent);


                    if (viewModelCustomUserAgent != null) {
                        // read viewModel.customUserAgent.getValue()
                        viewModelCustomUserAgentGetValue = viewModelCustomUserAgent.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisible
                        viewModelLoadingVisible = viewModel.getLoadingVisible();
                    }
                updateLiveDataRegistration(4, viewModelLoadingVisible);


                    if (viewModelLoadingVisible != null) {
                        // read viewModel.loadingVisible.getValue()
                        viewModelLoadingVisibleGetValue = viewModelLoadingVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                    }
                updateLiveDataRegistration(5, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.url.getValue()
                        viewModelUrlGetValue = viewModelUrl.getValue();
                    }
            }
        }
        // Views are written only after all reads, each guarded by the same mask used to read its
        // value, so an unchanged property is not rewritten. A null visibility value is handed to
        // the adapter as is.
        if ((dirtyFlags & 0x610L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.browserWebViewCover, viewModelLoadingVisibleGetValue);
        }
        // 0x480 is the full-refresh bit plus topBarViewModel. The included bindings receive their
        // models here, before executeBindingsOn at the end binds them.
        if ((dirtyFlags & 0x480L) != 0) {

            this.clBrowserTopActionbar.setViewModel(topBarViewModel);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.fragmentContainer, viewModelFrameLayoutVisibleGetValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.stickyBannerBinding.setViewModel(stickyBannerModel);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.stickyBannerRoot, StickyBannerModelVisibleOrGoneGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            cz.mitalor.feature.browser.presentation.ui.databinding.WebViewDataBindingAdapterKt.addCustomUserAgent(this.webViewOther, viewModelCustomUserAgentGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.webViewOther.setDebuggingEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelDebuggingEnabled);
        }
        // These three are set together whenever the viewModel changes; with a null viewModel, all
        // three receive null.
        if ((dirtyFlags & 0x600L) != 0) {

            this.webViewOther.setDownloader(viewModelDownloader);
            this.webViewOther.setShowFileChooser(viewModelShowFileChooser);
            this.webViewOther.setWebViewClient(viewModelWebviewClient);
        }
        // Loads through the adapter only when the url LiveData or the viewModel changes, or on a
        // full refresh.
        if ((dirtyFlags & 0x620L) != 0) {

            cz.mitalor.feature.browser.presentation.ui.databinding.WebViewDataBindingAdapterKt.loadEventUrl(this.webViewOther, viewModelUrlGetValue);
        }
        // The included bindings run last, so they already see the models set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(clBrowserTopActionbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(stickyBannerBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBarBack
        flag 1 (0x2L): debuggingEnabled
        flag 2 (0x4L): frameLayoutVisible
        flag 3 (0x8L): customUserAgent
        flag 4 (0x10L): loadingVisible
        flag 5 (0x20L): url
        flag 6 (0x40L): stickyBannerVisible
        flag 7 (0x80L): topBarViewModel
        flag 8 (0x100L): stickyBannerModel
        flag 9 (0x200L): viewModel
    flag mapping end*/
}
