/*
 * Top-level data-binding mapper that gathers the mappers of the app's modules and owns the full
 * name table for BR ids 0 through 67. It binds no layouts of its own: its tag and layout tables
 * are empty, so getDataBinder returns null and getLayoutId returns 0, and binding falls to the
 * collected dependencies. convertBrIdToString is the one method here that returns real data,
 * turning an id back into its property name.
 */
package cz.mitalor.data;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids to a positive value when their root view must carry a tag; with no entries,
   * get yields 0 for every id.
   */
  public static final SparseIntArray tagRequired = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 35 equals the number of mappers added below. They are listed in package-name order,
    // so the androidx base-adapters mapper comes first. A new list with new mapper instances is
    // built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(35);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.item.brand.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.landing.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.main.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.onboarding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.pdp.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.saved_products.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.shoppingbag.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.webview.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.wishlist.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa_brand.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.browser.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.charts.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.chooser.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.common.webview.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.dashboard.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.initial.screens.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.is_onboarding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.item.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.joiningfee.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.mypage.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.notificationlist.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.novage.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.oldnotificationlist.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.personalbeautystore.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.product.launch.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.push.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.splash.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.stickybanner.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.terms.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.twotab.register.DataBinderMapperImpl());
    result.add(new cz.mitalor.oriflameappsuite.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    result.add(new cz.mitalor.shared.DataBinderMapperImpl());
    // The caller receives a fresh ArrayList it may modify without affecting later calls.
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For layoutId 5, say, tagRequired.get(5) is 0, so no tag is checked and null comes back.
    if(tagRequired.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // get returns null for a missing tag. The ternary turns that into 0 instead of unboxing null,
    // which would throw NullPointerException.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The array form reads the tag of the first view only; null or zero-length arrays return null
    // before that read.
    if(views == null || views.length == 0) {
      return null;
    }
    if(tagRequired.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Looks up the static table: 0 gives "_all", 44 gives "photoUrl", and an id outside 0 to 67
    // gives null.
    return BrIdNames.names.get(id);
  }

  public static class BrIdNames {
    /**
     * Sized for the 68 ids. The static block fills it the first time the nested class is used,
     * which here is the first call to convertBrIdToString.
     */
    public static final SparseArray<String> names = new SparseArray<String>(68);

    static {
      // Keys are inserted in ascending order, so each put lands at the end of the SparseArray
      // rather than shifting existing entries.
      names.put(0, "_all");
      names.put(1, "adapter");
      names.put(2, "alertViewModel");
      names.put(3, "appSuiteRowViewModel");
      names.put(4, "appSuiteViewModel");
      names.put(5, "bannerViewModel");
      names.put(6, "beautyPointsKPIViewModel");
      names.put(7, "bellHighlighted");
      names.put(8, "benefitBannerViewModel");
      names.put(9, "bpProfileViewModel");
      names.put(10, "brandDetailAdapter");
      names.put(11, "brandItemsAdapter");
      names.put(12, "brandModel");
      names.put(13, "canNavigateUp");
      names.put(14, "circlesAdapter");
      names.put(15, "colorProductItemsAdapter");
      names.put(16, "conceptItemsAdapter");
      names.put(17, "conceptsAdapter");
      names.put(18, "currentQuery");
      names.put(19, "editProfileViewModel");
      names.put(20, "followUsViewModel");
      names.put(21, "footerViewModel");
      names.put(22, "fragmentViewModel");
      names.put(23, "icon");
      names.put(24, "isSelected");
      names.put(25, "leaveViewModel");
      names.put(26, "listsAdapter");
      names.put(27, "mainButtonsViewModel");
      names.put(28, "marketAdapter");
      names.put(29, "model");
      names.put(30, "myPageBeautyPointsKPIViewModel");
      names.put(31, "needHelpRowViewModel");
      names.put(32, "needHelpViewModel");
      names.put(33, "notificationAdapter");
      names.put(34, "novageViewModel");
      names.put(35, "onAddToBagClick");
      names.put(36, "onBrandClicked");
      names.put(37, "onClick");
      names.put(38, "onLinkClick");
      names.put(39, "onNotificationBellClicked");
      names.put(40, "onSecondActionClick");
      names.put(41, "onTryAgainClicked");
      names.put(42, "pbsEnabled");
      names.put(43, "periodProgressViewModel");
      names.put(44, "photoUrl");
      names.put(45, "product");
      names.put(46, "profileModel");
      names.put(47, "profileViewModel");
      names.put(48, "queriesAdapter");
      names.put(49, "registerViewModel");
      names.put(50, "rewardShopViewModel");
      names.put(51, "secondActionText");
      names.put(52, "selectModeViewModel");
      names.put(53, "selectable");
      names.put(54, "shouldShowSecondAction");
      names.put(55, "showAddToBasket");
      names.put(56, "showBasePrice");
      names.put(57, "showDiscountBadge");
      names.put(58, "signInViewModel");
      names.put(59, "signoutRowViewModel");
      names.put(60, "stickyBannerModel");
      names.put(61, "tabsPagerAdapter");
      names.put(62, "text");
      names.put(63, "titleText");
      names.put(64, "topBarViewModel");
      names.put(65, "viewHolder");
      names.put(66, "viewModel");
      names.put(67, "visibleOrGone");
    }
  }

  public static class LayoutIds {
    /**
     * Holds no tags, which is why getLayoutId returns 0 for every non-null tag as well.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
