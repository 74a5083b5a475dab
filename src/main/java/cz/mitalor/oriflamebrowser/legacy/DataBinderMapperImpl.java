/*
 * Maps this module's Android layout resources to their data binding classes, and maps them back. A
 * layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 10. The switch in
 * getDataBinder then checks the root view's tag against the one tag accepted for that layout and
 * builds the matching binding. LayoutTags turns such a tag back into the layout id, and BrIdNames
 * turns numeric binding variable ids into their names. collectDependencies lists the mappers of
 * the other modules, so that layouts unknown here can be resolved by them.
 */
package cz.mitalor.oriflamebrowser.legacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.oriflamebrowser.legacy.databinding.ActivityBrowserProBindingImpl;
import cz.mitalor.oriflamebrowser.legacy.databinding.FragmentAppSuiteBindingImpl;
import cz.mitalor.oriflamebrowser.legacy.databinding.FragmentMultiproductBindingImpl;
import cz.mitalor.oriflamebrowser.legacy.databinding.FragmentPagerDashboardVipBindingImpl;
import cz.mitalor.oriflamebrowser.legacy.databinding.FragmentPagerHomePageBindingImpl;
import cz.mitalor.oriflamebrowser.legacy.databinding.FragmentPagerMyPageBindingImpl;
import cz.mitalor.oriflamebrowser.legacy.databinding.FragmentScannerBindingImpl;
import cz.mitalor.oriflamebrowser.legacy.databinding.ScannerStartOverlayBindingImpl;
import cz.mitalor.oriflamebrowser.legacy.databinding.TopBarViewHomeBindingImpl;
import cz.mitalor.oriflamebrowser.legacy.databinding.TopBarViewNotificationBellBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout. Each constant must stay unique and positive, and
   * each must have a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYBROWSERPRO = 1;

  private static final int LAYOUT_FRAGMENTAPPSUITE = 2;

  private static final int LAYOUT_FRAGMENTMULTIPRODUCT = 3;

  private static final int LAYOUT_FRAGMENTPAGERDASHBOARDVIP = 4;

  private static final int LAYOUT_FRAGMENTPAGERHOMEPAGE = 5;

  private static final int LAYOUT_FRAGMENTPAGERMYPAGE = 6;

  private static final int LAYOUT_FRAGMENTSCANNER = 7;

  private static final int LAYOUT_SCANNERSTARTOVERLAY = 8;

  private static final int LAYOUT_TOPBARVIEWHOME = 9;

  private static final int LAYOUT_TOPBARVIEWNOTIFICATIONBELL = 10;

  /**
   * Keyed by R.layout id and valued by the local constants above, filled in the static block
   * below. The initial capacity of 10 matches the ten entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser_pro, LAYOUT_ACTIVITYBROWSERPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_suite, LAYOUT_FRAGMENTAPPSUITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiproduct, LAYOUT_FRAGMENTMULTIPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_dashboard_vip, LAYOUT_FRAGMENTPAGERDASHBOARDVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_home_page, LAYOUT_FRAGMENTPAGERHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_my_page, LAYOUT_FRAGMENTPAGERMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanner, LAYOUT_FRAGMENTSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanner_start_overlay, LAYOUT_SCANNERSTARTOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_view_home, LAYOUT_TOPBARVIEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_view_notification_bell, LAYOUT_TOPBARVIEWNOTIFICATIONBELL);
  }

  /**
   * Builds a new list on each call with one mapper per dependent module, twelve in all, which
   * matches the capacity given to the ArrayList.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.unity3d.player.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.analytics.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.dashboard.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.mypage.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.terms.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.twotab.register.DataBinderMapperImpl());
    result.add(new cz.mitalor.multipleaction.DataBinderMapperImpl());
    result.add(new cz.mitalor.oriflameappsuite.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    result.add(new cz.mitalor.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.fragment_scanner maps to
   * 7, and a view tagged "layout/fragment_scanner_0" yields a FragmentScannerBindingImpl. With any
   * other tag the method throws IllegalArgumentException, and the message includes the tag
   * received. A layout id that is not in the lookup returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's ten, so control skips to the final return
    // of null.
    if(localizedLayoutId > 0) {
      // Only known layouts reach this point, so a missing tag on one of them throws a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROWSERPRO: {
          // Only the tag with the suffix _0 is accepted for this layout. A tag that belongs to
          // another layout, or any other suffix, falls through to the exception below.
          if ("layout/activity_browser_pro_0".equals(tag)) {
            return new ActivityBrowserProBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPSUITE: {
          if ("layout/fragment_app_suite_0".equals(tag)) {
            return new FragmentAppSuiteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_suite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPRODUCT: {
          if ("layout/fragment_multiproduct_0".equals(tag)) {
            return new FragmentMultiproductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiproduct is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGERDASHBOARDVIP: {
          if ("layout/fragment_pager_dashboard_vip_0".equals(tag)) {
            return new FragmentPagerDashboardVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_dashboard_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGERHOMEPAGE: {
          if ("layout/fragment_pager_home_page_0".equals(tag)) {
            return new FragmentPagerHomePageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGERMYPAGE: {
          if ("layout/fragment_pager_my_page_0".equals(tag)) {
            return new FragmentPagerMyPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_my_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANNER: {
          if ("layout/fragment_scanner_0".equals(tag)) {
            return new FragmentScannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANNERSTARTOVERLAY: {
          if ("layout/scanner_start_overlay_0".equals(tag)) {
            return new ScannerStartOverlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scanner_start_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBARVIEWHOME: {
          if ("layout/top_bar_view_home_0".equals(tag)) {
            return new TopBarViewHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for top_bar_view_home is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBARVIEWNOTIFICATIONBELL: {
          if ("layout/top_bar_view_notification_bell_0".equals(tag)) {
            return new TopBarViewNotificationBellBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for top_bar_view_notification_bell is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside the lookup. Each case either returns or throws, so a known
    // layout never gets here.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array. For a known layout it still
   * requires a tag on the first view and throws if the tag is absent. It builds no binding, so
   * every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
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
   * Reverse lookup through LayoutTags: a null tag, or one not in the map, gives 0. Example:
   * "layout/top_bar_view_home_0" gives R.layout.top_bar_view_home.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id. Any id outside 0 to 18 gives null, because
   * SparseArray.get returns null for a missing key. Example: 17 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brStrings.get(localId);
    return tmpVal;
  }

  /**
   * Table from variable id to name with 19 entries, ids 0 to 18, in ascending string order with
   * "_all" at id 0.
   */
  public static class BrIdNames {
    public static final SparseArray<String> brStrings = new SparseArray<String>(19);
    static {
      brStrings.put(0, "_all");
      brStrings.put(1, "bannersAdapter");
      brStrings.put(2, "bellHighlighted");
      brStrings.put(3, "contact");
      brStrings.put(4, "greetings");
      brStrings.put(5, "needHelp");
      brStrings.put(6, "onEmailClick");
      brStrings.put(7, "onNotificationBellClicked");
      brStrings.put(8, "onPhoneClick");
      brStrings.put(9, "onSecondActionClick");
      brStrings.put(10, "onTryAgainClicked");
      brStrings.put(11, "profileModel");
      brStrings.put(12, "rewardShopViewModel");
      brStrings.put(13, "screensViewModel");
      brStrings.put(14, "secondActionText");
      brStrings.put(15, "shouldShowSecondAction");
      brStrings.put(16, "viewHolder");
      brStrings.put(17, "viewModel");
      brStrings.put(18, "visibleOrGone");
    }
  }

  /**
   * Tag to layout id table used by getLayoutId. Its keys are the same ten tags that getDataBinder
   * accepts, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class LayoutTags {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(10);
    static {
      layoutIds.put("layout/activity_browser_pro_0", R.layout.activity_browser_pro);
      layoutIds.put("layout/fragment_app_suite_0", R.layout.fragment_app_suite);
      layoutIds.put("layout/fragment_multiproduct_0", R.layout.fragment_multiproduct);
      layoutIds.put("layout/fragment_pager_dashboard_vip_0", R.layout.fragment_pager_dashboard_vip);
      layoutIds.put("layout/fragment_pager_home_page_0", R.layout.fragment_pager_home_page);
      layoutIds.put("layout/fragment_pager_my_page_0", R.layout.fragment_pager_my_page);
      layoutIds.put("layout/fragment_scanner_0", R.layout.fragment_scanner);
      layoutIds.put("layout/scanner_start_overlay_0", R.layout.scanner_start_overlay);
      layoutIds.put("layout/top_bar_view_home_0", R.layout.top_bar_view_home);
      layoutIds.put("layout/top_bar_view_notification_bell_0", R.layout.top_bar_view_notification_bell);
    }
  }
}
