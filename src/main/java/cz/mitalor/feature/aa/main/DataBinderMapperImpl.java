/*
 * Resolves layouts and bindable names for a data-binding module that owns a single layout,
 * fragment_main_aa_main. getDataBinder turns that layout's id into its binding class after
 * checking the root view's tag against the expected string, and returns null for any other id.
 * getLayoutId maps the tag string back to the layout id, and convertBrIdToString turns the integer
 * ids in BR back into their names. collectDependencies lists the mappers of nine other modules
 * that this one relies on.
 */
package cz.mitalor.feature.aa.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.main.databinding.FragmentMainAaMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding index
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_aa_main, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.catalog.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.landing.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.shoppingbag.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.wishlist.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.common.webview.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 marks an unknown layout and
    // only positive indexes are handled.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so the call fails instead of
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == 1) {
        // The tag must equal this exact string, including the trailing _0; any other value is
        // rejected, and the received tag is put in the message.
        if (!"layout/fragment_main_aa_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_main_aa_main is invalid. Received: " + tag);
        }
        return new FragmentMainAaMainBindingImpl(component, view);
      }
    }
    // Reached for every layout id not listed in LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only checks that the first view of a known layout has a tag; this mapper builds no binding
    // from several views and returns null in every case.
    if (views != null && views.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0; for example "layout/other_0" returns 0, while the tag
    // checked in getDataBinder returns the fragment's layout id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal != null ? tmpVal.intValue() : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside the table, so 66 returns "viewModel" while 68
    // returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The reverse of the tag check in getDataBinder: the same tag string maps to the layout id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<>(1);

    static {
      sKeys.put("layout/fragment_main_aa_main_0", R.layout.fragment_main_aa_main);
    }
  }

  public static class InnerBrLookup {
    /**
     * A capacity of 68 covers ids 0 through 67; each entry must mirror the BR constant of the same
     * value, or the reported names fall out of step with the ids.
     */
    public static final SparseArray<String> sKeys = new SparseArray<>(68);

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
    }
  }
}
