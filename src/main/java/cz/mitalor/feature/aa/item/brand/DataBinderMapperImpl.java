/*
 * Turns inflated views of the three brand item layouts (banner, brand item and its skeleton) into
 * their binding classes. A layout resource id is first translated through viewLayoutIds into a
 * local constant from 1 to 3. The view's root tag must then match the expected "layout/<name>_0"
 * string before the binding is built. getLayoutId runs the reverse path from tag to resource id,
 * and convertBrIdToString maps this package's own variable ids, 0 to 14, to names.
 */
package cz.mitalor.feature.aa.item.brand;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.item.brand.databinding.ItemBrandAaBannerBindingImpl;
import cz.mitalor.feature.aa.item.brand.databinding.ItemBrandAaItemBrandBindingImpl;
import cz.mitalor.feature.aa.item.brand.databinding.ItemBrandAaItemBrandSkeletonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, and 0 has to
   * mean that the layout belongs elsewhere.
   */
  private static final int LAYOUT_ITEMBRANDAABANNER = 1;

  private static final int LAYOUT_ITEMBRANDAAITEMBRAND = 2;

  private static final int LAYOUT_ITEMBRANDAAITEMBRANDSKELETON = 3;

  public static final SparseIntArray viewLayoutIds = new SparseIntArray(3);

  static {
    viewLayoutIds.put(R.layout.item_brand_aa_banner, LAYOUT_ITEMBRANDAABANNER);
    viewLayoutIds.put(R.layout.item_brand_aa_item_brand, LAYOUT_ITEMBRANDAAITEMBRAND);
    viewLayoutIds.put(R.layout.item_brand_aa_item_brand_skeleton, LAYOUT_ITEMBRANDAAITEMBRANDSKELETON);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three dependency mappers, matching the capacity. Unlike the entry module's list, it includes
    // no sibling feature mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = viewLayoutIds.get(layoutId);
    // For example, layoutId R.layout.item_brand_aa_item_brand gives 2, passes this test and goes
    // to the second case. An unrelated layout gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagged root is required before any case runs, so an untagged view from a known layout
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBRANDAABANNER: {
          // Only an exact string match builds the binding. A view whose tag names another layout
          // throws IllegalArgumentException, with the received tag in its message.
          if ("layout/item_brand_aa_banner_0".equals(tag)) {
            return new ItemBrandAaBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_aa_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDAAITEMBRAND: {
          if ("layout/item_brand_aa_item_brand_0".equals(tag)) {
            return new ItemBrandAaItemBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_aa_item_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDAAITEMBRANDSKELETON: {
          if ("layout/item_brand_aa_item_brand_skeleton_0".equals(tag)) {
            return new ItemBrandAaItemBrandSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_aa_item_brand_skeleton is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewLayoutIds.get(layoutId);
    // Even for the three known layouts, this overload returns null once the first view's tag check
    // passes, since no case handles them.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys 0 to 14 give names in ascending order, e.g. 5 gives "onBrandClicked", and any other id
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bellHighlighted");
      sKeys.put(2, "brandModel");
      sKeys.put(3, "footerViewModel");
      sKeys.put(4, "icon");
      sKeys.put(5, "onBrandClicked");
      sKeys.put(6, "onNotificationBellClicked");
      sKeys.put(7, "onSecondActionClick");
      sKeys.put(8, "onTryAgainClicked");
      sKeys.put(9, "secondActionText");
      sKeys.put(10, "shouldShowSecondAction");
      sKeys.put(11, "text");
      sKeys.put(12, "viewHolder");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "visibleOrGone");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each tag checked in getDataBinder to its layout resource id.
     * getLayoutId("layout/item_brand_aa_banner_0") therefore returns
     * R.layout.item_brand_aa_banner, and an unknown tag returns 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_brand_aa_banner_0", R.layout.item_brand_aa_banner);
      sKeys.put("layout/item_brand_aa_item_brand_0", R.layout.item_brand_aa_item_brand);
      sKeys.put("layout/item_brand_aa_item_brand_skeleton_0", R.layout.item_brand_aa_item_brand_skeleton);
    }
  }
}
