/*
 * Copies the brand page's name, description and image address from the view holder into the title,
 * description and image views. Setting the view holder, or a change in its brand page LiveData,
 * only sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and, if any is set, rereads the whole chain from viewHolder to
 * brandPage to its value. Registering the LiveData as local field 0 is what sends its later
 * changes back through onFieldChange.
 */
package cz.mitalor.feature.aa_brand.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.aa_brand.BR;
import cz.mitalor.feature.aa_brand.R;

public class BrandAaBrandHeaderViewBindingImpl extends BrandAaBrandHeaderViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image container is found by id rather than through a binding expression, and it
    // goes in slot 4 of the five-slot bindings array; the other four views fill slots 0 to 3.
    sViewsWithIds.put(R.id.cl_brand_image, 4);
  }
  @NonNull
  public final BoldFontedTextView tvBrandTitle;

  public BrandAaBrandHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and returns the five-slot array that the other constructor
    // unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public BrandAaBrandHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (cz.mitalor.app.ui.view.FontedTextView) bindings[3]
      );
    // Clears the tags on the views reached through bindings once the array is built; the image
    // container, found by id, is left as it is.
    this.clBrandHeader.setTag(null);
    this.ivBrand.setTag(null);
    this.tvBrandTitle = (BoldFontedTextView) bindings[2];
    this.tvBrandTitle.setTag(null);
    this.tvHeaderDesc.setTag(null);
    setRootTag(root);
    // Sets only the invalidateAll bit, so the first executeBindings reads every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locks on the same object as the setters and listeners that OR bits in, so a bit set on
    // another thread is seen here.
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
    // Returns false for any other variable id, so callers can tell the variable does not belong to
    // this layout.
    if (BR.viewHolder == variableId) {
      setViewHolder((cz.mitalor.feature.aa.brand.presentation.ui.viewholder.BrandHeaderViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewHolder(@Nullable cz.mitalor.feature.aa.brand.presentation.ui.viewholder.BrandHeaderViewHolder ViewHolder) {
    this.mViewHolder = ViewHolder;
    synchronized(this) {
        // ORs rather than assigns, so a bit already pending from a LiveData change is kept.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewHolder);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeBrandPage((androidx.lifecycle.MutableLiveData<cz.mitalor.feature.aa.brand.domain.model.BrandPageModel>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeBrandPage(androidx.lifecycle.MutableLiveData<cz.mitalor.feature.aa.brand.domain.model.BrandPageModel> BrandPage, int fieldId) {
    // Only a whole-object change marks the page dirty; any other field id is reported as not
    // handled.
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
    // Taking the snapshot and resetting happen together under the lock, so a change that arrives
    // during the rest of the method sets a fresh bit and causes another pass instead of being
    // lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    cz.mitalor.feature.aa.brand.presentation.ui.viewholder.BrandHeaderViewHolder viewHolder = mViewHolder;
    java.lang.String viewHolderBrandPageName = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewHolderBrandPageValueDescription = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewHolderBrandPageValueImageUrl = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewHolderBrandPageValueName = null;
    cz.mitalor.feature.aa.brand.domain.model.BrandPageModel androidxDatabindingViewDataBindingSafeUnboxViewHolderBrandPageValue = null;
    androidx.lifecycle.MutableLiveData<cz.mitalor.feature.aa.brand.domain.model.BrandPageModel> viewHolderBrandPage = null;

    // 0x7 covers all three bits, so any cause rebinds everything; for example, a new view holder
    // sets 0x2, and 0x2 & 0x7 is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {
            if (viewHolder != null) {
                // read viewHolder.brandPage
                viewHolderBrandPage = viewHolder.getBrandPage();
            }
        // Called even when the LiveData is null, which drops any earlier registration in slot 0,
        // so a replaced view holder's old page stops updating these views.
        updateLiveDataRegistration(0, viewHolderBrandPage);


        if (viewHolderBrandPage != null) {
            // read viewHolder.brandPage.getValue()
            androidxDatabindingViewDataBindingSafeUnboxViewHolderBrandPageValue = viewHolderBrandPage.getValue();
        }


        // With no view holder, no LiveData or no value yet, the three strings stay null and are
        // still pushed to the views below, which clears them.
        if (androidxDatabindingViewDataBindingSafeUnboxViewHolderBrandPageValue != null) {
            // read viewHolder.brandPage.getValue().description
            androidxDatabindingViewDataBindingSafeUnboxViewHolderBrandPageValueDescription = androidxDatabindingViewDataBindingSafeUnboxViewHolderBrandPageValue.getDescription();
            // read viewHolder.brandPage.getValue().imageUrl
            androidxDatabindingViewDataBindingSafeUnboxViewHolderBrandPageValueImageUrl = androidxDatabindingViewDataBindingSafeUnboxViewHolderBrandPageValue.getImageUrl();
            // read viewHolder.brandPage.getValue().name
            androidxDatabindingViewDataBindingSafeUnboxViewHolderBrandPageValueName = androidxDatabindingViewDataBindingSafeUnboxViewHolderBrandPageValue.getName();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // The content description is set only on builds whose SDK level passes this guard; the
            // brand name also serves as the image's description.
            if (getBuildSdkInt() >= 4) {
                this.ivBrand.setContentDescription(androidxDatabindingViewDataBindingSafeUnboxViewHolderBrandPageValueName);
            }

            cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.loadImageFromUrl(this.ivBrand, androidxDatabindingViewDataBindingSafeUnboxViewHolderBrandPageValueImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandTitle, androidxDatabindingViewDataBindingSafeUnboxViewHolderBrandPageValueName);
            cz.mitalor.base.databinding.TextViewBindingAdapterKt.setHtmlTextBindingAdapter(this.tvHeaderDesc, androidxDatabindingViewDataBindingSafeUnboxViewHolderBrandPageValueDescription);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): brandPage
      flag 1 (0x2L): viewHolder
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
