/*
 * A change to setViewModel or to one of the observed LiveData sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears the flags, re-registers only the
 * LiveData whose bits are set, reads their current values and pushes them into the views. Last, it
 * runs the included loading page's own bindings. Clicks and the bottom-reached callback carry
 * fixed source ids into _internalCallbackOnClick and _internalCallbackInvoke, which forward to
 * whatever view model is set at that moment. Every read-modify-write of mDirtyFlags is
 * synchronized on this binding.
 */
package cz.mitalor.feature.terms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cz.mitalor.feature.terms.BR;
import cz.mitalor.feature.terms.generated.callback.Function0;
import cz.mitalor.feature.terms.generated.callback.OnClickListener;
import cz.mitalor.feature.terms.presentation.viewmodel.TermsFragmentViewModel;
import cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding;

import kotlin.Unit;

/**
 * Binds fragment_terms to TermsFragmentViewModel: the labels, the terms HTML, the three buttons
 * with their visibility, the accept button enabled once the text is scrolled to its end, and the
 * loading overlay. Bits 0x1 to 0x40 are the LiveData slots, 0x80 a new view model, 0x100 a full
 * rebind.
 */
public class FragmentTermsBindingImpl extends FragmentTermsBinding implements OnClickListener.Listener, Function0.Listener {

