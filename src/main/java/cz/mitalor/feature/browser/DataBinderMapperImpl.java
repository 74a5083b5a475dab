/*
 * Maps this module's layout resources to their generated binding classes and lists the mappers of
 * the modules it depends on. getDataBinder turns an R.layout id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding, returning null for layouts it does not
 * hold. getLayoutId goes the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a numeric id into a property name through
 * InnerBrLookup. All three tables are filled by static initializers when the class loads.
 */
package cz.mitalor.feature.browser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.browser.databinding.ActivityBrowserHostBindingImpl;
import cz.mitalor.feature.browser.databinding.FragmentBrowserBindingImpl;
import cz.mitalor.feature.browser.databinding.FragmentDeleteAccountBindingImpl;
import cz.mitalor.feature.browser.databinding.FragmentPagerHomePageBindingImpl;
import cz.mitalor.feature.browser.databinding.FragmentPagerOtherBindingImpl;
import cz.mitalor.feature.browser.databinding.TopBarViewBackBindingImpl;
import cz.mitalor.feature.browser.databinding.TopBarViewHomeBindingImpl;
import cz.mitalor.feature.browser.databinding.ViewBottomNavigationBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices 1 to 8 choose the switch case in getDataBinder. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, which marks a layout this module does not
   * hold.
   */
  private static final int LAYOUT_ACTIVITYBROWSERHOST = 1;

  private static final int LAYOUT_FRAGMENTBROWSER = 2;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 3;

  private static final int LAYOUT_FRAGMENTPAGERHOMEPAGE = 4;

  private static final int LAYOUT_FRAGMENTPAGEROTHER = 5;

  private static final int LAYOUT_TOPBARVIEWBACK = 6;

  private static final int LAYOUT_TOPBARVIEWHOME = 7;

  private static final int LAYOUT_VIEWBOTTOMNAVIGATIONBAR = 8;

  /**
   * Keyed by R.layout id, with the local index above as the value; it is sized for its eight
   * entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each of this module's R.layout ids gets its own local index; for example,
    // R.layout.fragment_browser maps to 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.browser.R.layout.activity_browser_host, LAYOUT_ACTIVITYBROWSERHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.browser.R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.browser.R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.browser.R.layout.fragment_pager_home_page, LAYOUT_FRAGMENTPAGERHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.browser.R.layout.fragment_pager_other, LAYOUT_FRAGMENTPAGEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.browser.R.layout.top_bar_view_back, LAYOUT_TOPBARVIEWBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.browser.R.layout.top_bar_view_home, LAYOUT_TOPBARVIEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.browser.R.layout.view_bottom_navigation_bar, LAYOUT_VIEWBOTTOMNAVIGATIONBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds one new instance of each of the 17 dependency mappers. The initial capacity
    // of 17 matches the number added, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.appsuitelist.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.common.webview.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.dashboard.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.mypage.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.notificationlist.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.oldnotificationlist.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.personalbeautystore.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.product.launch.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.stickybanner.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.terms.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.twotab.register.DataBinderMapperImpl());
    result.add(new cz.mitalor.oriflameappsuite.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    result.add(new cz.mitalor.shared.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout outside this module reads as 0 here and skips straight to the null return at the
    // end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout variant, and the binding cannot be checked without it. So
      // a missing tag on a known layout throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the tag ending in _0 is accepted. For example, a root tagged
      // "layout/fragment_browser_0" under R.layout.fragment_browser yields a
      // FragmentBrowserBindingImpl, while any other tag throws IllegalArgumentException with the
      // received value in its message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROWSERHOST: {
          if ("layout/activity_browser_host_0".equals(tag)) {
            return new ActivityBrowserHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSER: {
          if ("layout/fragment_browser_0".equals(tag)) {
            return new FragmentBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new FragmentDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGERHOMEPAGE: {
          if ("layout/fragment_pager_home_page_0".equals(tag)) {
            return new FragmentPagerHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEROTHER: {
          if ("layout/fragment_pager_other_0".equals(tag)) {
            return new FragmentPagerOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_other is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBARVIEWBACK: {
          if ("layout/top_bar_view_back_0".equals(tag)) {
            return new TopBarViewBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar_view_back is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBARVIEWHOME: {
          if ("layout/top_bar_view_home_0".equals(tag)) {
            return new TopBarViewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar_view_home is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMNAVIGATIONBAR: {
          if ("layout/view_bottom_navigation_bar_0".equals(tag)) {
            return new ViewBottomNavigationBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_navigation_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known layout
    // either returns a binding or throws above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "no layout" value used by
    // INTERNAL_LAYOUT_ID_LOOKUP. For example, "layout/top_bar_view_home_0" gives
    // R.layout.top_bar_view_home.
    if (tag == null) {
      return 0;
    }
    // Checking for null before unboxing keeps a missing key from throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This overload takes several root views. A null or empty array returns null before any lookup
    // is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, only the first view's tag is checked, and a null tag throws. No case
      // here builds a binding, so the method returns null whenever it does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, so callers get null rather than an
    // exception; for example, 28 gives "onClick".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Id-to-name table of 54 entries, with ids 0 through 53 paired with names in alphabetical order.
   */
  public static class InnerBrLookup {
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
     * Inverse of the tags checked in getDataBinder. Each "layout/<name>_0" string maps to its
     * R.layout id, covering the same eight layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_browser_host_0", cz.mitalor.feature.browser.R.layout.activity_browser_host);
      sKeys.put("layout/fragment_browser_0", cz.mitalor.feature.browser.R.layout.fragment_browser);
      sKeys.put("layout/fragment_delete_account_0", cz.mitalor.feature.browser.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_pager_home_page_0", cz.mitalor.feature.browser.R.layout.fragment_pager_home_page);
      sKeys.put("layout/fragment_pager_other_0", cz.mitalor.feature.browser.R.layout.fragment_pager_other);
      sKeys.put("layout/top_bar_view_back_0", cz.mitalor.feature.browser.R.layout.top_bar_view_back);
      sKeys.put("layout/top_bar_view_home_0", cz.mitalor.feature.browser.R.layout.top_bar_view_home);
      sKeys.put("layout/view_bottom_navigation_bar_0", cz.mitalor.feature.browser.R.layout.view_bottom_navigation_bar);
    }
  }
}
