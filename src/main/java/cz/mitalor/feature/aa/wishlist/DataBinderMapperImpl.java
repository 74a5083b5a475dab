/*
 * Maps this module's two layouts to their concrete binding classes and lists the mappers of the
 * modules it depends on, so binding lookups can fall through to them. A layout resource id is
 * first translated by INTERNAL_LAYOUT_ID_LOOKUP into a small local id; then the root view's tag is
 * checked against the expected "layout/<name>_0" string before the binding is built. getLayoutId
 * runs the reverse lookup from tag to resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads names out of InnerBrLookup. Every table is filled once in a static
 * block and only read afterwards.
 */
package cz.mitalor.feature.aa.wishlist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.wishlist.databinding.FragmentWishlistAaWishlistBindingImpl;
import cz.mitalor.feature.aa.wishlist.databinding.LayoutTotalPriceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTWISHLISTAAWISHLIST = 1;

  private static final int LAYOUT_LAYOUTTOTALPRICE = 2;

  /**
   * Two entries, one per layout handled in getDataBinder's switch; a new layout needs an entry
   * here, a case there and a tag in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist_aa_wishlist, LAYOUT_FRAGMENTWISHLISTAAWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_total_price, LAYOUT_LAYOUTTOTALPRICE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.pdp.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.saved_products.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.shoppingbag.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.webview.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.common.webview.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.initial.screens.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.item.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the whole block and ends in null, so layouts from other
    // modules are not claimed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be checked against the expected layout string, so this fails
      // loudly instead of building a binding for the wrong view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWISHLISTAAWISHLIST: {
          // The tag must match exactly; for example a view tagged "layout/layout_total_price_0"
          // passed with the wishlist fragment's layout id reaches the IllegalArgumentException
          // below.
          if ("layout/fragment_wishlist_aa_wishlist_0".equals(tag)) {
            return new FragmentWishlistAaWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wishlist_aa_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOTALPRICE: {
          if ("layout/layout_total_price_0".equals(tag)) {
            return new LayoutTotalPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_total_price is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag absent from the table.
    if (tag == null) {
      return 0;
    }
    // For example "layout/fragment_wishlist_aa_wishlist_0" returns
    // R.layout.fragment_wishlist_aa_wishlist; the Integer is null for unknown tags and mapped to 0
    // to avoid unboxing a null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty view array gives null before any lookup.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag throws; no
    // binding is built in this overload, and control reaches the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null when the id has no entry, so callers receive null for ids
    // outside keys 0 to 55.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 56 matches the number of entries put in the static block, keyed 0 through 55.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "alertViewModel");
      sKeys.put(3, "appSuiteRowViewModel");
      sKeys.put(4, "appSuiteViewModel");
      sKeys.put(5, "bannerViewModel");
      sKeys.put(6, "beautyPointsKPIViewModel");
      sKeys.put(7, "bellHighlighted");
      sKeys.put(8, "bpProfileViewModel");
      sKeys.put(9, "brandModel");
      sKeys.put(10, "circlesAdapter");
      sKeys.put(11, "colorProductItemsAdapter");
      sKeys.put(12, "conceptsAdapter");
      sKeys.put(13, "editProfileViewModel");
      sKeys.put(14, "followUsViewModel");
      sKeys.put(15, "footerViewModel");
      sKeys.put(16, "fragmentViewModel");
      sKeys.put(17, "icon");
      sKeys.put(18, "isSelected");
      sKeys.put(19, "listsAdapter");
      sKeys.put(20, "mainButtonsViewModel");
      sKeys.put(21, "marketAdapter");
      sKeys.put(22, "model");
      sKeys.put(23, "myPageBeautyPointsKPIViewModel");
      sKeys.put(24, "needHelpRowViewModel");
      sKeys.put(25, "needHelpViewModel");
      sKeys.put(26, "notificationAdapter");
      sKeys.put(27, "onAddToBagClick");
      sKeys.put(28, "onBrandClicked");
      sKeys.put(29, "onClick");
      sKeys.put(30, "onLinkClick");
      sKeys.put(31, "onNotificationBellClicked");
      sKeys.put(32, "onSecondActionClick");
      sKeys.put(33, "onTryAgainClicked");
      sKeys.put(34, "periodProgressViewModel");
      sKeys.put(35, "photoUrl");
      sKeys.put(36, "product");
      sKeys.put(37, "profileModel");
      sKeys.put(38, "profileViewModel");
      sKeys.put(39, "rewardShopViewModel");
      sKeys.put(40, "secondActionText");
      sKeys.put(41, "selectModeViewModel");
      sKeys.put(42, "selectable");
      sKeys.put(43, "shouldShowSecondAction");
      sKeys.put(44, "showAddToBasket");
      sKeys.put(45, "showBasePrice");
      sKeys.put(46, "showDiscountBadge");
      sKeys.put(47, "signoutRowViewModel");
      sKeys.put(48, "stickyBannerModel");
      sKeys.put(49, "tabsPagerAdapter");
      sKeys.put(50, "text");
      sKeys.put(51, "titleText");
      sKeys.put(52, "topBarViewModel");
      sKeys.put(53, "viewHolder");
      sKeys.put(54, "viewModel");
      sKeys.put(55, "visibleOrGone");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact root tag strings checked in getDataBinder, so the strings here and there
     * must stay identical.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_wishlist_aa_wishlist_0", R.layout.fragment_wishlist_aa_wishlist);
      sKeys.put("layout/layout_total_price_0", R.layout.layout_total_price);
    }
  }
}