  /**
   * Tells mapBindings which slot the included loading page's binding is stored in.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // view_aa_loading_page is included in the root (slot 0) and stored in slot 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"view_aa_loading_page"},
        new int[] {10},
        new int[] {cz.mitalor.presentation.R.layout.view_aa_loading_page});
    // No view is looked up by id alone; mapBindings finds every bound view by its binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  @NonNull
  public final android.widget.ImageView mboundView1;
  @NonNull
  public final android.widget.ScrollView mboundView3;
  @NonNull
  public final cz.mitalor.app.ui.view.FontedTextView mboundView4;
  @NonNull
  public final cz.mitalor.app.ui.view.FontedTextView mboundView5;
  @NonNull
  public final cz.mitalor.app.ui.view.FontedTextView mboundView6;
  // variables
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  @Nullable
  public final android.view.View.OnClickListener mCallback2;
  @Nullable
  public final android.view.View.OnClickListener mCallback3;
  @Nullable
  public final kotlin.jvm.functions.Function0 mCallback4;

  public FragmentTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and collects the 11 bound views into an array indexed by
    // slot. The other constructor then takes its views out of that array by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public FragmentTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven LiveData slots, 0 to 6 in onFieldChange.
    super(bindingComponent, root, 7
        , (cz.mitalor.app.ui.view.BoldFontedButton) bindings[8]
        , (cz.mitalor.app.ui.view.BoldFontedButton) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (ViewAaLoadingPageBinding) bindings[10]
        , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[2]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.btnAccept.setTag(null);
    this.btnTermsDecline.setTag(null);
    this.llTermsButtons.setTag(null);
    // Registers loadingView as a child binding, so a rebind it requests is routed through this
    // binding.
    setContainedBinding(this.loadingView);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.ScrollView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (cz.mitalor.app.ui.view.FontedTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (cz.mitalor.app.ui.view.FontedTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (cz.mitalor.app.ui.view.FontedTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root view, so bind() and DataBindingUtil can find it later.
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Click sources 1 to 3 are the close image, accept and decline. Each OnClickListener calls
    // back into _internalCallbackOnClick with its id.
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    // Source id 4 is handed to the scroll view's onBottomReached adapter and calls back into
    // _internalCallbackInvoke.
    mCallback4 = new Function0(this, 4);
    // Marks a full rebind, so the first executeBindings reads every value and installs the
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x100 alone is enough: every mask in executeBindings
      // contains 0x100. For example, 0x181 & 0x100 is not 0, so every block runs.
      mDirtyFlags = 0x100L;
    }
    // The included loading page is invalidated too, so it is fully rebound as well.
    loadingView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work when this binding has any dirty bit, or, below, when the included
      // binding has pending work of its own.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loadingView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel belongs to this layout. Any other id returns false and leaves nothing
    // changed.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((TermsFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TermsFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x80 is part of every LiveData mask (0x181 to 0x1c0), so a new view model re-registers and
      // re-reads all seven LiveData. It leaves out 0x100, so the listeners are not installed
      // again.
      mDirtyFlags |= 0x80L;
    }
    // Tells observers of this binding's viewModel property that it changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passing the owner on lets LiveData in the loading page be observed against the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    loadingView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n sets dirty bit 1 << n: 0 isLoading, 1 termsModel, 2 labelsModel, 3 isScrolledDown,
    // 4 declineButtonVisible, 5 acceptButtonVisible, 6 closeButtonVisible.
    if (localFieldId >= 0 && localFieldId < 7 && fieldId == BR._all) {
      synchronized(this) {
        // Example: the terms LiveData (slot 1) changes, so bit 0x2 is set. The next
        // executeBindings then runs only the 0x182 blocks.
        mDirtyFlags |= 1L << localFieldId;
      }
      // Returning true makes the caller request a rebind.
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock. A change that arrives during
      // binding sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mViewModel is read once, so a whole pass works with a single view model even if setViewModel
    // runs meanwhile.
    TermsFragmentViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    androidx.lifecycle.LiveData<cz.mitalor.feature.terms.domain.model.TermsModel> viewModelTermsModel = null;
    androidx.lifecycle.LiveData<cz.mitalor.feature.terms.domain.model.TermsLabelsModel> viewModelLabelsModel = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsScrolledDown = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDeclineButtonVisible = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAcceptButtonVisible = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCloseButtonVisible = null;
    cz.mitalor.feature.terms.domain.model.TermsModel viewModelTermsModelGetValue = null;
    cz.mitalor.feature.terms.domain.model.TermsLabelsModel viewModelLabelsModelGetValue = null;
    java.lang.String termsHeader = null;
    java.lang.String termsBody = null;
    java.lang.String termsFooter = null;
    java.lang.String labelsTitle = null;
    java.lang.String labelsAccept = null;
    java.lang.String labelsDecline = null;
    boolean isLoadingValue = false;
    boolean isScrolledDownValue = false;
    java.lang.Boolean declineVisibleValue = null;
    java.lang.Boolean acceptVisibleValue = null;
    java.lang.Boolean closeVisibleValue = null;

    // With no view model, every LiveData stays null, so the registrations below are cleared. The
    // views then get false or null: loading hidden, texts empty, accept disabled.
    if (viewModel != null) {
      viewModelIsLoading = viewModel.isLoading();
      viewModelTermsModel = viewModel.getTermsModel();
      viewModelLabelsModel = viewModel.getLabelsModel();
      viewModelIsScrolledDown = viewModel.isScrolledDown();
      viewModelDeclineButtonVisible = viewModel.getDeclineButtonVisible();
      viewModelAcceptButtonVisible = viewModel.getAcceptButtonVisible();
      viewModelCloseButtonVisible = viewModel.getCloseButtonVisible();
    }
    if ((dirtyFlags & 0x181L) != 0) {
      // Replaces whatever LiveData slot 0 observed before with this one. null unregisters the
      // slot.
      updateLiveDataRegistration(0, viewModelIsLoading);
      if (viewModelIsLoading != null) {
        // safeUnbox turns a null value into false, so the loading page is hidden until a true
        // arrives.
        isLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
      }
    }
    if ((dirtyFlags & 0x182L) != 0) {
      updateLiveDataRegistration(1, viewModelTermsModel);
      if (viewModelTermsModel != null) {
        viewModelTermsModelGetValue = viewModelTermsModel.getValue();
      }
      // A null TermsModel leaves header, body and footer null, and those null values are passed to
      // the views below.
      if (viewModelTermsModelGetValue != null) {
        termsHeader = viewModelTermsModelGetValue.getHeader();
        termsBody = viewModelTermsModelGetValue.getBody();
        termsFooter = viewModelTermsModelGetValue.getFooter();
      }
    }
    if ((dirtyFlags & 0x184L) != 0) {
      updateLiveDataRegistration(2, viewModelLabelsModel);
      if (viewModelLabelsModel != null) {
        viewModelLabelsModelGetValue = viewModelLabelsModel.getValue();
      }
      // A null labels model leaves the title and both button texts null.
      if (viewModelLabelsModelGetValue != null) {
        labelsTitle = viewModelLabelsModelGetValue.getTitle();
        labelsAccept = viewModelLabelsModelGetValue.getAccept();
        labelsDecline = viewModelLabelsModelGetValue.getDecline();
      }
    }
    if ((dirtyFlags & 0x188L) != 0) {
      updateLiveDataRegistration(3, viewModelIsScrolledDown);
      if (viewModelIsScrolledDown != null) {
        // A null value counts as not scrolled down, so accept stays disabled.
        isScrolledDownValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsScrolledDown.getValue());
      }
    }
    if ((dirtyFlags & 0x190L) != 0) {
      updateLiveDataRegistration(4, viewModelDeclineButtonVisible);
      if (viewModelDeclineButtonVisible != null) {
        // Kept as a nullable Boolean and handed unchanged to the visibility adapter, which decides
        // what null means.
        declineVisibleValue = viewModelDeclineButtonVisible.getValue();
      }
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      updateLiveDataRegistration(5, viewModelAcceptButtonVisible);
      if (viewModelAcceptButtonVisible != null) {
        acceptVisibleValue = viewModelAcceptButtonVisible.getValue();
      }
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      updateLiveDataRegistration(6, viewModelCloseButtonVisible);
      if (viewModelCloseButtonVisible != null) {
        closeVisibleValue = viewModelCloseButtonVisible.getValue();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x100L) != 0) {
      // Listeners are installed on full invalidation only; they read mViewModel when they fire.
      this.mboundView1.setOnClickListener(mCallback1);
      this.btnAccept.setOnClickListener(mCallback2);
      this.btnTermsDecline.setOnClickListener(mCallback3);
      // Bound only on full invalidation, like the click listeners. The value 100f is passed
      // through to onBottomReached.
      cz.mitalor.app.presentation.ui.databinding.ScrollViewBindingAdapterKt.onBottomReached(this.mboundView3, mCallback4, 100f);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      // The included page's visibility follows isLoading. Its own views are rebound by
      // executeBindingsOn at the end.
      this.loadingView.setVisibleOrGone(isLoadingValue);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      cz.mitalor.base.databinding.TextViewBindingAdapterKt.setHtmlTextBindingAdapter(this.mboundView4, termsHeader);
      cz.mitalor.base.databinding.TextViewBindingAdapterKt.setHtmlTextBindingAdapter(this.mboundView5, termsBody);
      cz.mitalor.base.databinding.TextViewBindingAdapterKt.setHtmlTextBindingAdapter(this.mboundView6, termsFooter);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, labelsTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAccept, labelsAccept);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTermsDecline, labelsDecline);
    }
    if ((dirtyFlags & 0x188L) != 0) {
      // Accept stays disabled until isScrolledDown becomes true.
      this.btnAccept.setEnabled(isScrolledDownValue);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.btnTermsDecline, declineVisibleValue);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      // Visibility and enabled state are separate, so accept can be visible yet disabled until the
      // text is scrolled to its end.
      cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.btnAccept, acceptVisibleValue);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      // mboundView1 is the close image wired to click source 1.
      cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView1, closeVisibleValue);
    }
    // Runs every pass whatever the flags, so pending work in the loading page is carried out after
    // this binding's own.
    androidx.databinding.ViewDataBinding.executeBindingsOn(loadingView);
  }
  // Callbacks of the generated listeners
  @Override
  public final Unit _internalCallbackInvoke(int sourceId) {
    TermsFragmentViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.onBottomReachedListener();
    }
    return null;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    TermsFragmentViewModel viewModel = mViewModel;
    // A click with no view model is dropped.
    if (viewModel == null) {
      return;
    }
    // A source id other than 1, 2 or 3 does nothing.
    switch(sourceId) {
      case 1: {
        viewModel.onCloseClicked();
        break;
      }
      case 2: {
        viewModel.onAcceptClicked();
        break;
      }
      case 3: {
        viewModel.onDeclineClicked();
        break;
      }
    }
  }
  /**
   * Starts with all bits set, which runs after super() returns and before invalidateAll in the
   * constructor body replaces it with 0x100.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isLoading
      flag 1 (0x2L): viewModel.termsModel
      flag 2 (0x4L): viewModel.labelsModel
      flag 3 (0x8L): viewModel.isScrolledDown
      flag 4 (0x10L): viewModel.declineButtonVisible
      flag 5 (0x20L): viewModel.acceptButtonVisible
      flag 6 (0x40L): viewModel.closeButtonVisible
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): null
  flag mapping end*/
}
