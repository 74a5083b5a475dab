/*
 * Maps this module's layout resources to their generated binding classes, and view tags back to
 * layout ids, for the data binding runtime. A layout resource id is first turned into a local
 * number from 1 to 5 through layoutIds. getDataBinder then checks the root view's tag against the
 * expected text before it builds the matching binding, and it returns null for any layout outside
 * this module. collectDependencies lists the mappers of other modules so their layouts can be
 * resolved as well. Static nested tables give the reverse lookups: LayoutTags from tag to layout
 * id, and BrIdNames from variable id to name.
 */
package cz.mitalor.feature.aa.landing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.landing.databinding.CustomLayoutSearchViewBindingImpl;
import cz.mitalor.feature.aa.landing.databinding.FragmentLandingAaLandingBindingImpl;
import cz.mitalor.feature.aa.landing.databinding.FragmentProductsSearchBindingImpl;
import cz.mitalor.feature.aa.landing.databinding.ItemAaItemSearchQueryBindingImpl;
import cz.mitalor.feature.aa.landing.databinding.ViewRegisterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local case numbers used in getDataBinder.
   * SparseIntArray.get yields 0 for an absent key, so 0 is never used as a local number and means
   * the layout is not from this module.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.custom_layout_search_view, 1);
    layoutIds.put(R.layout.fragment_landing_aa_landing, 2);
    layoutIds.put(R.layout.fragment_products_search, 3);
    layoutIds.put(R.layout.item_aa_item_search_query, 4);
    layoutIds.put(R.layout.view_register, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 equals the number of mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.item.brand.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.pdp.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.saved_products.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.webview.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa_brand.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.chooser.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.initial.screens.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.item.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.novage.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.personalbeautystore.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.product.launch.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.stickybanner.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_products_search maps to 3, so case 3 runs. A layout from
    // another module maps to 0, skips the whole block and yields null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout this module owns must carry a tag on its root view, so a missing tag is thrown as
      // an error rather than treated as a miss that returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the whole text, including the prefix and the _0 suffix. Any other
          // tag falls through to the exception, which reports the tag it received.
          if ("layout/custom_layout_search_view_0".equals(tag)) {
            return new CustomLayoutSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_layout_search_view is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_landing_aa_landing_0".equals(tag)) {
            return new FragmentLandingAaLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing_aa_landing is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_products_search_0".equals(tag)) {
            return new FragmentProductsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_products_search is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_aa_item_search_query_0".equals(tag)) {
            return new ItemAaItemSearchQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aa_item_search_query is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/view_register_0".equals(tag)) {
            return new ViewRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_register is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layouts not listed in layoutIds, since each case either returns or
    // throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/view_register_0" returns R.layout.view_register, and any text absent
    // from LayoutTags returns 0.
    Integer tmpVal = LayoutTags.tags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any view is read, so views[0] below is always in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same local lookup as the single-view overload; a layout from another module
    // skips straight to null without any tag being read.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every path returns null: none of this
      // module's five layouts is bound from several root views here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as -1, while 37 gives "onClick".
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  public static class BrIdNames {
    /**
     * Capacity 67 matches the 67 entries, ids 0 through 66, put in the static block.
     */
    public static final SparseArray<String> brIdNames =new SparseArray<String>(67);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "adapter");
      brIdNames.put(2, "alertViewModel");
      brIdNames.put(3, "appSuiteRowViewModel");
      brIdNames.put(4, "appSuiteViewModel");
      brIdNames.put(5, "bannerViewModel");
      brIdNames.put(6, "beautyPointsKPIViewModel");
      brIdNames.put(7, "bellHighlighted");
      brIdNames.put(8, "benefitBannerViewModel");
      brIdNames.put(9, "bpProfileViewModel");
      brIdNames.put(10, "brandDetailAdapter");
      brIdNames.put(11, "brandItemsAdapter");
      brIdNames.put(12, "brandModel");
      brIdNames.put(13, "canNavigateUp");
      brIdNames.put(14, "circlesAdapter");
      brIdNames.put(15, "colorProductItemsAdapter");
      brIdNames.put(16, "conceptItemsAdapter");
      brIdNames.put(17, "conceptsAdapter");
      brIdNames.put(18, "currentQuery");
      brIdNames.put(19, "editProfileViewModel");
      brIdNames.put(20, "followUsViewModel");
      brIdNames.put(21, "footerViewModel");
      brIdNames.put(22, "fragmentViewModel");
      brIdNames.put(23, "icon");
      brIdNames.put(24, "isSelected");
      brIdNames.put(25, "leaveViewModel");
      brIdNames.put(26, "listsAdapter");
      brIdNames.put(27, "mainButtonsViewModel");
      brIdNames.put(28, "marketAdapter");
      brIdNames.put(29, "model");
      brIdNames.put(30, "myPageBeautyPointsKPIViewModel");
      brIdNames.put(31, "needHelpRowViewModel");
      brIdNames.put(32, "needHelpViewModel");
      brIdNames.put(33, "notificationAdapter");
      brIdNames.put(34, "novageViewModel");
      brIdNames.put(35, "onAddToBagClick");
      brIdNames.put(36, "onBrandClicked");
      brIdNames.put(37, "onClick");
      brIdNames.put(38, "onLinkClick");
      brIdNames.put(39, "onNotificationBellClicked");
      brIdNames.put(40, "onSecondActionClick");
      brIdNames.put(41, "onTryAgainClicked");
      brIdNames.put(42, "pbsEnabled");
      brIdNames.put(43, "periodProgressViewModel");
      brIdNames.put(44, "photoUrl");
      brIdNames.put(45, "product");
      brIdNames.put(46, "profileModel");
      brIdNames.put(47, "profileViewModel");
      brIdNames.put(48, "queriesAdapter");
      brIdNames.put(49, "registerViewModel");
      brIdNames.put(50, "rewardShopViewModel");
      brIdNames.put(51, "secondActionText");
      brIdNames.put(52, "selectable");
      brIdNames.put(53, "shouldShowSecondAction");
      brIdNames.put(54, "showAddToBasket");
      brIdNames.put(55, "showBasePrice");
      brIdNames.put(56, "showDiscountBadge");
      brIdNames.put(57, "signInViewModel");
      brIdNames.put(58, "signoutRowViewModel");
      brIdNames.put(59, "stickyBannerModel");
      brIdNames.put(60, "tabsPagerAdapter");
      brIdNames.put(61, "text");
      brIdNames.put(62, "titleText");
      brIdNames.put(63, "topBarViewModel");
      brIdNames.put(64, "viewHolder");
      brIdNames.put(65, "viewModel");
      brIdNames.put(66, "visibleOrGone");
    }
  }

  public static class LayoutTags {
    /**
     * There are five entries, one for each layout in layoutIds. Each key is the tag that
     * getDataBinder checks for that layout, so a tag text changed in one place must also change in
     * the other.
     */
    public static final HashMap<String, Integer> tags =new HashMap<String, Integer>(5);

    static {
      tags.put("layout/custom_layout_search_view_0", R.layout.custom_layout_search_view);
      tags.put("layout/fragment_landing_aa_landing_0", R.layout.fragment_landing_aa_landing);
      tags.put("layout/fragment_products_search_0", R.layout.fragment_products_search);
      tags.put("layout/item_aa_item_search_query_0", R.layout.item_aa_item_search_query);
      tags.put("layout/view_register_0", R.layout.view_register);
    }
  }
}
