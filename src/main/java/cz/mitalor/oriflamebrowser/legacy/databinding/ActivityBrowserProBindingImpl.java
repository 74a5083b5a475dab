/*
 * Implements the browser activity binding by mapping the layout's views into an 18-slot array and
 * then keeping the scrim, the shadow and the shopping bag badge in step with a BrowserViewModel.
 * Changes set bits in mDirtyFlags, and requestRebind schedules executeBindings. executeBindings
 * takes and clears the flags under the lock, re-reads only the model values whose bits are set,
 * re-registers listeners on them, and pushes the results to the views through binding adapters.
 * Every access to mDirtyFlags in the methods is inside synchronized(this).
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.oriflamebrowser.legacy.BR;
import cz.mitalor.oriflamebrowser.legacy.R;

public class ActivityBrowserProBindingImpl extends ActivityBrowserProBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots 5 to 17; slots 0 to 4 have no entry and are found by mapBindings
   * through their binding tags, which the constructor clears later.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_webview_browser, 5);
    sViewsWithIds.put(R.id.framelayout_webview_browser, 6);
    sViewsWithIds.put(R.id.rl_framelayout_wrapper, 7);
    sViewsWithIds.put(R.id.vp_browser_content, 8);
    sViewsWithIds.put(R.id.ll_browser_lower_menu, 9);
    sViewsWithIds.put(R.id.ib_section_homepage, 10);
    sViewsWithIds.put(R.id.ib_section_products, 11);
    sViewsWithIds.put(R.id.rl_section_basket_wrapper, 12);
    sViewsWithIds.put(R.id.ib_section_basket, 13);
    sViewsWithIds.put(R.id.ib_section_register, 14);
    sViewsWithIds.put(R.id.ib_section_user, 15);
    sViewsWithIds.put(R.id.twoThirds, 16);
    sViewsWithIds.put(R.id.iv_profile_badge, 17);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;
  @NonNull
  public final android.view.View scrimView;

  public ActivityBrowserProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the array size, one slot for each index from 0 to 17 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public ActivityBrowserProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of tracked observables, matching localFieldId 0 and 1 in onFieldChange. Each
    // array index must line up with sViewsWithIds; for example, slot 6 is the FrameLayout for
    // R.id.framelayout_webview_browser.
    super(bindingComponent, root, 2
      , (android.widget.FrameLayout) bindings[6]
      , (cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton) bindings[13]
      , (cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton) bindings[10]
      , (cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton) bindings[11]
      , (cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton) bindings[14]
      , (cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton) bindings[15]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.RelativeLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (android.widget.RelativeLayout) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[16]
      , (android.view.View) bindings[3]
      , (cz.mitalor.oriflamebrowser.legacy.view.NoSwipeViewPager) bindings[8]
      , (android.view.View) bindings[1]
      );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Binding tags are cleared once the views are mapped; setRootTag then marks root with this
    // binding so the binding can later be found from the view.
    this.rootLayout.setTag(null);
    this.scrimView = (android.view.View) bindings[2];
    this.scrimView.setTag(null);
    this.tvBadge.setTag(null);
    this.viewShoppingBagCounter.setTag(null);
    this.vwLowerMenuBoxShadowProper.setTag(null);
    setRootTag(root);
    // Starts with a full refresh so the views get values even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: 0x8 alone reaches every branch in executeBindings because it
        // is part of both masks, 0xd (binary 1101) and 0xe (binary 1110).
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // After construction this is 0x8, so the method returns true until executeBindings first
        // runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is recognised; any other id returns false and leaves state unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both masks, so a new model causes the shadow flag and the bag count to be
      // re-read and their listeners to be moved to the new model's observables.
      mDirtyFlags |= 0x4L;
    }
    // Tells observers of this binding's @Bindable viewModel property that it changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 for the shadow flag and 1 for the bag count.
        return onShadowFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onShoppingBagCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onShadowFlagChanged(androidx.databinding.ObservableBoolean ViewModelShouldShowShadow, int fieldId) {
    // Only BR._all counts as a change; returning true tells ViewDataBinding to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onShoppingBagCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShoppingBagCount, int fieldId) {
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
    // Flags are copied and cleared together under the lock, so a change that arrives during
    // binding sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel viewModel = mViewModel;
    boolean shouldShowScrim = false;
    boolean viewModelShouldShowShadow = false;
    int shoppingBagCountValue = 0;
    java.lang.Integer shoppingBagCountBoxed = null;
    boolean hasShoppingBagItems = false;
    java.lang.String shoppingBagCountText = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelShoppingBagCount = null;
    androidx.databinding.ObservableBoolean viewModelShouldShowShadow1 = null;

    // 0xf covers all four bits; when none is set, nothing is read.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is bits 0, 2 and 3: the shadow flag, the model, or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.shouldShowShadow
          viewModelShouldShowShadow1 = viewModel.getShouldShowShadow();
        }
        // Runs even when the observable is null, so a listener left on a previous model's flag is
        // dropped when the model changes.
        updateRegistration(0, viewModelShouldShowShadow1);

        if (viewModelShouldShowShadow1 != null) {
          // read viewModel.shouldShowShadow.get()
          viewModelShouldShowShadow = viewModelShouldShowShadow1.get();
        }
            // the scrim is shown whenever the shadow is hidden
            shouldShowScrim = !(viewModelShouldShowShadow);
         }
        // 0xe is bits 1, 2 and 3: the bag count, the model, or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.shoppingBagCount
          viewModelShoppingBagCount = viewModel.getShoppingBagCount();
        }
        // As with the shadow flag, a null LiveData still updates slot 1 and drops any earlier
        // registration.
        updateLiveDataRegistration(1, viewModelShoppingBagCount);

        if (viewModelShoppingBagCount != null) {
          // read viewModel.shoppingBagCount.getValue()
          shoppingBagCountBoxed = viewModelShoppingBagCount.getValue();
        }

        // read safeUnbox(viewModel.shoppingBagCount.getValue())
        shoppingBagCountValue = androidx.databinding.ViewDataBinding.safeUnbox(shoppingBagCountBoxed);
        // safeUnbox turns a null count into 0, so an unset count gives the text "0" and false
        // here, while a count of 3 gives "3" and true.
        hasShoppingBagItems = shoppingBagCountValue > 0;
        shoppingBagCountText = java.lang.Integer.toString(shoppingBagCountValue);
        }
    }
    // Only the groups whose bits were set are written to the views. With a null model the scrim is
    // shown and the shadow hidden.
    if ((dirtyFlags & 0xdL) != 0) {
        cz.mitalor.oriflamebrowser.legacy.util.binding.DataBindingAdapter.fadeShow(this.scrimView, shouldShowScrim);
        cz.mitalor.oriflamebrowser.legacy.util.binding.DataBindingAdapter.fadeShow(this.vwLowerMenuBoxShadowProper, viewModelShouldShowShadow);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadge, shoppingBagCountText);
        cz.mitalor.oriflamebrowser.legacy.util.binding.DataBindingAdapter.shoppingBagAnimation(this.tvBadge, shoppingBagCountValue);
        // The badge text and animation are applied even for a count of 0; show receives false for
        // any count of zero or below.
        cz.mitalor.multipleaction.databinding.DataBindingAdapterKt.show(this.tvBadge, hasShoppingBagItems);
        cz.mitalor.oriflamebrowser.legacy.util.binding.DataBindingAdapter.shoppingBagAnimation(this.viewShoppingBagCounter, shoppingBagCountValue);
        cz.mitalor.multipleaction.databinding.DataBindingAdapterKt.show(this.viewShoppingBagCounter, hasShoppingBagItems);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.shouldShowShadow
      flag 1 (0x2L): viewModel.shoppingBagCount
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
