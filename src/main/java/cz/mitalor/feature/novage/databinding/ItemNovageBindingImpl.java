/*
 * Connects a NovAgeBannerViewModel to the item_novage views. Its visibleOrGone LiveData shows or
 * hides the root, its labels LiveData fills the image, header and body, and clicks on the card go
 * back to the model. Changes are recorded as bits in mDirtyBindings by the setter and the LiveData
 * handlers (see the flag mapping at the end). executeBindings later reads and clears those bits
 * and updates only the views whose inputs changed. The constructor must call invalidateAll so the
 * first pass binds everything, the click listener included.
 */
package cz.mitalor.feature.novage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt;
import cz.mitalor.app.presentation.ui.ext.ViewExtKt;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.CondBoldFontedTextView;
import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.novage.BR;
import cz.mitalor.feature.novage.R;
import cz.mitalor.feature.novage.domain.model.NovAgeLabelsModel;
import cz.mitalor.feature.novage.generated.callback.OnClickListener;
import cz.mitalor.feature.novage.presentation.viewmodel.NovAgeBannerViewModel;

public class ItemNovageBindingImpl extends ItemNovageBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only iv_arrow is looked up by id; it takes slot 5, after the five views in slots 0 to 4 that
    // the constructor reads from the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_arrow, 5);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;
  @NonNull
  public final CardView mboundView1;
  @NonNull
  public final BoldFontedTextView mboundView2;
  @NonNull
  public final CondBoldFontedTextView mboundView3;
  @Nullable
  public final View.OnClickListener mCallback2;

  // dirty flags
  public long mDirtyBindings = -1;

  public ItemNovageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-slot array from the view tree: 0 root, 1 card, 2 image, 3 header
    // text, 4 body text, 5 arrow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemNovageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of LiveData slots: 0 for visibleOrGone and 1 for labels, matching the cases
    // in onFieldChange.
    super(bindingComponent, root, 2
        , (AppCompatImageView) bindings[5]
        , (ImageView) bindings[2]
        );
    // Clearing the tags removes the binding markers from the child views, leaving only the root
    // tag that setRootTag sets.
    this.ivNovage.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (BoldFontedTextView) bindings[3];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CondBoldFontedTextView) bindings[4];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone still runs all three update blocks, since 0x8 & 0xd, 0x8 & 0xe and 0x8 & 0x8
        // are all nonzero.
        mDirtyBindings = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyBindings != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((NovAgeBannerViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NovAgeBannerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 reaches both value blocks (0x4 & 0xd and 0x4 & 0xe are nonzero) but not the 0x8
      // block, so a new model has its LiveData reread while the click listener is left in place;
      // the listener reads mViewModel at click time anyway.
      mDirtyBindings |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The unchecked casts hold because executeBindings only registers visibleOrGone in slot 0
        // and labels in slot 1.
        return onVisibleOrGoneChanged((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onLabelsChanged((LiveData<NovAgeLabelsModel>) object, fieldId);
    }
    return false;
  }
  public final boolean onVisibleOrGoneChanged(LiveData<Boolean> ViewModelVisibleOrGone, int fieldId) {
    // Only a whole-value change (BR._all) dirties the view; a change reported under any other
    // field id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyBindings |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLabelsChanged(LiveData<NovAgeLabelsModel> ViewModelLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyBindings |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and zeroed under the lock, so a change arriving during this pass sets fresh
    // bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyBindings;
      mDirtyBindings = 0;
    }
    NovAgeBannerViewModel viewModel = mViewModel;
    String viewModelLabelsGetHeader = null;
    String viewModelLabelsGetBody = null;
    String viewModelLabelsGetImageUrl = null;
    NovAgeLabelsModel viewModelLabelsGetValue = null;
    Boolean viewModelVisibleOrGoneGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // read viewModel.visibleOrGone
        LiveData<Boolean> viewModelVisibleOrGoneGetValue1 = null;
        // read viewModel != null ? viewModel.labels : null
        LiveData<NovAgeLabelsModel> viewModelLabels1 = null;

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleOrGone
                    viewModelVisibleOrGoneGetValue1 = viewModel.getVisibleOrGone();
                }
                // Slot 0 is pointed at the current model's LiveData on every such pass, replacing
                // whatever it watched before; with no model it is given null.
                updateLiveDataRegistration(0, viewModelVisibleOrGoneGetValue1);

                if (viewModelVisibleOrGoneGetValue1 != null) {
                    // read viewModel.visibleOrGone.getValue()
                    viewModelVisibleOrGoneGetValue = viewModelVisibleOrGoneGetValue1.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.labels
                    viewModelLabels1 = viewModel.getLabels();
                }
                updateLiveDataRegistration(1, viewModelLabels1);

                if (viewModelLabels1 != null) {
                    // read viewModel.labels.getValue()
                    viewModelLabelsGetValue = viewModelLabels1.getValue();
                }

                // With no model or no labels value, header, body and image URL stay null and are
                // passed to the views below as null.
                if (viewModelLabelsGetValue != null) {
                    // read viewModel.labels.getValue().body
                    viewModelLabelsGetBody = viewModelLabelsGetValue.getBody();
                    // read viewModel.labels.getValue().header
                    viewModelLabelsGetHeader = viewModelLabelsGetValue.getHeader();
                    // read viewModel.labels.getValue().imageUrl
                    viewModelLabelsGetImageUrl = viewModelLabelsGetValue.getImageUrl();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView0, viewModelVisibleOrGoneGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        ImageViewBindingAdapterKt.loadImageFromUrlCropCenter(this.ivNovage, viewModelLabelsGetImageUrl);
        TextViewBindingAdapter.setText(this.mboundView2, viewModelLabelsGetHeader);
        TextViewBindingAdapter.setText(this.mboundView3, viewModelLabelsGetBody);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Runs only on a pass carrying 0x8, which is set by invalidateAll, including the call in
        // the constructor.
        ViewExtKt.setThrottledClickListener(this.mboundView1, mCallback2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    NovAgeBannerViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // A click before a model is set, or after it is set to null, does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModel.onClicked();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.visibleOrGone
      flag 1 (0x2L): viewModel.labels
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
