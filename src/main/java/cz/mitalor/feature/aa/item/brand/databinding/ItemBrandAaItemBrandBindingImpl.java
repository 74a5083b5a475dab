/*
 * Binds a brand card to a view holder whose brand model is held in LiveData. executeBindings
 * follows the chain from the holder to its LiveData, then to the current value, its brand item,
 * and that item's name and image URL. A null at any step leaves both strings null. The LiveData is
 * registered as local field 0, so when its value changes, bit 0x1 is set and another pass runs. A
 * click on the image calls onBrandClicked on the holder.
 */
package cz.mitalor.feature.aa.item.brand.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.aa.item.brand.BR;
import cz.mitalor.feature.aa.item.brand.generated.callback.OnClickListener;
import cz.mitalor.feature.aa.item.brand.presentation.ui.viewholder.BrandItemViewHolder;

public class ItemBrandAaItemBrandBindingImpl extends ItemBrandAaItemBrandBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final CardView cardBrand;
  @NonNull
  public final BoldFontedTextView tvBrandName;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public ItemBrandAaItemBrandBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps 3 views by binding tag: 0 the card, 1 the image, 2 the name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemBrandAaItemBrandBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, slot 0, which holds the holder's brand LiveData while it is observed.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        );
    this.ivBrand.setTag(null);
    this.cardBrand = (androidx.cardview.widget.CardView) bindings[0];
    this.cardBrand.setTag(null);
    this.tvBrandName = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[2];
    this.tvBrandName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Full refresh, so the first pass reads the data and attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x7 mask, so a full refresh rebuilds the data views as well as the
        // listener.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewHolder is the only variable this layout accepts; any other id returns false.
    if (BR.viewHolder == variableId) {
      setViewHolder((cz.mitalor.feature.aa.item.brand.presentation.ui.viewholder.BrandItemViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewHolder(@Nullable BrandItemViewHolder ViewHolder) {
    this.mViewHolder = ViewHolder;
    synchronized(this) {
      // Bit 0x2 only marks the change; the new holder's LiveData is observed from the next
      // executeBindings onward.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewHolder);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called by the library when an observed field changes; slot 0 is the holder's brand LiveData.
    switch (localFieldId) {
      case 0 :
        return onChangeViewHolderBrandModel((androidx.lifecycle.LiveData<cz.mitalor.feature.aa.item.brand.domain.model.BrandAdapterItemModel>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewHolderBrandModel(
      androidx.lifecycle.LiveData<cz.mitalor.feature.aa.item.brand.domain.model.BrandAdapterItemModel> ViewHolderBrandModel,
      int fieldId) {
    // LiveData changes are reported with BR._all, so each new value sets 0x1 and returns true, and
    // the library then requests a rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cz.mitalor.feature.aa.item.brand.presentation.ui.viewholder.BrandItemViewHolder viewHolder = mViewHolder;
    java.lang.String brandModelImageUrl = null;
    cz.mitalor.feature.aa.item.brand.domain.model.BrandItemModel brandModel = null;
    java.lang.String brandModelBrandItemName = null;
    androidx.lifecycle.LiveData<cz.mitalor.feature.aa.item.brand.domain.model.BrandAdapterItemModel> viewHolderBrandModel = null;
    cz.mitalor.feature.aa.item.brand.domain.model.BrandAdapterItemModel brandModelBrandItem = null;
    java.lang.String brandModelBrandItemImageUrl = null;

    // 0x7 covers every bit, so every pass re-reads the whole chain whatever changed.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewHolder != null) {
                    // read viewHolder.getBrandModel()
                    viewHolderBrandModel = viewHolder.getBrandModel();
                }
        // Moves the observation in slot 0 to the current LiveData, or drops it when the holder or
        // its LiveData is null. LiveData is only observed once a lifecycle owner has been set on
        // the binding.
        updateLiveDataRegistration(0, viewHolderBrandModel);


        // Reads the current value once, so a value that arrives later is picked up only by the
        // pass it triggers.
        if (viewHolderBrandModel != null) {
            // read viewHolder.brandModel.getValue()
            brandModelBrandItem = viewHolderBrandModel.getValue();
        }


        if (brandModelBrandItem != null) {
            // read viewHolder.brandModel.getValue().getBrandItem()
            brandModel = brandModelBrandItem.getBrandItem();
        }


        if (brandModel != null) {
            // read viewHolder.brandModel.getValue().getBrandItem().getName()
            brandModelBrandItemName = brandModel.getName();
            // read viewHolder.brandModel.getValue().getBrandItem().getImageUrl()
            brandModelBrandItemImageUrl = brandModel.getImageUrl();
        }
        brandModelImageUrl = brandModelBrandItemImageUrl;
    }
    if ((dirtyFlags & 0x7L) != 0) {

        if (getBuildSdkInt() >= 4) {
            this.ivBrand.setContentDescription(brandModelBrandItemName);
        }
        // Loads the image through the project's shimmer variant; a null URL is passed on as is.
        ImageViewBindingAdapterKt.loadImageFromUrlWithShimmer(this.ivBrand, brandModelImageUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, brandModelBrandItemName);
    }
    // The listener never changes, so it is attached only on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {

        this.ivBrand.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    cz.mitalor.feature.aa.item.brand.presentation.ui.viewholder.BrandItemViewHolder viewHolder = mViewHolder;



    // A click is ignored while no holder is set; the holder decides what the click does.
    if ((viewHolder) != (null)) {


      viewHolder.onBrandClicked();
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewHolder.brandModel
      flag 1 (0x2L): viewHolder
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
