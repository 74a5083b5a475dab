/*
 * Resolves data binding lookups for the entry feature module, which maps no binding layouts of its
 * own. Its view-to-binding methods and its tag lookup therefore find nothing. collectDependencies
 * names the five other mappers whose layouts this module relies on. convertBrIdToString turns an
 * id from BR back into its variable name through the InnerBrLookup table, which a static block
 * fills once.
 */
package cz.mitalor.feature.aa.entry;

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
   * Holds no entries, so get returns SparseIntArray's default 0 for every layout id, and 0 is the
   * "not mine" value that both getDataBinder overloads test for.
   */
  public static final SparseIntArray viewLayoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below, and the list is returned in the order they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.main.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.onboarding.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId, for example one from another module, yields 0 here, so the tag check is
    // skipped and null is returned.
    int localizedLayoutId = viewLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is read, and since InnerLayoutIdLookup is
    // empty, every other tag also yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early keeps views[0] from being read on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only when the layout id is known to this mapper,
      // which the empty table never allows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 67 return the matching BR name, e.g. 29 gives "model". Any other id is absent from
    // the SparseArray and yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Sized for 68 keys, one per BR constant from 0 to 67. The static block runs once, when the
     * nested class is first used.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(68);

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

  public static class InnerLayoutIdLookup {
    /**
     * An empty map, so getLayoutId never finds a tag and always returns 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
