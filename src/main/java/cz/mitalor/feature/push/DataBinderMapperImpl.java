/*
 * Data binding mapper for the push package whose layout table and tag table start empty, so its
 * lookups fall through to 0 or null. The dependency list names five other mappers that the data
 * binding runtime also consults. getLayoutId turns a view tag into a layout id, getDataBinder
 * turns such an id into a binding, and convertBrIdToString maps property ids to names.
 */
package cz.mitalor.feature.push;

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
   * SparseIntArray.get returns 0 for an absent key, so while this array stays empty every layout
   * id maps to 0, which the getDataBinder methods read as a layout this mapper does not handle.
   */
  public static final SparseIntArray viewLayouts = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below; the list is built anew on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.browser.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.notificationlist.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = viewLayouts.get(layoutId);
    // Only a known layout needs a tag; with the empty table any layoutId yields 0, skips this
    // block and returns null without reading the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the value meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException; only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only ids 0 to 53 produce a name.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * Fifty-four entries keyed 0 to 53; the initial capacity 54 fits them without growing.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(54);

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
      sKeys.put(21, "model");
      sKeys.put(22, "myPageBeautyPointsKPIViewModel");
      sKeys.put(23, "needHelpRowViewModel");
      sKeys.put(24, "needHelpViewModel");
      sKeys.put(25, "notificationAdapter");
      sKeys.put(26, "onAddToBagClick");
      sKeys.put(27, "onBrandClicked");
      sKeys.put(28, "onClick");
      sKeys.put(29, "onLinkClick");
      sKeys.put(30, "onNotificationBellClicked");
      sKeys.put(31, "onSecondActionClick");
      sKeys.put(32, "onTryAgainClicked");
      sKeys.put(33, "periodProgressViewModel");
      sKeys.put(34, "photoUrl");
      sKeys.put(35, "product");
      sKeys.put(36, "profileModel");
      sKeys.put(37, "profileViewModel");
      sKeys.put(38, "rewardShopViewModel");
      sKeys.put(39, "secondActionText");
      sKeys.put(40, "selectable");
      sKeys.put(41, "shouldShowSecondAction");
      sKeys.put(42, "showAddToBasket");
      sKeys.put(43, "showBasePrice");
      sKeys.put(44, "showDiscountBadge");
      sKeys.put(45, "signoutRowViewModel");
      sKeys.put(46, "stickyBannerModel");
      sKeys.put(47, "tabsPagerAdapter");
      sKeys.put(48, "text");
      sKeys.put(49, "titleText");
      sKeys.put(50, "topBarViewModel");
      sKeys.put(51, "viewHolder");
      sKeys.put(52, "viewModel");
      sKeys.put(53, "visibleOrGone");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout table for getLayoutId, created with capacity 0 and filled by nothing here, so
     * every tag maps to 0 while it stays empty.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
