/*
 * Binds a bottom navigation bar layout to a BottomNavigationBarViewModel. Five section buttons are
 * highlighted from the selected section, while a basket counter badge, its animation and a profile
 * badge follow the view model's LiveData values. Changes reach the views through the bit set
 * mDirtyFlags: setViewModel, invalidateAll and the four LiveData change handlers set bits under
 * the object lock and a rebind is requested. executeBindings then takes and clears the bits and
 * updates only the views whose inputs changed. Clicks go the other way: each section listener
 * carries a numeric id that _internalCallbackOnClick maps to a WebSection for the view model.
 */
package cz.mitalor.feature.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.browser.BR;
import cz.mitalor.feature.browser.R;
import cz.mitalor.feature.browser.generated.callback.OnClickListener;

public class ViewBottomNavigationBarBindingImpl extends ViewBottomNavigationBarBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings relies on sViewsWithIds to find views that
     * have an id but no binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The twoThirds guideline has no binding expression, so it is found by id and stored at
        // index 10, the last of the 11 slots that the first constructor asks mapBindings to fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.twoThirds, 10);
    }

    /**
     * Each of the five listeners wraps this binding with a fixed id from 1 to 5, and
     * _internalCallbackOnClick turns that id back into a section.
     */
    @Nullable
    public final View.OnClickListener userSectionClickListener;
    @Nullable
    public final View.OnClickListener productsSectionClickListener;
    @Nullable
    public final View.OnClickListener registerSectionClickListener;
    @Nullable
    public final View.OnClickListener basketSectionClickListener;
    @Nullable
    public final View.OnClickListener homepageSectionClickListener;

    /**
     * Bits of pending work: 0x1 sectionSelected, 0x2 shoppingBagCounter, 0x4 shoppingBagAnimation,
     * 0x8 profileBadgeVisible, 0x10 view model replaced and 0x20 full rebind. It starts with every
     * bit set until the constructor's invalidateAll replaces it with 0x20, and the methods shown
     * change it only inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public ViewBottomNavigationBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 view slots, indices 0 to 10, filled from tagged views and from
        // sViewsWithIds, then hands the array to the second constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ViewBottomNavigationBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots watched, matching localFieldId 0 to 3 in
        // onFieldChange and in updateLiveDataRegistration. The casts fix which array index is
        // which view: for example, index 0 is the root LinearLayout and index 10 is the guideline.
        super(bindingComponent, root, 4
                , (cz.mitalor.app.ui.view.HighlightedImageButton) bindings[4]
                , (cz.mitalor.app.ui.view.HighlightedImageButton) bindings[1]
                , (cz.mitalor.app.ui.view.HighlightedImageButton) bindings[2]
                , (cz.mitalor.app.ui.view.HighlightedImageButton) bindings[7]
                , (cz.mitalor.app.ui.view.HighlightedImageButton) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.view.View) bindings[5]
        );
        // Clears the binding tags that mapBindings used to find these views, and setRootTag then
        // links the root view back to this binding.
        this.ibSectionBasket.setTag(null);
        this.ibSectionHomepage.setTag(null);
        this.ibSectionProducts.setTag(null);
        this.ibSectionRegister.setTag(null);
        this.ibSectionUser.setTag(null);
        this.ivProfileBadge.setTag(null);
        this.llBrowserLowerMenu.setTag(null);
        this.rlSectionBasketWrapper.setTag(null);
        this.tvBadge.setTag(null);
        this.viewShoppingBagCounter.setTag(null);
        setRootTag(root);
        // listeners
        userSectionClickListener = new OnClickListener(this, 5);
        productsSectionClickListener = new OnClickListener(this, 2);
        registerSectionClickListener = new OnClickListener(this, 4);
        basketSectionClickListener = new OnClickListener(this, 3);
        homepageSectionClickListener = new OnClickListener(this, 1);
        // Sets bit 0x20, so the first executeBindings runs every branch, including the one that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x20 is part of every mask tested in executeBindings
        // and so already covers all the other bits.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x20 from invalidateAll, means executeBindings still has
            // views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setViewModel((cz.mitalor.feature.browser.presentation.viewmodel.BottomNavigationBarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.browser.presentation.viewmodel.BottomNavigationBarViewModel ViewModel) {
        // Bit 0x10 lies in every LiveData mask but not in 0x20. A new view model therefore
        // re-reads all four LiveData and re-registers their observers without reattaching
        // listeners. For example, 0x10 & 0x31 = 0x10, which is nonzero, while 0x10 & 0x20 = 0.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // the section, 1 the counter, 2 the animation and 3 the profile badge. Any other slot
        // returns false, so the change is ignored.
        switch (localFieldId) {
            case 0:
                return onSectionSelectedChange((androidx.lifecycle.LiveData<cz.mitalor.feature.browser.presentation.ui.WebSection>) object, fieldId);
            case 1:
                return onShoppingBagCounterChange((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onShoppingBagAnimationChange((androidx.lifecycle.LiveData<cz.mitalor.base.livedata.model.Event>) object, fieldId);
            case 3:
                return onProfileBadgeVisibleChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onSectionSelectedChange(androidx.lifecycle.LiveData<cz.mitalor.feature.browser.presentation.ui.WebSection> SectionSelected, int fieldId) {
        // A LiveData change arrives as BR._all. Only then is bit 0x1 set and true returned, which
        // tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onShoppingBagCounterChange(androidx.lifecycle.LiveData<java.lang.Integer> ShoppingBagCounter, int fieldId) {
        // Same pattern as the section handler, marking bit 0x2 for the counter.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onShoppingBagAnimationChange(androidx.lifecycle.LiveData<cz.mitalor.base.livedata.model.Event> ShoppingBagAnimation, int fieldId) {
        // Same pattern, marking bit 0x4 for the animation event.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onProfileBadgeVisibleChange(androidx.lifecycle.LiveData<java.lang.Boolean> ProfileBadgeVisible, int fieldId) {
        // Same pattern, marking bit 0x8 for the profile badge.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the bits and clears them in one locked step. A change arriving while the views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every branch below uses the same instance even if
        // setViewModel runs meanwhile.
        cz.mitalor.feature.browser.presentation.viewmodel.BottomNavigationBarViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelProfileBadgeVisibleGetValue = null;
        java.lang.String javaLangStringOfInt = null;
        androidx.lifecycle.LiveData<cz.mitalor.feature.browser.presentation.ui.WebSection> viewModelSectionSelected1 = null;
        boolean viewModelSectionSelectedEqualsWebSectionBASKET = false;
        cz.mitalor.feature.browser.presentation.ui.WebSection viewModelSectionSelectedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShoppingBagCounter = null;
        boolean viewModelSectionSelectedEqualsWebSectionPRODUCTS = false;
        androidx.lifecycle.LiveData<cz.mitalor.base.livedata.model.Event> viewModelShoppingBagAnimation = null;
        cz.mitalor.base.livedata.model.Event viewModelShoppingBagAnimationGetValue = null;
        boolean viewModelSectionSelectedEqualsWebSectionHOMEPAGE = false;
        boolean viewModelSectionSelectedEqualsWebSectionREGISTER = false;
        java.lang.Integer viewModelShoppingBagCounterGetValue = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelShoppingBagCounterGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProfileBadgeVisible = null;
        boolean intGtInt0 = false;
        boolean viewModelSectionSelectedEqualsWebSectionUSER = false;

        // 0x3f is the union of all six bits. Each inner block reads its LiveData only when its own
        // bit, 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectionSelected
                        viewModelSectionSelected1 = viewModel.getSectionSelected();
                    }
                    // Called even when the LiveData is null, so that slot 0 always follows the
                    // current view model's LiveData or holds none.
                    updateLiveDataRegistration(0, viewModelSectionSelected1);


                    if (viewModelSectionSelected1 != null) {
                        // read viewModel.sectionSelected.getValue()
                        viewModelSectionSelectedGetValue = viewModelSectionSelected1.getValue();
                    }


                    // read (viewModel.sectionSelected.getValue()) == (WebSection.BASKET)
                    viewModelSectionSelectedEqualsWebSectionBASKET = (viewModelSectionSelectedGetValue) == (cz.mitalor.feature.browser.presentation.ui.WebSection.BASKET);
                    // read (viewModel.sectionSelected.getValue()) == (WebSection.PRODUCTS)
                    viewModelSectionSelectedEqualsWebSectionPRODUCTS = (viewModelSectionSelectedGetValue) == (cz.mitalor.feature.browser.presentation.ui.WebSection.PRODUCTS);
                    // read (viewModel.sectionSelected.getValue()) == (WebSection.HOMEPAGE)
                    viewModelSectionSelectedEqualsWebSectionHOMEPAGE = (viewModelSectionSelectedGetValue) == (cz.mitalor.feature.browser.presentation.ui.WebSection.HOMEPAGE);
                    // read (viewModel.sectionSelected.getValue()) == (WebSection.REGISTER)
                    viewModelSectionSelectedEqualsWebSectionREGISTER = (viewModelSectionSelectedGetValue) == (cz.mitalor.feature.browser.presentation.ui.WebSection.REGISTER);
                    // read (viewModel.sectionSelected.getValue()) == (WebSection.USER)
                    viewModelSectionSelectedEqualsWebSectionUSER = (viewModelSectionSelectedGetValue) == (cz.mitalor.feature.browser.presentation.ui.WebSection.USER);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shoppingBagCounter
                        viewModelShoppingBagCounter = viewModel.getShoppingBagCounter();
                    }
                    updateLiveDataRegistration(1, viewModelShoppingBagCounter);


                    if (viewModelShoppingBagCounter != null) {
                        // read viewModel.shoppingBagCounter.getValue()
                        viewModelShoppingBagCounterGetValue = viewModelShoppingBagCounter.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shoppingBagCounter.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelShoppingBagCounterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShoppingBagCounterGetValue);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shoppingBagCounter.getValue()).toString()
                    javaLangStringOfInt = java.lang.Integer.toString(androidXDatabindingViewDataBindingSafeUnboxViewModelShoppingBagCounterGetValue);

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shoppingBagCounter.getValue())) > (0)
                    intGtInt0 = (androidXDatabindingViewDataBindingSafeUnboxViewModelShoppingBagCounterGetValue) > (0);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shoppingBagAnimation
                        viewModelShoppingBagAnimation = viewModel.getShoppingBagAnimation();
                    }
                    updateLiveDataRegistration(2, viewModelShoppingBagAnimation);


                    // The event value may stay null; it is passed on to the animation adapter as
                    // it is.
                    if (viewModelShoppingBagAnimation != null) {
                        // read viewModel.shoppingBagAnimation.getValue()
                        viewModelShoppingBagAnimationGetValue = viewModelShoppingBagAnimation.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileBadgeVisible
                        viewModelProfileBadgeVisible = viewModel.getProfileBadgeVisible();
                    }
                    updateLiveDataRegistration(3, viewModelProfileBadgeVisible);


                    // May stay null, in which case setVisibleOrGoneBindingAdapter receives a null
                    // Boolean.
                    if (viewModelProfileBadgeVisible != null) {
                        // read viewModel.profileBadgeVisible.getValue()
                        viewModelProfileBadgeVisibleGetValue = viewModelProfileBadgeVisible.getValue();
                    }
            }
        }
        // At most one of the five flags is true, so at most one button is highlighted. A section
        // other than these five constants highlights none.
        if ((dirtyFlags & 0x31L) != 0) {

            this.ibSectionBasket.setHighlighted(viewModelSectionSelectedEqualsWebSectionBASKET);
            this.ibSectionHomepage.setHighlighted(viewModelSectionSelectedEqualsWebSectionHOMEPAGE);
            this.ibSectionProducts.setHighlighted(viewModelSectionSelectedEqualsWebSectionPRODUCTS);
            this.ibSectionRegister.setHighlighted(viewModelSectionSelectedEqualsWebSectionREGISTER);
            this.ibSectionUser.setHighlighted(viewModelSectionSelectedEqualsWebSectionUSER);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The basket listener goes on rlSectionBasketWrapper rather than on ibSectionBasket.
            // The other four go directly on their buttons.
            this.ibSectionHomepage.setOnClickListener(homepageSectionClickListener);
            this.ibSectionProducts.setOnClickListener(productsSectionClickListener);
            this.ibSectionRegister.setOnClickListener(registerSectionClickListener);
            this.ibSectionUser.setOnClickListener(userSectionClickListener);
            this.rlSectionBasketWrapper.setOnClickListener(basketSectionClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ivProfileBadge, viewModelProfileBadgeVisibleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The text and both visibilities use the same unboxed count, so the counter views are
            // shown only for counts above zero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadge, javaLangStringOfInt);
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tvBadge, intGtInt0);
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.viewShoppingBagCounter, intGtInt0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Both counter views receive the same Event value, including null.
            cz.mitalor.feature.browser.presentation.ui.databinding.ViewDataBindingAdapterKt.shoppingBagAnimation(this.tvBadge, viewModelShoppingBagAnimationGetValue);
            cz.mitalor.feature.browser.presentation.ui.databinding.ViewDataBindingAdapterKt.shoppingBagAnimation(this.viewShoppingBagCounter, viewModelShoppingBagAnimationGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_of_0) {

        // The ids match the constructor: 1 is homepage, 2 products, 3 basket, 4 register and 5
        // user. An unknown id does nothing.
        switch (sourceId) {
            //viewModel::onSectionClicked
            case 1: {

                boolean viewModelJavaLangObjectNull = false;

                // Read at click time, so a click before setViewModel, or after the view model was
                // set to null, is ignored.
                cz.mitalor.feature.browser.presentation.viewmodel.BottomNavigationBarViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSectionClicked(cz.mitalor.feature.browser.presentation.ui.WebSection.HOMEPAGE);
                }
                break;
            }
            //viewModel::onSectionClicked
            case 2: {

                boolean viewModelJavaLangObjectNull = false;

                cz.mitalor.feature.browser.presentation.viewmodel.BottomNavigationBarViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSectionClicked(cz.mitalor.feature.browser.presentation.ui.WebSection.PRODUCTS);
                }
                break;
            }
            //viewModel::onSectionClicked
            case 3: {

                boolean viewModelJavaLangObjectNull = false;

                cz.mitalor.feature.browser.presentation.viewmodel.BottomNavigationBarViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSectionClicked(cz.mitalor.feature.browser.presentation.ui.WebSection.BASKET);
                }
                break;
            }
            //viewModel::onSectionClicked
            case 4: {

                boolean viewModelJavaLangObjectNull = false;

                cz.mitalor.feature.browser.presentation.viewmodel.BottomNavigationBarViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSectionClicked(cz.mitalor.feature.browser.presentation.ui.WebSection.REGISTER);
                }
                break;
            }
            //viewModel::onSectionClicked
            case 5: {

                boolean viewModelJavaLangObjectNull = false;

                cz.mitalor.feature.browser.presentation.viewmodel.BottomNavigationBarViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSectionClicked(cz.mitalor.feature.browser.presentation.ui.WebSection.USER);
                }
                break;
            }
        }
    }

}
