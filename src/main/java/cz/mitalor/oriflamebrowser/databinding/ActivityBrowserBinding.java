/*
 * Binds the activity_browser layout. It finds the layout's views into fields once, then keeps
 * three view-model values on screen: whether the article button shows in pro mode, opposite values
 * on two shadow views, and the visibility and animation of a shopping-bag badge. An observable
 * change, a new view model or invalidateAll each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the same lock, then re-reads and
 * reapplies only the values whose bit masks are hit. The flag mapping at the end of the class
 * lists what each bit means.
 */
package cz.mitalor.oriflamebrowser.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.view.ImageButtonHighlighted;
import cz.mitalor.oriflamebrowser.view.NoSwipeViewPager;
import cz.mitalor.oriflamebrowser.viewmodel.BrowserViewModel;

public class ActivityBrowserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry ids but no bound expressions, mapped to their slots 6 to 16 in the bindings
     * array; slots 0 to 5 hold the root and the five views with expressions, which mapBindings
     * finds by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_webview_browser, 6);
        sViewsWithIds.put(R.id.framelayout_webview_browser, 7);
        sViewsWithIds.put(R.id.rl_framelayout_wrapper, 8);
        sViewsWithIds.put(R.id.vp_browser_content, 9);
        sViewsWithIds.put(R.id.ll_browser_lower_menu, 10);
        sViewsWithIds.put(R.id.ib_section_homepage, 11);
        sViewsWithIds.put(R.id.ib_section_products, 12);
        sViewsWithIds.put(R.id.rl_section_basket_wrapper, 13);
        sViewsWithIds.put(R.id.ib_section_basket, 14);
        sViewsWithIds.put(R.id.ib_section_register, 15);
        sViewsWithIds.put(R.id.ib_section_user, 16);
    }
    @NonNull
    public final FrameLayout framelayoutWebviewBrowser;
    @NonNull
    public final ImageButtonHighlighted ibSectionArticle;
    @NonNull
    public final ImageButtonHighlighted ibSectionBasket;
    @NonNull
    public final ImageButtonHighlighted ibSectionHomepage;
    @NonNull
    public final ImageButtonHighlighted ibSectionProducts;
    @NonNull
    public final ImageButtonHighlighted ibSectionRegister;
    @NonNull
    public final ImageButtonHighlighted ibSectionUser;
    @NonNull
    public final LinearLayout llBrowserLowerMenu;
    @NonNull
    public final RelativeLayout rlFramelayoutWrapper;
    @NonNull
    public final ConstraintLayout rlSectionBasketWrapper;
    @NonNull
    public final RelativeLayout rlWebviewBrowser;
    @NonNull
    public final AppCompatTextView tvBadge;
    @NonNull
    public final NoSwipeViewPager vpBrowserContent;
    @NonNull
    public final View viewShoppingBagCounter;
    /**
     * Null until setViewModel is called; with no view model every value falls back to false or
     * zero, so the article button gets true and the badge gets hidden.
     */
    @Nullable
    private BrowserViewModel mViewModel;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    public final View vwLowerMenuBoxShadowProper;
    /**
     * Bit set of pending changes as listed in the flag mapping; starting at -1 sets every bit, and
     * invalidateAll in the constructor narrows it to 0x10 before the first binding pass.
     */
    private long mDirtyFlags = -1L;
    public ActivityBrowserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves the local observable slots 0 to 2 that updateRegistration uses for isPro,
        // shouldShowShadow and shoppingBagCount.
        super(bindingComponent, root, 3);
        // Walks the view tree once into 17 slots; the casts below depend on each slot holding the
        // view type the layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.framelayoutWebviewBrowser = (FrameLayout) bindings[7];
        this.ibSectionArticle = (ImageButtonHighlighted) bindings[3];
        // Views found by tag have the tag cleared once located; the root is re-tagged by
        // setRootTag below so the binding can be looked up from it.
        this.ibSectionArticle.setTag(null);
        this.ibSectionBasket = (ImageButtonHighlighted) bindings[14];
        this.ibSectionHomepage = (ImageButtonHighlighted) bindings[11];
        this.ibSectionProducts = (ImageButtonHighlighted) bindings[12];
        this.ibSectionRegister = (ImageButtonHighlighted) bindings[15];
        this.ibSectionUser = (ImageButtonHighlighted) bindings[16];
        this.llBrowserLowerMenu = (LinearLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.rlFramelayoutWrapper = (RelativeLayout) bindings[8];
        this.rlSectionBasketWrapper = (ConstraintLayout) bindings[13];
        this.rlWebviewBrowser = (RelativeLayout) bindings[6];
        this.tvBadge = (AppCompatTextView) bindings[5];
        this.tvBadge.setTag(null);
        this.viewShoppingBagCounter = (View) bindings[4];
        this.viewShoppingBagCounter.setTag(null);
        this.vpBrowserContent = (NoSwipeViewPager) bindings[9];
        this.vwLowerMenuBoxShadowProper = (View) bindings[1];
        this.vwLowerMenuBoxShadowProper.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so every bound view gets its value even before
        // any observable changes.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone is enough because it sits in all three
                // masks 0x19, 0x1a and 0x1c, so the next pass re-reads every value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable; any other id is refused with false so the caller knows
        // nothing was set, and the cast throws for an object that is not a BrowserViewModel.
        if (3 == variableId) {
            setViewModel((BrowserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BrowserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every mask in executeBindings, so swapping the view model
            // re-reads all three values and moves all observer registrations to the new model's
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public BrowserViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPro((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShouldShowShadow((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShoppingBagCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPro(android.databinding.ObservableBoolean ViewModelIsPro, int fieldId) {
        // Only fieldId 0 counts as a change and marks bit 0x1; any other id returns false and
        // leaves the flags alone. The two handlers below follow the same rule with bits 0x2 and
        // 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowShadow(android.databinding.ObservableBoolean ViewModelShouldShowShadow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShoppingBagCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShoppingBagCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them inside one lock means a change arriving while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final cz.mitalor.oriflamebrowser.viewmodel.BrowserViewModel viewModel = mViewModel;
        java.lang.String viewModelShoppingBagCountJavaLangObjectNull = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelIsProGetViewModelShoppingBagCount = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelShouldShowShadowGet = false;
        android.databinding.ObservableBoolean viewModelShouldShowShadow = null;
        android.databinding.ObservableBoolean viewModelIsPro = null;
        boolean booleanNotGetBooleanClassSAllFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShoppingBagCount = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsPro0 = false;
        boolean viewModelIsProGetBooleanClassSAllFalse = false;
        java.lang.Integer viewModelShoppingBagCountGetValue = null;
        boolean viewShoppingBagCounterInteger1 = false;

            if ((dirtyFlags & 0x1fL) != 0) {

                    // 0x19 is isPro, viewModel and invalidate-all, so a change to isPro alone (bit
                    // 0x1) runs only this block: 0x1 & 0x1a and 0x1 & 0x1c are both zero.
                    if ((dirtyFlags & 0x19L) != 0) {
                        if(viewModel != null) {
                            viewModelIsPro = viewModel.isPro();
                        }
                        // Re-points slot 0 to the current observable, or drops it when null, so an
                        // old view model's isPro no longer triggers rebinds.
                        updateRegistration(0, viewModelIsPro);


                        // A null model or observable leaves the value false, so the negation below
                        // is true.
                        if (viewModelIsPro != null) {
                            // read ViewModel.isPro.get()
                            androidDatabindingViewDataBindingSafeUnboxViewModelIsPro0 = viewModelIsPro.get();
                        }


                        // read !ViewModelIsPro.get()
                        viewModelIsProGetBooleanClassSAllFalse = !androidDatabindingViewDataBindingSafeUnboxViewModelIsPro0;
                    }
                    // 0x1a covers shouldShowShadow, viewModel and invalidate-all.
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if(viewModel != null) {
                            viewModelShouldShowShadow = viewModel.getShouldShowShadow();
                        }
                        updateRegistration(1, viewModelShouldShowShadow);


                        if (viewModelShouldShowShadow != null) {
                            // read ViewModel.shouldShowShadow.get()
                            androidDatabindingViewDataBindingSafeUnboxViewModelShouldShowShadowGet = viewModelShouldShowShadow.get();
                        }


                        // read !ViewModelShouldShowShadow.get()
                        booleanNotGetBooleanClassSAllFalse = !androidDatabindingViewDataBindingSafeUnboxViewModelShouldShowShadowGet;
                    }
                    // 0x1c covers shoppingBagCount, viewModel and invalidate-all; this value is
                    // registered through the LiveData call at slot 2.
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if(viewModel != null) {
                            viewModelShoppingBagCount = viewModel.getShoppingBagCount();
                        }
                        updateLiveDataRegistration(2, viewModelShoppingBagCount);


                        // safeUnbox turns a missing or null count into 0. Example: a count of 3
                        // gives the text "3" and a visible flag of true; null gives "0" and false.
                        if (viewModelShoppingBagCount != null) {
                            // read ViewModel.shoppingBagCount.getValue()
                            viewModelShoppingBagCountGetValue = viewModelShoppingBagCount.getValue();
                        }


                        // read safeUnbox(ViewModel.shoppingBagCount.getValue())
                        androidDatabindingViewDataBindingSafeUnboxViewModelIsProGetViewModelShoppingBagCount = android.databinding.ViewDataBinding.safeUnbox(viewModelShoppingBagCountGetValue);


                        // read (safeUnbox(ViewModel.shoppingBagCount.getValue())) > (0)
                        viewShoppingBagCounterInteger1 = (androidDatabindingViewDataBindingSafeUnboxViewModelIsProGetViewModelShoppingBagCount) > (0);
                        // read Integer.toString(safeUnbox(ViewModel.shoppingBagCount.getValue()))
                        viewModelShoppingBagCountJavaLangObjectNull = java.lang.Integer.toString(androidDatabindingViewDataBindingSafeUnboxViewModelIsProGetViewModelShoppingBagCount);
                    }
            }

        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the negated isPro, which is true when not in pro mode or when no model or
            // observable is set.
            cz.mitalor.oriflamebrowser.util.binding.DataBindingAdapter.show(this.ibSectionArticle, viewModelIsProGetBooleanClassSAllFalse);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // These two views always receive opposite values: mboundView2 gets the negation of
            // shouldShowShadow and the lower-menu shadow view gets it directly.
            cz.mitalor.oriflamebrowser.util.binding.DataBindingAdapter.fadeShow(this.mboundView2, booleanNotGetBooleanClassSAllFalse);
            cz.mitalor.oriflamebrowser.util.binding.DataBindingAdapter.fadeShow(this.vwLowerMenuBoxShadowProper, androidDatabindingViewDataBindingSafeUnboxViewModelShouldShowShadowGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The badge text and the counter view both get the raw count for animation and a
            // visible flag that is true only for counts above zero, so zero and negative counts
            // both give false.
            cz.mitalor.oriflamebrowser.util.binding.DataBindingAdapter.shoppingBagAnimation(this.tvBadge, androidDatabindingViewDataBindingSafeUnboxViewModelIsProGetViewModelShoppingBagCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadge, viewModelShoppingBagCountJavaLangObjectNull);
            cz.mitalor.oriflamebrowser.util.binding.DataBindingAdapter.show(this.tvBadge, viewShoppingBagCounterInteger1);
            cz.mitalor.oriflamebrowser.util.binding.DataBindingAdapter.shoppingBagAnimation(this.viewShoppingBagCounter, androidDatabindingViewDataBindingSafeUnboxViewModelIsProGetViewModelShoppingBagCount);
            cz.mitalor.oriflamebrowser.util.binding.DataBindingAdapter.show(this.viewShoppingBagCounter, viewShoppingBagCounterInteger1);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default one.
     */
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBrowserBinding>inflate(inflater, R.layout.activity_browser, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_browser, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBrowserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrowserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker is accepted; any other tag, including
        // null, throws RuntimeException.
        if (!"layout/activity_browser_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBrowserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isPro
        flag 1 (0x2L): viewModel.shouldShowShadow
        flag 2 (0x4L): viewModel.shoppingBagCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
