/*
 * Resolves a layout resource id to a binding in two steps. INTERNAL_LAYOUT_ID_LOOKUP turns the
 * resource id into a local index from 1 to 6, and the switch then checks the root view's tag and
 * constructs the matching binding. getLayoutId runs the reverse direction, from tag string to
 * resource id, through InnerLayoutIdLookup. convertBrIdToString maps a property id to its name
 * through InnerBrLookup. All three tables are filled in static initializers when the class loads
 * and are not changed anywhere in this code.
 */
package cz.mitalor.feature.item;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.item.databinding.ItemAaItemConceptBindingImpl;
import cz.mitalor.feature.item.databinding.ItemAaItemConceptPairBindingImpl;
import cz.mitalor.feature.item.databinding.ItemAaItemConceptVerticalBindingImpl;
import cz.mitalor.feature.item.databinding.ItemAaItemProductGridBindingImpl;
import cz.mitalor.feature.item.databinding.ItemAaItemProductSingleBindingImpl;
import cz.mitalor.feature.item.databinding.LayoutProductItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the shared product-item layouts to their binding classes. Any other layout id returns null,
 * so the mappers from collectDependencies can handle it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key. A 0 index therefore
   * can only mean the layout isn't registered here.
   */
  private static final int LAYOUT_ITEMAAITEMCONCEPT = 1;

  private static final int LAYOUT_ITEMAAITEMCONCEPTPAIR = 2;

  private static final int LAYOUT_ITEMAAITEMCONCEPTVERTICAL = 3;

  private static final int LAYOUT_ITEMAAITEMPRODUCTGRID = 4;

  private static final int LAYOUT_ITEMAAITEMPRODUCTSINGLE = 5;

  private static final int LAYOUT_LAYOUTPRODUCTITEM = 6;

  /**
   * Private and read-only after the static block, so the six layouts listed below are the only
   * ones this mapper handles.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Each resource id is written with the fully qualified R of this package, so the table refers
    // to this module's layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.item.R.layout.item_aa_item_concept, LAYOUT_ITEMAAITEMCONCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.item.R.layout.item_aa_item_concept_pair, LAYOUT_ITEMAAITEMCONCEPTPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.item.R.layout.item_aa_item_concept_vertical, LAYOUT_ITEMAAITEMCONCEPTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.item.R.layout.item_aa_item_product_grid, LAYOUT_ITEMAAITEMPRODUCTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.item.R.layout.item_aa_item_product_single, LAYOUT_ITEMAAITEMPRODUCTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.item.R.layout.layout_product_item, LAYOUT_LAYOUTPRODUCTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_aa_item_product_grid gives 4. The tag must then equal
    // "layout/item_aa_item_product_grid_0" to produce ItemAaItemProductGridBindingImpl. An unknown
    // id gives 0, skips everything and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only for registered layouts. A registered view with no tag fails here
      // before any case is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, since the lookup yields only the values 1 to 6.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMAAITEMCONCEPT: {
          if ("layout/item_aa_item_concept_0".equals(tag)) {
            return new ItemAaItemConceptBindingImpl(component, view);
          }
          // A wrong tag throws rather than returning null, so the dependency mappers are never
          // tried for a registered layout.
          throw new IllegalArgumentException("The tag for item_aa_item_concept is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAAITEMCONCEPTPAIR: {
          if ("layout/item_aa_item_concept_pair_0".equals(tag)) {
            return new ItemAaItemConceptPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aa_item_concept_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAAITEMCONCEPTVERTICAL: {
          if ("layout/item_aa_item_concept_vertical_0".equals(tag)) {
            return new ItemAaItemConceptVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aa_item_concept_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAAITEMPRODUCTGRID: {
          if ("layout/item_aa_item_product_grid_0".equals(tag)) {
            return new ItemAaItemProductGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aa_item_product_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAAITEMPRODUCTSINGLE: {
          if ("layout/item_aa_item_product_single_0".equals(tag)) {
            return new ItemAaItemProductSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aa_item_product_single is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTITEM: {
          if ("layout/layout_product_item_0".equals(tag)) {
            return new LayoutProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only views[0] is checked for a tag. Whether or not the layout is registered, this overload
    // returns null.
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
    // A null tag yields 0, the same as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    // The null check avoids unboxing a missing entry. Example: "layout/layout_product_item_0"
    // gives R.layout.layout_product_item, which getDataBinder then maps to index 6.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 68.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns four new mapper instances on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 69 covers ids 0 through 68, one entry each.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "alertViewModel");
      sKeys.put(3, "appSuiteRowViewModel");
      sKeys.put(4, "appSuiteViewModel");
      sKeys.put(5, "bannerViewModel");
      sKeys.put(6, "beautyPointsKPIViewModel");
      sKeys.put(7, "bellHighlighted");
      sKeys.put(8, "benefitBannerViewModel");
      sKeys.put(9, "bpProfileViewModel");
      sKeys.put(10, "brandDetailAdapter");
      sKeys.put(11, "brandItemsAdapter");
      sKeys.put(12, "brandModel");
      sKeys.put(13, "canNavigateUp");
      sKeys.put(14, "circlesAdapter");
      sKeys.put(15, "colorProductItemsAdapter");
      sKeys.put(16, "conceptItemsAdapter");
      sKeys.put(17, "conceptsAdapter");
      sKeys.put(18, "currentQuery");
      sKeys.put(19, "editProfileViewModel");
      sKeys.put(20, "followUsViewModel");
      sKeys.put(21, "footerViewModel");
      sKeys.put(22, "fragmentViewModel");
      sKeys.put(23, "icon");
      sKeys.put(24, "isSelected");
      sKeys.put(25, "leaveViewModel");
      sKeys.put(26, "listsAdapter");
      sKeys.put(27, "mainButtonsViewModel");
      sKeys.put(28, "marketAdapter");
      sKeys.put(29, "model");
      sKeys.put(30, "myPageBeautyPointsKPIViewModel");
      sKeys.put(31, "needHelpRowViewModel");
      sKeys.put(32, "needHelpViewModel");
      sKeys.put(33, "notificationAdapter");
      sKeys.put(34, "novageViewModel");
      sKeys.put(35, "onAddToBagClick");
      sKeys.put(36, "onBrandClicked");
      sKeys.put(37, "onClick");
      sKeys.put(38, "onLinkClick");
      sKeys.put(39, "onNotificationBellClicked");
      sKeys.put(40, "onSecondActionClick");
      sKeys.put(41, "onTryAgainClicked");
      sKeys.put(42, "pbsEnabled");
      sKeys.put(43, "periodProgressViewModel");
      sKeys.put(44, "photoUrl");
      sKeys.put(45, "product");
      sKeys.put(46, "profileModel");
      sKeys.put(47, "profileViewModel");
      sKeys.put(48, "queriesAdapter");
      sKeys.put(49, "registerViewModel");
      sKeys.put(50, "rewardShopViewModel");
      sKeys.put(51, "secondActionText");
      sKeys.put(52, "selectModeViewModel");
      sKeys.put(53, "selectable");
      sKeys.put(54, "shouldShowSecondAction");
      sKeys.put(55, "showAddToBasket");
      sKeys.put(56, "showBasePrice");
      sKeys.put(57, "showDiscountBadge");
      sKeys.put(58, "signInViewModel");
      sKeys.put(59, "signoutRowViewModel");
      sKeys.put(60, "stickyBannerModel");
      sKeys.put(61, "tabsPagerAdapter");
      sKeys.put(62, "text");
      sKeys.put(63, "titleText");
      sKeys.put(64, "topBarViewModel");
      sKeys.put(65, "viewHolder");
      sKeys.put(66, "viewModel");
      sKeys.put(67, "visibleOrGone");
      // Inserted last but keyed by 68. SparseArray keeps its keys sorted, so insertion order
      // doesn't affect lookups.
      sKeys.put(68, "onChangeQuantityClick");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Six entries, one per tag, mirroring the six resource ids in INTERNAL_LAYOUT_ID_LOOKUP. A
     * layout added to one table without the other breaks the round trip between getLayoutId and
     * getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/item_aa_item_concept_0", cz.mitalor.feature.item.R.layout.item_aa_item_concept);
      sKeys.put("layout/item_aa_item_concept_pair_0", cz.mitalor.feature.item.R.layout.item_aa_item_concept_pair);
      sKeys.put("layout/item_aa_item_concept_vertical_0", cz.mitalor.feature.item.R.layout.item_aa_item_concept_vertical);
      sKeys.put("layout/item_aa_item_product_grid_0", cz.mitalor.feature.item.R.layout.item_aa_item_product_grid);
      sKeys.put("layout/item_aa_item_product_single_0", cz.mitalor.feature.item.R.layout.item_aa_item_product_single);
      sKeys.put("layout/layout_product_item_0", cz.mitalor.feature.item.R.layout.layout_product_item);
    }
  }
}
