/*
 * Binds the browser activity layout to a BrowserViewModel so that two shadow views and the
 * shopping-bag badge follow two observables. The constructor locates every view once with
 * mapBindings. Views without binding expressions are found through sViewsWithIds. Setting the view
 * model, or a change in either observable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, re-reads only the affected
 * observables, re-registers listeners on them and pushes the values to the views.
 */
package cz.mitalor.oriflamebrowser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBrowserProBindingImpl extends ActivityBrowserProBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps a view id to its slot in the bindings array. Slots 0 to 4 are left for the root and
        // tagged views, and every slot number here must match the casts in the private
        // constructor.
        sViewsWithIds.put(cz.mitalor.oriflamebrowser.R.id.rl_webview_browser, 5);
        sViewsWithIds.put(cz.mitalor.oriflamebrowser.R.id.framelayout_webview_browser, 6);
        sViewsWithIds.put(cz.mitalor.oriflamebrowser.R.id.rl_framelayout_wrapper, 7);
        sViewsWithIds.put(cz.mitalor.oriflamebrowser.R.id.vp_browser_content, 8);
        sViewsWithIds.put(cz.mitalor.oriflamebrowser.R.id.ll_browser_lower_menu, 9);
        sViewsWithIds.put(cz.mitalor.oriflamebrowser.R.id.ib_section_homepage, 10);
        sViewsWithIds.put(cz.mitalor.oriflamebrowser.R.id.ib_section_products, 11);
        sViewsWithIds.put(cz.mitalor.oriflamebrowser.R.id.rl_section_basket_wrapper, 12);
        sViewsWithIds.put(cz.mitalor.oriflamebrowser.R.id.ib_section_basket, 13);
        sViewsWithIds.put(cz.mitalor.oriflamebrowser.R.id.ib_section_register, 14);
        sViewsWithIds.put(cz.mitalor.oriflamebrowser.R.id.ib_section_user, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public ActivityBrowserProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15. mapBindings walks the view tree and
        // fills it, using sViewsWithIds for views that are found by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBrowserProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is shouldShowShadow and slot 1 is
        // shoppingBagCount, matching the ids used in onFieldChange and in the registration calls
        // in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (cz.mitalor.oriflamebrowser.view.HighlightedImageButton) bindings[13]
            , (cz.mitalor.oriflamebrowser.view.HighlightedImageButton) bindings[10]
            , (cz.mitalor.oriflamebrowser.view.HighlightedImageButton) bindings[11]
            , (cz.mitalor.oriflamebrowser.view.HighlightedImageButton) bindings[14]
            , (cz.mitalor.oriflamebrowser.view.HighlightedImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[3]
            , (cz.mitalor.oriflamebrowser.view.NoSwipeViewPager) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBadge.setTag(null);
        this.viewShoppingBagCounter.setTag(null);
        this.vwLowerMenuBoxShadowProper.setTag(null);
        // Stores this binding on the root view so that lookups through DataBindingUtil on the root
        // return it.
        setRootTag(root);
        // Must run last in the constructor, once all view fields are assigned, so that the first
        // executeBindings pass binds every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which lies in both masks 0xd and 0xe used by executeBindings, so
                // a full invalidation reruns both the shadow branch and the badge branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that mDirtyFlags
            // holds before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            // An object that is not a BrowserViewModel throws ClassCastException here. Any other
            // variable id returns false, so the caller can tell the variable was not taken.
            setViewModel((cz.mitalor.oriflamebrowser.viewmodel.BrowserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.oriflamebrowser.viewmodel.BrowserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in both 0xd and 0xe, so a new view model refreshes the shadow views
            // and the badge together.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners that the bindable with id 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls. Returning true tells the base
        // class that the change needs a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShowShadow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShoppingBagCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowShadow(androidx.databinding.ObservableBoolean ViewModelShouldShowShadow, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            // Flag 0 (0x1) is contained only in mask 0xd, so this change reruns just the shadow
            // part of executeBindings.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShoppingBagCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShoppingBagCount, int fieldId) {
        // Flag 1 (0x2) is contained only in mask 0xe, so only the badge text, animation and
        // visibility are refreshed. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A change that arrives during this
        // pass sets a fresh bit and leads to another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.mitalor.oriflamebrowser.viewmodel.BrowserViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShouldShowShadow = null;
        boolean viewModelShouldShowShadowGet = false;
        boolean safeUnboxViewModelShouldShowShadow = false;
        boolean notSafeUnboxViewModelShouldShowShadow = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShoppingBagCount = null;
        java.lang.Integer viewModelShoppingBagCountGetValue = null;
        int safeUnboxViewModelShoppingBagCount = 0;
        boolean safeUnboxViewModelShoppingBagCountGreaterThanZero = false;
        java.lang.String integerToStringSafeUnboxViewModelShoppingBagCount = null;

        // 0xf covers all four flags. Mask 0xd holds flags 0, 2 and 3 for the shadow views, and
        // mask 0xe holds flags 1, 2 and 3 for the count.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowShadow
                        viewModelShouldShowShadow = viewModel.getShouldShowShadow();
                    }
                    // Called even when the observable is null, so a listener on a previously bound
                    // object is removed.
                    updateRegistration(0, viewModelShouldShowShadow);


                    // If the view model or its observable is null, the value stays false. The
                    // negated value then becomes true, so mboundView2 is handed true and the
                    // lower-menu shadow is handed false.
                    if (viewModelShouldShowShadow != null) {
                        // read viewModel.shouldShowShadow.get()
                        viewModelShouldShowShadowGet = viewModelShouldShowShadow.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowShadow.get())
                    safeUnboxViewModelShouldShowShadow = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelShouldShowShadowGet));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowShadow.get())
                    notSafeUnboxViewModelShouldShowShadow = !safeUnboxViewModelShouldShowShadow;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shoppingBagCount
                        viewModelShoppingBagCount = viewModel.getShoppingBagCount();
                    }
                    // Uses slot 1 for the LiveData. As with slot 0, passing null drops any earlier
                    // registration.
                    updateLiveDataRegistration(1, viewModelShoppingBagCount);


                    // A null LiveData or a null value unboxes to 0. The text then becomes "0" and
                    // the greater-than-zero test is false. A value of 3 gives the text "3" and
                    // true.
                    if (viewModelShoppingBagCount != null) {
                        // read viewModel.shoppingBagCount.getValue()
                        viewModelShoppingBagCountGetValue = viewModelShoppingBagCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shoppingBagCount.getValue())
                    safeUnboxViewModelShoppingBagCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShoppingBagCountGetValue);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shoppingBagCount.getValue()) > 0
                    safeUnboxViewModelShoppingBagCountGreaterThanZero = (safeUnboxViewModelShoppingBagCount) > (0);
                    // read java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shoppingBagCount.getValue()))
                    integerToStringSafeUnboxViewModelShoppingBagCount = java.lang.Integer.toString(safeUnboxViewModelShoppingBagCount);
            }
        }
        // The two shadow views always receive opposite booleans. For example, shouldShowShadow
        // true passes false for mboundView2 and true for vwLowerMenuBoxShadowProper.
        if ((dirtyFlags & 0xdL) != 0) {

            cz.mitalor.oriflamebrowser.util.binding.DataBindingAdapter.fadeShow(this.mboundView2, notSafeUnboxViewModelShouldShowShadow);
            cz.mitalor.oriflamebrowser.util.binding.DataBindingAdapter.fadeShow(this.vwLowerMenuBoxShadowProper, safeUnboxViewModelShouldShowShadow);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Text, animation and visibility all come from the same unboxed count. tvBadge and
            // viewShoppingBagCounter each get the raw count for the animation and the
            // greater-than-zero result for show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadge, integerToStringSafeUnboxViewModelShoppingBagCount);
            cz.mitalor.oriflamebrowser.util.binding.DataBindingAdapter.shoppingBagAnimation(this.tvBadge, safeUnboxViewModelShoppingBagCount);
            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.show(this.tvBadge, safeUnboxViewModelShoppingBagCountGreaterThanZero);
            cz.mitalor.oriflamebrowser.util.binding.DataBindingAdapter.shoppingBagAnimation(this.viewShoppingBagCounter, safeUnboxViewModelShoppingBagCount);
            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.show(this.viewShoppingBagCounter, safeUnboxViewModelShoppingBagCountGreaterThanZero);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shouldShowShadow
        flag 1 (0x2L): viewModel.shoppingBagCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
