/*
 * Drives the brand fragment screen from three variables. The fragment view model supplies the
 * loading and error flags, the sticky-banner view model supplies the banner visibility and the
 * banner binding's own model, and the adapter is attached to the recycler view. Setters and
 * LiveData listeners only OR bits into mDirtyFlags; executeBindings reads groups of bits to decide
 * which values to reread and which views to update, then lets the three included layouts run their
 * own pending bindings. Retry taps on the error page and back presses on the toolbar come back
 * through the two listener stubs and call into the fragment view model if one is set.
 */
package cz.mitalor.feature.aa_brand.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa_brand.BR;

public class FragmentBrandAaBrandBindingImpl extends FragmentBrandAaBrandBinding implements cz.mitalor.feature.aa_brand.generated.callback.OnClickListener.Listener, cz.mitalor.feature.aa_brand.generated.callback.Function0.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, contains three includes: the error page in slot 3, the loading page in
    // slot 4 and the sticky banner in slot 5; the recycler view and the toolbar take slots 1 and
    // 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
      new String[] {"view_error_page", "view_aa_loading_page", "view_stickybanner"},
      new int[] {3, 4, 5},
      new int[] {cz.mitalor.presentation.R.layout.view_error_page, cz.mitalor.presentation.R.layout.view_aa_loading_page, cz.mitalor.feature.stickybanner.R.layout.view_stickybanner});
    sViewsWithIds = null;
  }
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  @Nullable
  public final cz.mitalor.feature.stickybanner.databinding.ViewStickybannerBinding mboundView5;
  @Nullable
  public final cz.mitalor.presentation.databinding.ViewErrorPageBinding mboundView3;
  @Nullable
  public final android.view.View.OnClickListener mCallback4;
  @Nullable
  public final kotlin.jvm.functions.Function0 mCallback5;

  public FragmentBrandAaBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentBrandAaBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields: 0 is the banner visibility LiveData, 1 the loading binding, 2 the error
    // LiveData and 3 the loading LiveData; onFieldChange uses the same numbers.
    super(bindingComponent, root, 4
      , (cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      );
    // Marks each include as contained in this binding, so a rebind the include requests is handled
    // through this parent.
    setContainedBinding(this.loadingView);
    this.mboundView3 = (cz.mitalor.presentation.databinding.ViewErrorPageBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (cz.mitalor.feature.stickybanner.databinding.ViewStickybannerBinding) bindings[5];
    setContainedBinding(this.mboundView5);
    this.rvBrandDetail.setTag(null);
    this.tbBrands.setTag(null);
    setRootTag(root);
    // Each callback carries this binding and a source id, 1 for the retry click and 2 for the back
    // action; the stubs below never read the id, because only one callback of each kind exists.
    mCallback4 = new cz.mitalor.feature.aa_brand.generated.callback.OnClickListener(this, 1);
    mCallback5 = new cz.mitalor.feature.aa_brand.generated.callback.Function0(this, 2);
    // The callbacks are built before invalidateAll, so the first pass, which is the only kind of
    // pass that hands them to the views, finds them non-null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    // The includes are invalidated along with the parent, otherwise they would keep stale values
    // after a full refresh.
    mboundView3.invalidateAll();
    loadingView.invalidateAll();
    mboundView5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any include counts, because this binding's executeBindings is what runs it.
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    if (loadingView.hasPendingBindings()) {
        return true;
    }
    if (mboundView5.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.brandDetailAdapter == variableId) {
      setBrandDetailAdapter((cz.mitalor.feature.aa.brand.presentation.ui.adapter.BrandDetailAdapter) variable);
    }
    else if (BR.stickyBannerModel == variableId) {
      setStickyBannerModel((cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((cz.mitalor.feature.aa.brand.presentation.viewmodel.BrandFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBrandDetailAdapter(@Nullable cz.mitalor.feature.aa.brand.presentation.ui.adapter.BrandDetailAdapter BrandDetailAdapter) {
    this.mBrandDetailAdapter = BrandDetailAdapter;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.brandDetailAdapter);
    super.requestRebind();
  }
  @Override
  public void setStickyBannerModel(@Nullable cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel StickyBannerModel) {
    this.mStickyBannerModel = StickyBannerModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.stickyBannerModel);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable cz.mitalor.feature.aa.brand.presentation.viewmodel.BrandFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passed to every include, so the LiveData inside them is observed against the same lifecycle
    // as the parent's.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
    loadingView.setLifecycleOwner(lifecycleOwner);
    mboundView5.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeStickyBannerViewModelGetVisibleOrGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeLoadingView((cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding) object, fieldId);
        case 2 :
            return onChangeViewModelErrorViewVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeStickyBannerViewModelGetVisibleOrGone(androidx.lifecycle.LiveData<java.lang.Boolean> StickyBannerViewModelGetVisibleOrGone, int fieldId) {
    // Each handler reacts only to a whole-object change and then sets the bit named in the mapping
    // below; for example, a new value in the error LiveData sets 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLoadingView(cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding LoadingView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelErrorViewVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorViewVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and resetting happen under the lock, so a change made during the pass
    // sets new bits and causes another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> stickyBannerViewModelGetVisibleOrGone = null;;
    cz.mitalor.feature.aa.brand.presentation.ui.adapter.BrandDetailAdapter brandDetailAdapter = mBrandDetailAdapter;
    cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel stickyBannerModel = mStickyBannerModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;;
    cz.mitalor.feature.aa.brand.presentation.viewmodel.BrandFragmentViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelErrorViewVisible = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorViewVisible = null;;
    float float1 = 0.0f;
    boolean androidxDatabindingViewDataBindingSafeUnboxStickyBannerModelGetVisibleOrGone = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
    android.content.res.Resources rvBrandDetailResources = null;
    boolean rvBrandDetailResourcesF0 = false;
    int rvBrandDetailResourcesREF0 = 0;
    int rvBrandDetailResourcesREF1 = 0;

    // 0xa1 combines invalidateAll, stickyBannerModel and its visibility LiveData, so any of these
    // recomputes the list's top padding.
    if ((dirtyFlags & 0xa1L) != 0) {



            if (stickyBannerModel != null) {
                // read stickyBannerModel.getVisibleOrGone()
                stickyBannerViewModelGetVisibleOrGone = stickyBannerModel.getVisibleOrGone();
            }
        // Registering null when there is no banner model drops an earlier registration in slot 0.
        updateLiveDataRegistration(0, stickyBannerViewModelGetVisibleOrGone);


        // safeUnbox turns a null Boolean into false, so a missing model, a missing LiveData or a
        // missing value all count as the banner being hidden.
        if (stickyBannerViewModelGetVisibleOrGone != null) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(stickyBannerModel.getVisibleOrGone().getValue())
            androidxDatabindingViewDataBindingSafeUnboxStickyBannerModelGetVisibleOrGone = androidx.databinding.ViewDataBinding.safeUnbox(stickyBannerViewModelGetVisibleOrGone.getValue());
        }
    if((dirtyFlags & 0xa1L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxStickyBannerModelGetVisibleOrGone) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
    }


            // read androidx.databinding.ViewDataBinding.safeUnbox(stickyBannerModel.getVisibleOrGone().getValue()) ? @dimen/sticky_banner_height : @dimen/no_offer_height
            if (androidxDatabindingViewDataBindingSafeUnboxStickyBannerModelGetVisibleOrGone) {
                // A visible banner picks sticky_banner_height, otherwise no_offer_height is used;
                // for example, with no banner model the value is false, so the padding comes from
                // no_offer_height.
                rvBrandDetailResourcesREF0 = cz.mitalor.feature.aa_brand.R.dimen.sticky_banner_height;
            } else {
                rvBrandDetailResourcesREF1 = cz.mitalor.feature.aa_brand.R.dimen.no_offer_height;            }
            rvBrandDetailResources = rvBrandDetail.getResources();
        if (androidxDatabindingViewDataBindingSafeUnboxStickyBannerModelGetVisibleOrGone) {
            // getDimension returns the dimension converted to pixels as a float, which
            // setPaddingTop uses below.
            float1 = rvBrandDetailResources.getDimension(rvBrandDetailResourcesREF0);
        } else {
            float1 = rvBrandDetailResources.getDimension(rvBrandDetailResourcesREF1);        }
    }
    // 0xcc is the union of the error group 0xc4 and the loading group 0xc8; both groups include
    // invalidateAll and viewModel, so a new view model rereads both flags.
    if ((dirtyFlags & 0xccL) != 0) {
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getErrorViewVisible()
                    viewModelErrorViewVisible = viewModel.getErrorViewVisible();
                }
                updateLiveDataRegistration(2, viewModelErrorViewVisible);


                // The list's flag is the negation of the error flag, so when errorViewVisible
                // holds true the error page gets true and the recycler view gets false, and the
                // other way round.
                if (viewModelErrorViewVisible != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getErrorViewVisible().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrorViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorViewVisible.getValue());
                }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getErrorViewVisible().getValue())
                    rvBrandDetailResourcesF0 = !androidxDatabindingViewDataBindingSafeUnboxViewModelErrorViewVisible;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(3, viewModelLoading);


                if (viewModelLoading != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
            }
    }
    // Loading visibility follows viewModel.loading; with no view model it is false.
    if ((dirtyFlags & 0xc8L) != 0) {

            this.loadingView.setVisibleOrGone(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
    }
    // Only the invalidateAll bit attaches the retry and back callbacks, so they are set on the
    // first pass and after each full invalidation, never by a change to a variable.
    if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnTryAgainClicked(mCallback4);
            cz.mitalor.app.presentation.ui.databinding.ToolbarBindingAdapterKt.onBackClicked(this.tbBrands, mCallback5);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView3.setVisibleOrGone(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorViewVisible);
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.rvBrandDetail, rvBrandDetailResourcesF0);
    }
    // The banner include receives the same model this binding reads visibility from; 0xa0 means a
    // new model or a full refresh, and a change in visibility alone does not trigger it.
    if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView5.setViewModel(stickyBannerModel);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rvBrandDetail, float1);
    }
    // 0x90 means the adapter is attached again when it is replaced or on a full refresh.
    if ((dirtyFlags & 0x90L) != 0) {

            cz.mitalor.base.databinding.RecyclerViewBindingAdapterKt.setAdapterBindingAdapter(this.rvBrandDetail, brandDetailAdapter);
    }
    // The includes run after the parent has handed them their variables and flags, so they bind
    // with the current values.
    executeBindingsOn(mboundView3);
    executeBindingsOn(loadingView);
    executeBindingsOn(mboundView5);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    cz.mitalor.feature.aa.brand.presentation.viewmodel.BrandFragmentViewModel viewModel = mViewModel;


    // With no view model set, the retry tap is ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.onTryAgainClicked();
    }
  }
  @Override
  public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    cz.mitalor.feature.aa.brand.presentation.viewmodel.BrandFragmentViewModel viewModel = mViewModel;


    // The back action uses the same guard: with no view model nothing happens, and null is
    // returned as the function's result.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.navigateUp();
    }
    return null;
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): stickyBannerModel.visibleOrGone
      flag 1 (0x2L): loadingView
      flag 2 (0x4L): viewModel.errorViewVisible
      flag 3 (0x8L): viewModel.loading
      flag 4 (0x10L): brandDetailAdapter
      flag 5 (0x20L): stickyBannerModel
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): invalidateAll
      flag 8 (0x100L): stickyBannerModel.visibleOrGone ? @dimen/sticky_banner_height : @dimen/no_offer_height
      flag 9 (0x200L): stickyBannerModel.visibleOrGone ? @dimen/sticky_banner_height : @dimen/no_offer_height
    flag mapping end*/
}
