/*
 * Keeps the banner views in step with its three values by using a bit set of pending changes, with
 * one bit per value and one bit for a full refresh. Each setter stores its value, sets its bit
 * under the object lock, notifies observers and asks for a rebind. executeBindings then takes a
 * snapshot of the bits, clears them and runs only the view updates whose inputs are marked. The
 * brand's name and image URL go to the text, the content description and the image, and the flag
 * goes to the card's visibility. A click on the image reaches _internalCallbackOnClick, which
 * hands the brand's id to the stored callback.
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
import cz.mitalor.feature.aa.item.brand.domain.model.BrandItemModel;
import cz.mitalor.feature.aa.item.brand.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemBrandAaBannerBindingImpl extends ItemBrandAaBannerBinding implements OnClickListener.Listener {

  /**
   * Both null, so mapBindings finds every view through its binding tag alone.
   */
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
  public final CardView cardBanner;
  @NonNull
  public final BoldFontedTextView tvBrandName;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  public ItemBrandAaBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 3 views indexed by binding tag: 0 the card, 1 the image, 2 the
    // brand name; the constructor below depends on that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemBrandAaBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, since none of the three values is observable.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the binding tags left on the views once they have been mapped.
    this.ivBrand.setTag(null);
    this.cardBanner = (androidx.cardview.widget.CardView) bindings[0];
    this.cardBanner.setTag(null);
    this.tvBrandName = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[2];
    this.tvBrandName.setTag(null);
    // Records this binding on the root, so a later bind on the same view returns it.
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    // Sets the full-refresh bit so the first pass fills every view and attaches the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough, because each update block also tests 0x8 (0x9 and 0xc both
        // contain it), so this bit alone refreshes everything.
        mDirtyFlags = 0x8L;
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
    if (BR.brandModel == variableId) {
      setBrandModel((cz.mitalor.feature.aa.item.brand.domain.model.BrandItemModel) variable);
    }
    else if (BR.onBrandClicked == variableId) {
      setOnBrandClicked((kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>) variable);
    }
    else if (BR.visibleOrGone == variableId) {
      setVisibleOrGone((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBrandModel(@Nullable BrandItemModel BrandModel) {
    this.mBrandModel = BrandModel;
    synchronized(this) {
      // Bit 0x1 marks the name, content description and image URL for refresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.brandModel);
    super.requestRebind();
  }
  @Override
  public void setOnBrandClicked(@Nullable Function1<String, Unit> OnBrandClicked) {
    this.mOnBrandClicked = OnBrandClicked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onBrandClicked);
    super.requestRebind();
  }
  @Override
  public void setVisibleOrGone(boolean VisibleOrGone) {
    this.mVisibleOrGone = VisibleOrGone;
    synchronized(this) {
      // Bit 0x4 drives only the card's visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.visibleOrGone);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: nothing is observed, so no field change can mark a bit here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during the pass sets a fresh
      // bit and causes another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cz.mitalor.feature.aa.item.brand.domain.model.BrandItemModel brandModel = mBrandModel;
    boolean visibleOrGone = mVisibleOrGone;
    java.lang.String brandModelImageUrl = null;
    boolean cardVisible = false;
    java.lang.String brandModelName = null;

    // 0x9 is the model bit 0x1 or the full-refresh bit 0x8; with a null model, both strings stay
    // null and are passed to the views as null.
    if ((dirtyFlags & 0x9L) != 0) {



                if (brandModel != null) {
                    // read brandModel.getImageUrl()
                    brandModelImageUrl = brandModel.getImageUrl();
                    // read brandModel.getName()
                    brandModelName = brandModel.getName();
                }
    }
    // 0xc is the flag bit 0x4 or 0x8; after only setVisibleOrGone the snapshot is 0x4, so this
    // block runs and the 0x9 blocks are skipped.
    if ((dirtyFlags & 0xcL) != 0) {



                cardVisible = visibleOrGone;
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // setContentDescription needs API level 4, checked against the level the library reports.
        if (getBuildSdkInt() >= 4) {
            this.ivBrand.setContentDescription(brandModelName);
        }
        ImageViewBindingAdapterKt.loadImageFromUrl(this.ivBrand, brandModelImageUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, brandModelName);
    }
    // The listener object never changes, so it is attached only on a full refresh.
    if ((dirtyFlags & 0x8L) != 0) {

        this.ivBrand.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // The card is the root view, so this shows or hides the whole banner.
        cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.cardBanner, cardVisible);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    cz.mitalor.feature.aa.item.brand.domain.model.BrandItemModel brandModel = mBrandModel;
    // Reads both fields once, so the null checks and the call see the same objects even if a
    // setter runs at the same time.
    kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> onBrandClicked = mOnBrandClicked;
    // onBrandClicked != null
    boolean onBrandClickedJavaLangObjectNull = false;
    // brandModel != null
    boolean brandModelJavaLangObjectNull = false;



    onBrandClickedJavaLangObjectNull = (onBrandClicked) != (null);
    brandModelJavaLangObjectNull = (brandModel) != (null);
    // The click does nothing unless both the callback and the model are set; otherwise the
    // callback receives the current model's id.
    if (onBrandClickedJavaLangObjectNull && brandModelJavaLangObjectNull) {


        onBrandClicked.invoke(brandModel.getId());
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): brandModel
      flag 1 (0x2L): onBrandClicked
      flag 2 (0x4L): visibleOrGone
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
