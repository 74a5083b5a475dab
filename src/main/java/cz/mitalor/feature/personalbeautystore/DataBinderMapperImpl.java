/*
 * Turns an inflated root view plus an Android layout resource id into the matching binding object
 * for this module's five data-bound layouts, and answers the reverse lookups the data binding
 * library asks for. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * local number. The view's tag is then checked against the expected "layout/<name>_0" string
 * before the binding is constructed. getLayoutId maps such a tag back to the resource id,
 * convertBrIdToString maps a local id to a variable name, and collectDependencies lists the
 * mappers of other modules. All lookup tables are static and filled once in static initializers.
 */
package cz.mitalor.feature.personalbeautystore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.personalbeautystore.databinding.FragmentPbsDetailBindingImpl;
import cz.mitalor.feature.personalbeautystore.databinding.FragmentPbsPopUpBindingImpl;
import cz.mitalor.feature.personalbeautystore.databinding.ItemListNameBindingImpl;
import cz.mitalor.feature.personalbeautystore.databinding.ViewDummyEcDashboardTopbarBindingImpl;
import cz.mitalor.feature.personalbeautystore.databinding.ViewDummySearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0
   * has to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTPBSDETAIL = 1;

  private static final int LAYOUT_FRAGMENTPBSPOPUP = 2;

  private static final int LAYOUT_ITEMLISTNAME = 3;

  private static final int LAYOUT_VIEWDUMMYECDASHBOARDTOPBAR = 4;

  private static final int LAYOUT_VIEWDUMMYSEARCH = 5;

  /**
   * Keyed by R.layout resource id, with the LAYOUT_ constants above as values. The capacity of 5
   * equals the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pbs_detail, LAYOUT_FRAGMENTPBSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pbs_pop_up, LAYOUT_FRAGMENTPBSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_name, LAYOUT_ITEMLISTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dummy_ec_dashboard_topbar, LAYOUT_VIEWDUMMYECDASHBOARDTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dummy_search, LAYOUT_VIEWDUMMYSEARCH);
  }

  /**
   * Returns null for layout ids not in the lookup. For a known layout, a missing tag throws
   * RuntimeException and a wrong tag throws IllegalArgumentException naming the layout and the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_list_name gives 3 and reaches the ITEMLISTNAME case. Any other id
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPBSDETAIL: {
          // Comparison is String.equals called on the literal, so a tag that is not a String with
          // exactly this text is rejected.
          if ("layout/fragment_pbs_detail_0".equals(tag)) {
            return new FragmentPbsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pbs_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPBSPOPUP: {
          if ("layout/fragment_pbs_pop_up_0".equals(tag)) {
            return new FragmentPbsPopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pbs_pop_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTNAME: {
          if ("layout/item_list_name_0".equals(tag)) {
            return new ItemListNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_name is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDUMMYECDASHBOARDTOPBAR: {
          if ("layout/view_dummy_ec_dashboard_topbar_0".equals(tag)) {
            return new ViewDummyEcDashboardTopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dummy_ec_dashboard_topbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDUMMYSEARCH: {
          if ("layout/view_dummy_search_0".equals(tag)) {
            return new ViewDummySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dummy_search is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null before any lookup for a null or empty array. Otherwise it only checks that the
   * first view carries a tag, then returns null for every input, so none of these layouts get a
   * binding from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/view_dummy_search_0" gives R.layout.view_dummy_search. A
   * null tag or any unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the local id in InnerBrLookup. An id with no entry, such as 29, yields null because
   * SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding the library's base adapters mapper plus one mapper
   * per dependency module. That makes nine in all, matching the initial capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.pdp.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.saved_products.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.webview.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.chooser.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.item.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local variable-id table of 29 entries keyed 0 to 28 in alphabetical order. Its numbering does
   * not follow BR: BR.viewModel is 66, which is not a key here, while 27 maps to "viewModel".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bellHighlighted");
      sKeys.put(2, "brandModel");
      sKeys.put(3, "circlesAdapter");
      sKeys.put(4, "colorProductItemsAdapter");
      sKeys.put(5, "conceptsAdapter");
      sKeys.put(6, "footerViewModel");
      sKeys.put(7, "icon");
      sKeys.put(8, "isSelected");
      sKeys.put(9, "listsAdapter");
      sKeys.put(10, "onAddToBagClick");
      sKeys.put(11, "onBrandClicked");
      sKeys.put(12, "onClick");
      sKeys.put(13, "onNotificationBellClicked");
      sKeys.put(14, "onSecondActionClick");
      sKeys.put(15, "onTryAgainClicked");
      sKeys.put(16, "photoUrl");
      sKeys.put(17, "product");
      sKeys.put(18, "secondActionText");
      sKeys.put(19, "selectable");
      sKeys.put(20, "shouldShowSecondAction");
      sKeys.put(21, "showAddToBasket");
      sKeys.put(22, "showBasePrice");
      sKeys.put(23, "showDiscountBadge");
      sKeys.put(24, "stickyBannerModel");
      sKeys.put(25, "text");
      sKeys.put(26, "viewHolder");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "visibleOrGone");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. Each key is the same string getDataBinder expects on
   * the root view of that layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_pbs_detail_0", R.layout.fragment_pbs_detail);
      sKeys.put("layout/fragment_pbs_pop_up_0", R.layout.fragment_pbs_pop_up);
      sKeys.put("layout/item_list_name_0", R.layout.item_list_name);
      sKeys.put("layout/view_dummy_ec_dashboard_topbar_0", R.layout.view_dummy_ec_dashboard_topbar);
      sKeys.put("layout/view_dummy_search_0", R.layout.view_dummy_search);
    }
  }
}
