/*
 * Connects this module's two data-bound layouts to their binding classes for the AndroidX data
 * binding runtime. getDataBinder maps a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local constant, checks that the root view's tag names the expected layout, and then constructs
 * the binding; a layout not in the table yields null. collectDependencies lists the mappers of the
 * modules this one builds on. getLayoutId and convertBrIdToString are reverse lookups, from a tag
 * string to a layout resource id and from a local variable id to its name.
 */
package cz.mitalor.feature.aa_brand;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa_brand.databinding.BrandAaBrandHeaderViewBindingImpl;
import cz.mitalor.feature.aa_brand.databinding.FragmentBrandAaBrandBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * > 0 test reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_BRANDAABRANDHEADERVIEW = 1;

  private static final int LAYOUT_FRAGMENTBRANDAABRAND = 2;

  /**
   * Its capacity of 2 gives one slot for each layout this mapper handles.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_aa_brand_header_view, LAYOUT_BRANDAABRANDHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_aa_brand, LAYOUT_FRAGMENTBRANDAABRAND);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.pdp.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.saved_products.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.chooser.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.item.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.stickybanner.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is not in the table, so get returns 0 and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from a layout this mapper knows but without a tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BRANDAABRANDHEADERVIEW: {
          // The tag must equal this exact string; any other tag on a known layout throws
          // IllegalArgumentException.
          if ("layout/brand_aa_brand_header_view_0".equals(tag)) {
            return new BrandAaBrandHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_aa_brand_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDAABRAND: {
          if ("layout/fragment_brand_aa_brand_0".equals(tag)) {
            return new FragmentBrandAaBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_aa_brand is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload handles several root views; a null or empty array returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still falls through to
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The stored Integer is unboxed; 0 means the tag matched no layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that is not in the table, such as 27 or any higher value, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * The keys are this mapper's own numbering 0 to 26, alphabetical over its 27 names, and are
     * not the values in BR.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bellHighlighted");
      sKeys.put(2, "brandDetailAdapter");
      sKeys.put(3, "brandModel");
      sKeys.put(4, "circlesAdapter");
      sKeys.put(5, "colorProductItemsAdapter");
      sKeys.put(6, "footerViewModel");
      sKeys.put(7, "icon");
      sKeys.put(8, "isSelected");
      sKeys.put(9, "onAddToBagClick");
      sKeys.put(10, "onBrandClicked");
      sKeys.put(11, "onClick");
      sKeys.put(12, "onNotificationBellClicked");
      sKeys.put(13, "onSecondActionClick");
      sKeys.put(14, "onTryAgainClicked");
      sKeys.put(15, "product");
      sKeys.put(16, "secondActionText");
      sKeys.put(17, "selectable");
      sKeys.put(18, "shouldShowSecondAction");
      sKeys.put(19, "showAddToBasket");
      sKeys.put(20, "showBasePrice");
      sKeys.put(21, "showDiscountBadge");
      sKeys.put(22, "stickyBannerModel");
      sKeys.put(23, "text");
      sKeys.put(24, "viewHolder");
      sKeys.put(25, "viewModel");
      sKeys.put(26, "visibleOrGone");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps the same tag strings that getDataBinder compares back to their R.layout ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/brand_aa_brand_header_view_0", R.layout.brand_aa_brand_header_view);
      sKeys.put("layout/fragment_brand_aa_brand_0", R.layout.fragment_brand_aa_brand);
    }
  }
}
