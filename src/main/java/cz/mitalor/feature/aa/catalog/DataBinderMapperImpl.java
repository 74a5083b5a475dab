/*
 * Resolves the catalog module's data-binding layout to its binding class and names the binding
 * variables this module knows. A layout id is first translated through a SparseIntArray to a local
 * constant, and the inflated view's tag must then match the expected tag exactly. Layouts not in
 * the table give null, leaving them to the mappers listed in collectDependencies. getLayoutId and
 * convertBrIdToString are reverse lookups backed by two static tables.
 */
package cz.mitalor.feature.aa.catalog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.catalog.databinding.FragmentCatalogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 stands
   * for "not this module's layout".
   */
  private static final int LAYOUT_FRAGMENTCATALOG = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // fragment_catalog is the only layout registered, so every other layout id looks up as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the tag checks and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag cannot be matched to a binding, so this throws instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCATALOG: {
          // The tag must equal the string exactly; any other tag throws IllegalArgumentException
          // that quotes what was received.
          if ("layout/fragment_catalog_0".equals(tag)) {
            return new FragmentCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only to check that it is non-null; the method then
      // reaches the final return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Null gives 0, the same result as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored layout id, with 0 when the tag is not in the table.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below, in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.pdp.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.webview.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.common.webview.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local ids 0 to 24 in alphabetical order after _all, numbered independently of the BR
     * constants in this package.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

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

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag check in getDataBinder: maps the one expected tag to its R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_catalog_0", R.layout.fragment_catalog);
    }
  }
}
