/*
 * Pushes JoiningfeeFragmentViewModel state into fragment_joiningfee and sends its clicks back.
 * Setting the view model or a LiveData change sets a dirty bit and schedules a rebind.
 * executeBindings then reads the view model's three LiveData, registers them in slots 0 to 2 and
 * updates only the views whose bits are set, then runs the included error and loading bindings.
 * Pay, decline and retry clicks come back through one callback, numbered 1 to 3, that forwards
 * them to the view model. mDirtyFlags is read and written under this object's lock.
 */
package cz.mitalor.feature.joiningfee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cz.mitalor.feature.joiningfee.BR;
import cz.mitalor.feature.joiningfee.generated.callback.OnClickListener;
import cz.mitalor.feature.joiningfee.presentation.viewmodel.JoiningfeeFragmentViewModel;
import cz.mitalor.presentation.databinding.ViewErrorPageBinding;
import cz.mitalor.presentation.databinding.ViewOaLoadingPageBinding;

/**
 * Binds fragment_joiningfee to JoiningfeeFragmentViewModel: the fee texts, the pay and decline
 * buttons, the error page with its retry and the loading overlay. Bits 0x1 to 0x4 are the LiveData
 * slots, 0x8 a new view model, 0x10 a full rebind.
 */
public class FragmentJoiningfeeBindingImpl extends FragmentJoiningfeeBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Both includes sit in the root (slot 0): the error page lands in slot 7, the loading page in
    // slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"view_error_page", "view_oa_loading_page"},
        new int[] {7, 8},
        new int[] {cz.mitalor.presentation.R.layout.view_error_page, cz.mitalor.presentation.R.layout.view_oa_loading_page});
    // It is null because every field below is filled from the slot array, so no view needs a
    // lookup by id alone.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  @NonNull
  public final cz.mitalor.app.ui.view.BoldFontedTextView mboundView1;
  @NonNull
  public final cz.mitalor.app.ui.view.FontedTextView mboundView2;
  @NonNull
  public final cz.mitalor.app.ui.view.FontedTextView mboundView3;
  @NonNull
  public final cz.mitalor.app.ui.view.BoldFontedTextView mboundView4;
  // variables
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  @Nullable
  public final android.view.View.OnClickListener mCallback2;
  @Nullable
  public final android.view.View.OnClickListener mCallback3;

  public FragmentJoiningfeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into 9 slots: 0 is the root, 1 to 4 are the texts, 5 and
    // 6 are the buttons, and 7 and 8 are the included pages.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FragmentJoiningfeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three LiveData slots: 0 isLoading, 1 showError, 2 joiningFee.
    super(bindingComponent, root, 3
        , (cz.mitalor.app.ui.view.BoldFontedButton) bindings[6]
        , (cz.mitalor.app.ui.view.BoldFontedButton) bindings[5]
        , (ViewErrorPageBinding) bindings[7]
        , (ViewOaLoadingPageBinding) bindings[8]
        );
    // The tags were needed only for mapBindings to locate the views, so they are cleared. The root
    // instead gets this binding recorded by setRootTag, so a later bind of the same view can find
    // it.
    this.btnJoiningfeeDecline.setTag(null);
    this.btnJoiningfeePay.setTag(null);
    // Makes this binding the container of each included binding, so a rebind that either one
    // requests is scheduled through this binding.
    setContainedBinding(this.errorView);
    setContainedBinding(this.loadingView);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (cz.mitalor.app.ui.view.FontedTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (cz.mitalor.app.ui.view.FontedTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    // Schedules the first full binding. Until it runs, no click listener is installed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // It assigns 0x10 rather than OR-ing it in. Every mask in executeBindings includes 0x10, so
      // that bit alone refreshes every view and earlier bits would add nothing.
      mDirtyFlags = 0x10L;
    }
    // The included bindings are invalidated too, so a full rebind also refreshes the error and
    // loading pages.
    errorView.invalidateAll();
    loadingView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (errorView.hasPendingBindings()) {
      return true;
    }
    if (loadingView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than BR.viewModel (66), which tells the caller that the
    // variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((JoiningfeeFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable JoiningfeeFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in all three masks, so a new view model re-reads and re-registers all three
      // LiveData. The click listeners are not reinstalled, because that needs 0x10.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    errorView.setLifecycleOwner(lifecycleOwner);
    loadingView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n sets dirty bit 1 << n: 0 isLoading, 1 showError, 2 joiningFee.
    if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
      synchronized(this) {
        // Example: a showError change arrives as localFieldId 1 and sets 0x2. In executeBindings,
        // 0x2 & 0x1a is nonzero while 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the error page's
        // visibility is rebound.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A change that arrives during this run sets
    // fresh bits and gets its own rebind rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    JoiningfeeFragmentViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowError = null;
    androidx.lifecycle.LiveData<cz.mitalor.feature.joiningfee.domain.model.JoiningFeeModel> viewModelJoiningFee = null;
    cz.mitalor.feature.joiningfee.domain.model.JoiningFeeModel viewModelJoiningFeeGetValue = null;
    boolean isLoadingValue = false;
    boolean showErrorValue = false;
    java.lang.String joiningFeeTitle = null;
    java.lang.String joiningFeeText = null;
    java.lang.String joiningFeeProductLabel = null;
    java.lang.String joiningFeeProductPrice = null;

    // With no view model, the three LiveData stay null. The registration below then drops the old
    // observers, both pages are hidden and the four texts are set to null.
    if (viewModel != null) {
      viewModelIsLoading = viewModel.isLoading();
      viewModelShowError = viewModel.getShowError();
      viewModelJoiningFee = viewModel.getJoiningFee();
    }
    // 0x19 covers isLoading (0x1), a new view model (0x8) and a full rebind (0x10). Re-registering
    // makes slot 0 watch the current LiveData.
    if ((dirtyFlags & 0x19L) != 0) {
      updateLiveDataRegistration(0, viewModelIsLoading);
      if (viewModelIsLoading != null) {
        // safeUnbox turns a null value into false, so a loading flag with no value yet hides the
        // loading page.
        isLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      updateLiveDataRegistration(1, viewModelShowError);
      if (viewModelShowError != null) {
        showErrorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowError.getValue());
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      updateLiveDataRegistration(2, viewModelJoiningFee);
      if (viewModelJoiningFee != null) {
        viewModelJoiningFeeGetValue = viewModelJoiningFee.getValue();
      }
      if (viewModelJoiningFeeGetValue != null) {
        joiningFeeTitle = viewModelJoiningFeeGetValue.getTitle();
        joiningFeeText = viewModelJoiningFeeGetValue.getText();
        joiningFeeProductLabel = viewModelJoiningFeeGetValue.getProductLabel();
        joiningFeeProductPrice = viewModelJoiningFeeGetValue.getProductPrice();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {
      // Listeners are installed on full invalidation only; they read mViewModel when they fire.
      this.btnJoiningfeePay.setOnClickListener(mCallback1);
      this.btnJoiningfeeDecline.setOnClickListener(mCallback2);
      this.errorView.setOnTryAgainClicked(mCallback3);
      // Like the listeners, this is set only on full rebinds, and no other bit touches it.
      this.errorView.setShouldShowSecondAction(false);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.loadingView.setVisibleOrGone(isLoadingValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.errorView.setVisibleOrGone(showErrorValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, joiningFeeTitle);
      cz.mitalor.base.databinding.TextViewBindingAdapterKt.setHtmlTextBindingAdapter(this.mboundView2, joiningFeeText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, joiningFeeProductLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, joiningFeeProductPrice);
    }
    // This runs after this binding's own updates, so the included pages apply the visibility just
    // set on them within the same pass.
    androidx.databinding.ViewDataBinding.executeBindingsOn(errorView);
    androidx.databinding.ViewDataBinding.executeBindingsOn(loadingView);
  }
  // Callbacks of the generated listeners
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    JoiningfeeFragmentViewModel viewModel = mViewModel;
    // A click with no view model is dropped.
    if (viewModel == null) {
      return;
    }
    // An unknown source id does nothing, because the constructor creates only 1 to 3.
    switch(sourceId) {
      case 1: {
        viewModel.onPayClicked();
        break;
      }
      case 2: {
        viewModel.onDeclineClicked();
        break;
      }
      case 3: {
        viewModel.onRetryClicked();
        break;
      }
    }
  }
  /**
   * It starts with every bit set, but the constructor's invalidateAll replaces that with 0x10
   * before any binding runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isLoading
      flag 1 (0x2L): viewModel.showError
      flag 2 (0x4L): viewModel.joiningFee
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
