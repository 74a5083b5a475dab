/*
 * Maps layout resource ids and view tags to binding classes for three layouts, and
 * collectDependencies names nine more mappers to consult. getDataBinder turns a layout id into a
 * local code from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected "layout/<name>_0" string before building the binding. getLayoutId maps a
 * tag back to a layout id through InnerLayoutIdLookup, and convertBrIdToString maps an id to a
 * name through InnerBrLookup. A result of null or 0 means this mapper does not handle the input.
 */
package cz.mitalor.feature.aa.pdp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.pdp.databinding.FragmentPdpAaPdpActionBindingImpl;
import cz.mitalor.feature.aa.pdp.databinding.FragmentPdpAaPdpBindingImpl;
import cz.mitalor.feature.aa.pdp.databinding.ItemProductCircleAaPdpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result  = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.item.brand.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.saved_products.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.common.webview.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.item.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.stickybanner.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTPDPAAPDP = 1;

  private static final int LAYOUT_FRAGMENTPDPAAPDPACTION = 2;

  private static final int LAYOUT_ITEMPRODUCTCIRCLEAAPDP = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.app.R.layout.fragment_pdp_aa_pdp, LAYOUT_FRAGMENTPDPAAPDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.app.R.layout.fragment_pdp_aa_pdp_action, LAYOUT_FRAGMENTPDPAAPDPACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.app.R.layout.item_product_circle_aa_pdp, LAYOUT_ITEMPRODUCTCIRCLEAAPDP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent componentRoot, View view, int layoutId) {
    // A layout id not in the table yields 0, skips the block and returns null, so another mapper
    // can try.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error here, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPDPAAPDP: {
          // A known layout with any other tag string throws IllegalArgumentException instead of
          // falling through to null.
          if ("layout/fragment_pdp_aa_pdp_0".equals(tag)) {
            return new FragmentPdpAaPdpBindingImpl(componentRoot, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdp_aa_pdp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDPAAPDPACTION: {
          if ("layout/fragment_pdp_aa_pdp_action_0".equals(tag)) {
            return new FragmentPdpAaPdpActionBindingImpl(componentRoot, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdp_aa_pdp_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCIRCLEAAPDP: {
          if ("layout/item_product_circle_aa_pdp_0".equals(tag)) {
            return new ItemProductCircleAaPdpBindingImpl(componentRoot, view);
          }
          throw new IllegalArgumentException("The tag for item_product_circle_aa_pdp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent componentRoot, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // This form only checks that the first view of a known layout has a tag, and it builds no
    // binding, so it returns null whenever no exception is thrown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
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
    // Unboxes a match; a miss returns 0, the "unknown" value used across this mapper.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, and that null is passed straight to
    // the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds 25 entries with ids 0 to 24; the names are in ASCII order, with _all at 0.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bellHighlighted");
      sKeys.put(2, "brandModel");
      sKeys.put(3, "circlesAdapter");
      sKeys.put(4, "footerViewModel");
      sKeys.put(5, "icon");
      sKeys.put(6, "isSelected");
      sKeys.put(7, "onAddToBagClick");
      sKeys.put(8, "onBrandClicked");
      sKeys.put(9, "onClick");
      sKeys.put(10, "onNotificationBellClicked");
      sKeys.put(11, "onSecondActionClick");
      sKeys.put(12, "onTryAgainClicked");
      sKeys.put(13, "product");
      sKeys.put(14, "secondActionText");
      sKeys.put(15, "selectable");
      sKeys.put(16, "shouldShowSecondAction");
      sKeys.put(17, "showAddToBasket");
      sKeys.put(18, "showBasePrice");
      sKeys.put(19, "showDiscountBadge");
      sKeys.put(20, "stickyBannerModel");
      sKeys.put(21, "text");
      sKeys.put(22, "viewHolder");
      sKeys.put(23, "viewModel");
      sKeys.put(24, "visibleOrGone");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Uses the same three tag strings that getDataBinder checks, so a tag accepted there maps back
     * to its layout id here.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_pdp_aa_pdp_0", cz.mitalor.app.R.layout.fragment_pdp_aa_pdp);
      sKeys.put("layout/fragment_pdp_aa_pdp_action_0", cz.mitalor.app.R.layout.fragment_pdp_aa_pdp_action);
      sKeys.put("layout/item_product_circle_aa_pdp_0", cz.mitalor.app.R.layout.item_product_circle_aa_pdp);
    }
  }
}
