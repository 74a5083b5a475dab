/*
 * Resolves a layout resource id and an inflated root view to the matching binding class for this
 * module's ten layouts. A layout id is first turned into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is then checked against the expected tag string,
 * and only then is the binding built. getLayoutId takes the reverse path, from tag string to
 * layout id, through InnerLayoutIdLookup, and collectDependencies lists the mappers of other
 * modules. The static tables are filled once at class load, and no method here writes to them
 * afterward.
 */
package cz.mitalor.feature.mypage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.mypage.databinding.FragmentAscActionBindingImpl;
import cz.mitalor.feature.mypage.databinding.FragmentBpMyPageBindingImpl;
import cz.mitalor.feature.mypage.databinding.FragmentMypagePrivacyBindingImpl;
import cz.mitalor.feature.mypage.databinding.FragmentVipMyPageBindingImpl;
import cz.mitalor.feature.mypage.databinding.ViewItemMypageLinkBindingImpl;
import cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBindingImpl;
import cz.mitalor.feature.mypage.databinding.ViewMypageAlertBannerBindingImpl;
import cz.mitalor.feature.mypage.databinding.ViewMypageBpKpisBindingImpl;
import cz.mitalor.feature.mypage.databinding.ViewMypageProfileBindingImpl;
import cz.mitalor.feature.mypage.databinding.ViewMypageRewardShopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this module does not handle.
   */
  private static final int LAYOUT_FRAGMENTBPMYPAGE = 1;

  private static final int LAYOUT_FRAGMENTMYPAGEPRIVACY = 2;

  private static final int LAYOUT_FRAGMENTVIPMYPAGE = 3;

  private static final int LAYOUT_VIEWITEMMYPAGELINK = 4;

  private static final int LAYOUT_VIEWITEMSECTIONROW = 5;

  private static final int LAYOUT_VIEWMYPAGEALERTBANNER = 6;

  private static final int LAYOUT_VIEWMYPAGEBPKPIS = 7;

  private static final int LAYOUT_VIEWMYPAGEPROFILE = 8;

  private static final int LAYOUT_VIEWMYPAGEREWARDSHOP = 9;

  /**
   * Indexes only need to be distinct and positive, so fragment_asc_action takes 10 after the
   * others rather than a place in name order.
   */
  private static final int LAYOUT_FRAGMENTASCACTION = 10;

  /**
   * Maps layout resource ids to the local indexes above; the capacity of 10 equals the number of
   * entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each put links a layout resource id to its local index; a layout left out here makes both
    // getDataBinder overloads return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bp_my_page, LAYOUT_FRAGMENTBPMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypage_privacy, LAYOUT_FRAGMENTMYPAGEPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_my_page, LAYOUT_FRAGMENTVIPMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_mypage_link, LAYOUT_VIEWITEMMYPAGELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_section_row, LAYOUT_VIEWITEMSECTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mypage_alert_banner, LAYOUT_VIEWMYPAGEALERTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mypage_bp_kpis, LAYOUT_VIEWMYPAGEBPKPIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mypage_profile, LAYOUT_VIEWMYPAGEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mypage_reward_shop, LAYOUT_VIEWMYPAGEREWARDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asc_action, LAYOUT_FRAGMENTASCACTION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The list names the mappers of the other modules this one depends on, starting with the data
    // binding library's base adapters mapper, so their layouts and variable names can be resolved
    // alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.charts.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.periodprogress.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.stickybanner.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.terms.DataBinderMapperImpl());
    result.add(new cz.mitalor.oriflameappsuite.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.view_mypage_profile yields 8 and leads to
    // ViewMypageProfileBindingImpl, while a layout from another module yields 0 and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Without a tag there is nothing to check the view against, so a missing tag throws instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default because the lookup only holds the indexes 1 to 10, and each of
      // them has a case that either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBPMYPAGE: {
          // The tag must equal the expected string exactly under String.equals; a tag of any other
          // type, or one that names a different layout, reaches the throw below.
          if ("layout/fragment_bp_my_page_0".equals(tag)) {
            return new FragmentBpMyPageBindingImpl(component, view);
          }
          // Thrown when the layout id is known but the view carries another layout's tag, for
          // example inflating fragment_bp_my_page and getting a root tagged
          // layout/fragment_vip_my_page_0.
          throw new IllegalArgumentException("The tag for fragment_bp_my_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAGEPRIVACY: {
          if ("layout/fragment_mypage_privacy_0".equals(tag)) {
            return new FragmentMypagePrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPMYPAGE: {
          if ("layout/fragment_vip_my_page_0".equals(tag)) {
            return new FragmentVipMyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_my_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMMYPAGELINK: {
          if ("layout/view_item_mypage_link_0".equals(tag)) {
            return new ViewItemMypageLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_mypage_link is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSECTIONROW: {
          if ("layout/view_item_section_row_0".equals(tag)) {
            return new ViewItemSectionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_section_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYPAGEALERTBANNER: {
          if ("layout/view_mypage_alert_banner_0".equals(tag)) {
            return new ViewMypageAlertBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mypage_alert_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYPAGEBPKPIS: {
          if ("layout/view_mypage_bp_kpis_0".equals(tag)) {
            return new ViewMypageBpKpisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mypage_bp_kpis is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYPAGEPROFILE: {
          if ("layout/view_mypage_profile_0".equals(tag)) {
            return new ViewMypageProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mypage_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYPAGEREWARDSHOP: {
          if ("layout/view_mypage_reward_shop_0".equals(tag)) {
            return new ViewMypageRewardShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mypage_reward_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASCACTION: {
          if ("layout/fragment_asc_action_0".equals(tag)) {
            return new FragmentAscActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_asc_action is invalid. Received: " + tag);
        }
      }
    }
    // Null marks a layout this mapper does not handle, which leaves it to other mappers instead of
    // failing.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once; 0 also stands for any tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, because returning tmpVal directly for an unknown tag
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts this module knows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For a known layout whose first view has a tag, and for every unknown layout, this overload
    // builds no binding and returns null, since none of the ten layouts has a case here.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 32 gives null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from numeric variable id to variable name, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 33 equals the entries 0 through 32 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Ids run without gaps from 0, which is _all, and from 1 onward the names follow ASCII
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "alertViewModel");
      sKeys.put(2, "appSuiteRowViewModel");
      sKeys.put(3, "appSuiteViewModel");
      sKeys.put(4, "beautyPointsKPIViewModel");
      sKeys.put(5, "bellHighlighted");
      sKeys.put(6, "bpProfileViewModel");
      sKeys.put(7, "editProfileViewModel");
      sKeys.put(8, "followUsViewModel");
      sKeys.put(9, "footerViewModel");
      sKeys.put(10, "icon");
      sKeys.put(11, "mainButtonsViewModel");
      sKeys.put(12, "model");
      sKeys.put(13, "myPageBeautyPointsKPIViewModel");
      sKeys.put(14, "needHelpRowViewModel");
      sKeys.put(15, "needHelpViewModel");
      sKeys.put(16, "onLinkClick");
      sKeys.put(17, "onNotificationBellClicked");
      sKeys.put(18, "onSecondActionClick");
      sKeys.put(19, "onTryAgainClicked");
      sKeys.put(20, "periodProgressViewModel");
      sKeys.put(21, "profileModel");
      sKeys.put(22, "profileViewModel");
      sKeys.put(23, "rewardShopViewModel");
      sKeys.put(24, "secondActionText");
      sKeys.put(25, "shouldShowSecondAction");
      sKeys.put(26, "signoutRowViewModel");
      sKeys.put(27, "stickyBannerModel");
      sKeys.put(28, "text");
      sKeys.put(29, "titleText");
      sKeys.put(30, "viewHolder");
      sKeys.put(31, "viewModel");
      sKeys.put(32, "visibleOrGone");
    }
  }

  /**
   * Reverse table from root view tag to layout resource id, read only by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys must equal the view tag strings exactly, including the layout/ prefix and the _0
     * suffix. The capacity of 10 equals the entry count.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Each tag here equals the string getDataBinder checks for the same layout, so the two
      // lookups agree on all ten layouts.
      sKeys.put("layout/fragment_bp_my_page_0", R.layout.fragment_bp_my_page);
      sKeys.put("layout/fragment_mypage_privacy_0", R.layout.fragment_mypage_privacy);
      sKeys.put("layout/fragment_vip_my_page_0", R.layout.fragment_vip_my_page);
      sKeys.put("layout/view_item_mypage_link_0", R.layout.view_item_mypage_link);
      sKeys.put("layout/view_item_section_row_0", R.layout.view_item_section_row);
      sKeys.put("layout/view_mypage_alert_banner_0", R.layout.view_mypage_alert_banner);
      sKeys.put("layout/view_mypage_bp_kpis_0", R.layout.view_mypage_bp_kpis);
      sKeys.put("layout/view_mypage_profile_0", R.layout.view_mypage_profile);
      sKeys.put("layout/view_mypage_reward_shop_0", R.layout.view_mypage_reward_shop);
      sKeys.put("layout/fragment_asc_action_0", R.layout.fragment_asc_action);
    }
  }
}
