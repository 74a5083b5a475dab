/*
 * Binds the ASC action screen: three buttons whose clicks go to the view model's download, open
 * and share handlers. The download and open buttons get visibility flags from the view model's
 * installed LiveData. Setting the view model, or a change of that LiveData, marks a dirty bit.
 * executeBindings then reads installed once, moves the observer to the LiveData of the current
 * view model, and passes the value and its negation to the two buttons. Button texts and click
 * listeners are written only on a full pass.
 */
package cz.mitalor.feature.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cz.mitalor.feature.mypage.BR;
import cz.mitalor.feature.mypage.R;
import cz.mitalor.feature.mypage.presentation.viewmodel.ASCActionViewModel;

public class FragmentAscActionBindingImpl extends FragmentAscActionBinding implements cz.mitalor.feature.mypage.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedButton btnDownload;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedButton btnOpen;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedButton btnShare;
    /**
     * Listener for the open button (id 2). Ids 1 and 3 belong to download and share, and all three
     * are matched in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // Local field id of viewModel.installed
    private static final int INDEX_VIEWMODEL_INSTALLED = 0;

    // Dirty bits: 0x1 viewModel.installed, 0x2 viewModel, 0x4 all
    public long mDirtyFlags = -1L;

    /**
     * Four views are collected: the root LinearLayout at index 0 and the download, open and share
     * buttons at 1, 2 and 3.
     */
    public FragmentAscActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAscActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable field, slot INDEX_VIEWMODEL_INSTALLED, which holds the
        // registration for the installed LiveData.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnDownload = (cz.mitalor.app.ui.view.BoldFontedButton) bindings[1];
        this.btnDownload.setTag(null);
        this.btnOpen = (cz.mitalor.app.ui.view.BoldFontedButton) bindings[2];
        this.btnOpen.setTag(null);
        this.btnShare = (cz.mitalor.app.ui.view.BoldFontedButton) bindings[3];
        this.btnShare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cz.mitalor.feature.mypage.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cz.mitalor.feature.mypage.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cz.mitalor.feature.mypage.generated.callback.OnClickListener(this, 1);
        // Sets the all bit so the first pass writes the texts and listeners as well as the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough because every mask checked in executeBindings (0x7 and
                // 0x4) includes it.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any BR id other than viewModel, telling the caller the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ASCActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, so the next pass reads installed from the new view model and re-registers on
     * its LiveData.
     */
    public void setViewModel(@Nullable ASCActionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_VIEWMODEL_INSTALLED :
                return onInstalledChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached through onFieldChange when the registered LiveData reports a change. Only BR._all
     * counts as a change: it marks bit 0x1 and returns true, and any other id returns false.
     */
    public final boolean onInstalledChanged(androidx.lifecycle.LiveData<Boolean> InstalledViewModel, int fieldId) {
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
            // Copies and clears the dirty word under the lock, so a bit set during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxInstalled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxInstalled = false;
        Boolean androidxLifecycleLiveDataBooleanValue = null;
        androidx.lifecycle.LiveData<Boolean> viewModelInstalled = null;
        ASCActionViewModel viewModel = mViewModel;

        // Mask 0x7 covers installed (0x1), viewModel (0x2) and all (0x4), so any of them causes a
        // re-read of the value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.installed
                    viewModelInstalled = viewModel.isInstalled();
                }
                // Runs even when viewModelInstalled is null, which removes the observer from a
                // previously registered LiveData.
                updateLiveDataRegistration(INDEX_VIEWMODEL_INSTALLED, viewModelInstalled);


                // A null view model, a null LiveData or a LiveData with no value yet leaves the
                // value null, and safeUnbox turns null into false.
                if (viewModelInstalled != null) {
                    // read viewModel.installed.getValue()
                    androidxLifecycleLiveDataBooleanValue = viewModelInstalled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.installed.getValue())
                androidxDatabindingViewDataBindingSafeUnboxInstalled = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataBooleanValue);


            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.installed.getValue())
            safeUnboxInstalled = !androidxDatabindingViewDataBindingSafeUnboxInstalled;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: installed true gives btnDownload false and btnOpen true. A null value
            // unboxes to false, so btnDownload gets true while btnOpen receives the null Boolean
            // unchanged.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.btnDownload, safeUnboxInstalled);
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.btnOpen, androidxLifecycleLiveDataBooleanValue);
        }
        // Texts and listeners depend on no bound value, so only a full pass (bit 0x4) writes them:
        // once after construction and after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnDownload.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDownload, btnDownload.getResources().getString(R.string.lbl_download));
            this.btnOpen.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOpen, btnOpen.getResources().getString(R.string.lbl_open));
            this.btnShare.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShare, btnShare.getResources().getString(R.string.lbl_share));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ASCActionViewModel viewModel_1 = null;
        // viewModel
        ASCActionViewModel viewModel_2 = null;
        // viewModel
        ASCActionViewModel viewModel_3 = null;



        // Ids 1, 2 and 3 map to download, open and share. mViewModel is read at click time, and a
        // null view model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel_3 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel_3) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    viewModel_3.onDownloadClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel_2 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel_2.onOpenClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel_1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    viewModel_1.onShareClicked();
                }
                break;
            }
        }
    }
}
