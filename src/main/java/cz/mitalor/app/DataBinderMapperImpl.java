/*
 * Maps layout resources and tags to generated binding classes, and binding ids to names, for this
 * module's single bound layout. getDataBinder turns a layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds ActivityHostBindingImpl.
 * getLayoutId and convertBrIdToString read the two static tables at the end. collectDependencies
 * lists the mappers of other modules.
 */
package cz.mitalor.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.databinding.ActivityHostBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constant for activity_host; it must stay positive because 0 is what SparseIntArray
   * returns for an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYHOST = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.app.R.layout.activity_host, LAYOUT_ACTIVITYHOST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layout id not in the table, so the check below sends every
    // other layout to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root of a bound layout must carry a tag; a missing tag is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOST: {
          // Only the tag for variant 0 of activity_host is accepted; any other tag throws.
          if ("layout/activity_host_0".equals(tag)) {
            return new ActivityHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_host is invalid. Received: " + tag);
        }
      }
    }
    // null means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; this method returns null whenever
    // it does not throw.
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
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 67.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.data.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.entry.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.onboarding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.wishlist.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.browser.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.initial.screens.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.joiningfee.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.push.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.splash.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * 68 slots for ids 0 to 67; each entry repeats a constant from BR, so a change there must be
     * mirrored here.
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
     * The tag string here must equal the one getDataBinder checks.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_host_0", cz.mitalor.app.R.layout.activity_host);
    }
  }
}
