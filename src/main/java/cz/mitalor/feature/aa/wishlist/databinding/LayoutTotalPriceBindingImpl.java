/*
 * Concrete binding for the total price layout that copies the holder's totalPrice LiveData value
 * into the amount text view. Three dirty bits drive updates: 0x1 when the observed LiveData
 * reports a change, 0x2 when a holder is set, 0x4 after invalidateAll. executeBindings takes and
 * clears the bits under the object's lock, re-registers the LiveData at local field slot 0 and
 * sets the text; onFieldChange feeds slot 0 changes back into bit 0x1. The constructor calls
 * invalidateAll, so the first pass always runs.
 */
package cz.mitalor.feature.aa.wishlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.aa.wishlist.BR;
import cz.mitalor.feature.aa.wishlist.R;

public class LayoutTotalPriceBindingImpl extends LayoutTotalPriceBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the label is found by id, at bindings index 2; indices 0 and 1 are filled by
    // mapBindings from the root and the tagged amount view.
    sViewsWithIds.put(R.id.tv_total_price_label, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor
   * narrows the value to 0x4.
   */
  public long mDirtyFlags = -1L;

  public LayoutTotalPriceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LayoutTotalPriceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (BoldFontedTextView) bindings[1]
        , (BoldFontedTextView) bindings[2]
        );
    // Clearing the binding tags leaves these views' tags free once the binding objects have been
    // located.
    this.llTotalPriceContainer.setTag(null);
    this.tvTotalPriceAmount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR, so any earlier bits are dropped; 0x4 still falls inside the 0x7
      // mask that executeBindings tests.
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
    // Ids other than BR.viewHolder are left alone and reported as not set by returning false.
    if (BR.viewHolder == variableId) {
      setViewHolder((cz.mitalor.feature.aa.wishlist.presentation.ui.viewholder.TotalPriceViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewHolder(@Nullable cz.mitalor.feature.aa.wishlist.presentation.ui.viewholder.TotalPriceViewHolder ViewHolder) {
    this.mViewHolder = ViewHolder;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewHolder);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the one filled by updateLiveDataRegistration(0, ...) in executeBindings, so it
        // always holds the totalPrice LiveData.
        return onTotalPriceChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onTotalPriceChanged(androidx.lifecycle.LiveData<java.lang.String> viewHolderTotalPrice, int fieldId) {
    // Only the all-properties id marks bit 0x1; any other field id is ignored and returns false.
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
      // Copying then zeroing under the lock means changes arriving during this pass set fresh bits
      // and trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewHolderTotalPrice = null;
    java.lang.String viewHolderTotalPriceGetValue = null;
    cz.mitalor.feature.aa.wishlist.presentation.ui.viewholder.TotalPriceViewHolder viewHolder = mViewHolder;

    if ((dirtyFlags & 0x7L) != 0) {



                // With a null holder the LiveData stays null, so registration below drops any
                // earlier observer and the text is set to null.
                if (viewHolder != null) {
                    // read viewHolder.totalPrice
                    viewHolderTotalPrice = viewHolder.getTotalPrice();
                }
        // Re-registering on every pass moves observation to the current holder's LiveData; for
        // example after setViewHolder sets 0x2, the new holder's totalPrice is observed here.
        updateLiveDataRegistration(0, viewHolderTotalPrice);


        // A LiveData with no value yet yields null from getValue, which then reaches setText as
        // null.
        if (viewHolderTotalPrice != null) {
            // read viewHolder.totalPrice.getValue()
            viewHolderTotalPriceGetValue = viewHolderTotalPrice.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs for any of the three bits, so a new holder, a LiveData change and invalidateAll each
      // rewrite the amount text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPriceAmount, viewHolderTotalPriceGetValue);
    }
  }
}
