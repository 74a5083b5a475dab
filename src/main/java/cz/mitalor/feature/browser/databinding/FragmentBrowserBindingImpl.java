/*
 * Concrete binding for the browser fragment that tracks six dirty bits in mDirtyFlags, listed in
 * the flag mapping at the end, and redoes only the view updates whose inputs changed. Setting the
 * adapter or the view model, or a change in the observed currentPosition or isLoading LiveData,
 * ORs a bit into the flags and leads to a rebind. executeBindings takes and clears the flags under
 * the lock, reads the view model, re-registers the LiveData observers, and pushes the results into
 * the pager, the included loading page and the bottom bar. Invalidation, pending-binding checks,
 * the lifecycle owner and execution are also forwarded to the two included bindings.
 */
package cz.mitalor.feature.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.browser.BR;

public class FragmentBrowserBindingImpl extends FragmentBrowserBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the RelativeLayout root, whose include takes bindings slot 4; index 1 is the
        // ConstraintLayout, whose include takes slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_oa_loading_solid_page"},
            new int[] {4},
            new int[] {cz.mitalor.presentation.R.layout.view_oa_loading_solid_page});
        sIncludes.setIncludes(1, 
            new String[] {"view_bottom_navigation_bar"},
            new int[] {3},
            new int[] {cz.mitalor.feature.browser.R.layout.view_bottom_navigation_bar});
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewOaLoadingSolidPageBinding mboundView4;

    public FragmentBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 and 1 are the two layouts, 2 is the pager, and 3 and 4 are the two
        // included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: currentPosition, isLoading and the bottom bar binding,
        // matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (cz.mitalor.feature.browser.databinding.ViewBottomNavigationBarBinding) bindings[3]
            , (cz.mitalor.feature.browser.presentation.ui.view.NoSwipeViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (cz.mitalor.presentation.databinding.ViewOaLoadingSolidPageBinding) bindings[4];
        // Registering the included bindings as contained ties them to this binding, which drives
        // them through executeBindingsOn below.
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.vBottomNavigationBar);
        this.vpTabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone enables every update in executeBindings, because each mask tested
                // there (0x31, 0x32, 0x30, 0x28) contains it; the included bindings are
                // invalidated separately.
                mDirtyFlags = 0x20L;
        }
        vBottomNavigationBar.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (vBottomNavigationBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two yields false, so a caller can tell that the variable does
        // not belong to this layout.
        if (BR.tabsPagerAdapter == variableId) {
            setTabsPagerAdapter((cz.mitalor.feature.browser.presentation.ui.adapter.TabsPagerAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.browser.presentation.viewmodel.BrowserFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabsPagerAdapter(@Nullable cz.mitalor.feature.browser.presentation.ui.adapter.TabsPagerAdapter TabsPagerAdapter) {
        this.mTabsPagerAdapter = TabsPagerAdapter;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x28, so a new adapter triggers just the adapter
            // assignment and no view model reads.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tabsPagerAdapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.browser.presentation.viewmodel.BrowserFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls in masks 0x31, 0x32 and 0x30, so a new view model re-reads
            // currentPosition, isLoading and the bottom bar view model, but does not reassign the
            // adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVBottomNavigationBar((cz.mitalor.feature.browser.databinding.ViewBottomNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentPosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentPosition, int fieldId) {
        // Only a whole-object change (BR._all) marks currentPosition dirty; any other field id is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVBottomNavigationBar(cz.mitalor.feature.browser.databinding.ViewBottomNavigationBarBinding VBottomNavigationBar, int fieldId) {
        // Same pattern for the included bottom bar binding, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes made while the views
            // update set fresh bits for a later pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPosition = null;
        cz.mitalor.feature.browser.presentation.ui.adapter.TabsPagerAdapter tabsPagerAdapter = mTabsPagerAdapter;
        java.lang.Integer viewModelCurrentPositionGetValue = null;
        cz.mitalor.feature.browser.presentation.viewmodel.BrowserFragmentViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        cz.mitalor.feature.browser.presentation.viewmodel.BottomNavigationBarViewModel viewModelBottomNavigationBarViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;

        // 0x31 is currentPosition 0x1 plus view model 0x10 plus invalidateAll 0x20; for example,
        // after setViewModel the flags hold 0x10, 0x10 & 0x31 is nonzero, and this block runs.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentPosition
                    viewModelCurrentPosition = viewModel.getCurrentPosition();
                }
            // Registering even a null LiveData moves observer slot 0 to the current object and
            // drops any earlier one, so the position of a replaced view model is observed from
            // then on.
            updateLiveDataRegistration(0, viewModelCurrentPosition);


                if (viewModelCurrentPosition != null) {
                    // read viewModel.currentPosition.getValue()
                    viewModelCurrentPositionGetValue = viewModelCurrentPosition.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
            updateLiveDataRegistration(1, viewModelIsLoading);


                // With no view model or no LiveData the value stays null and is passed on
                // unchanged to the loading page.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBottomNavigationBarViewModel()
                    viewModelBottomNavigationBarViewModel = viewModel.getBottomNavigationBarViewModel();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs when isLoading (0x2), the view model (0x10) or invalidateAll (0x20) is dirty.
            this.mboundView4.setVisibleOrGone(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.vBottomNavigationBar.setViewModel(viewModelBottomNavigationBarViewModel);
        }
        // 0x28 is the adapter 0x8 plus invalidateAll 0x20, so a changed view model alone does not
        // reassign the adapter.
        if ((dirtyFlags & 0x28L) != 0) {
            cz.mitalor.base.databinding.ViewPagerBindingAdapterKt.setAdapterBindingAdapter(this.vpTabs, tabsPagerAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs after any adapter assignment in the same pass; the position may be null when no
            // view model or LiveData is set.
            cz.mitalor.app.presentation.ui.databinding.ViewPagerDataBindingKt.setCurrentPosition(this.vpTabs, viewModelCurrentPositionGetValue);
        }
        // The included bindings run their own pending updates after receiving the new bottom bar
        // view model and loading flag.
        executeBindingsOn(vBottomNavigationBar);
        executeBindingsOn(mboundView4);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that LiveData inside the included layouts is observed under the
        // same lifecycle.
        vBottomNavigationBar.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPosition
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): vBottomNavigationBar
        flag 3 (0x8L): tabsPagerAdapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
