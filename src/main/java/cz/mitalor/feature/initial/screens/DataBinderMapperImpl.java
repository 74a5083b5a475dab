/*
 * Resolves layout resource ids and root-view tags for this module's seven layouts into their
 * binding classes, and names the mappers of other modules through collectDependencies. A layout id
 * is first translated to a local number through INTERNAL_LAYOUT_ID_LOOKUP, and only the numbers 1
 * to 7 reach the switch. There the view's tag must also match the layout before a binding is
 * built. InnerLayoutIdLookup does the same mapping in reverse, from tag to resource id, and
 * InnerBrLookup turns integer property ids back into names. All three tables are filled in static
 * initializers when their classes load.
 */
package cz.mitalor.feature.initial.screens;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.initial.screens.databinding.ActivityInitialHostBindingImpl;
import cz.mitalor.feature.initial.screens.databinding.FragmentInitialChooseModeBindingImpl;
import cz.mitalor.feature.initial.screens.databinding.FragmentInitialForgottenPasswordBindingImpl;
import cz.mitalor.feature.initial.screens.databinding.FragmentInitialLoginBindingImpl;
import cz.mitalor.feature.initial.screens.databinding.FragmentInitialMarketSelectionBindingImpl;
import cz.mitalor.feature.initial.screens.databinding.FragmentInitialSetPasswordBindingImpl;
import cz.mitalor.feature.initial.screens.databinding.FragmentNewAppPopUpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 can only mean the layout is unknown here.
   */
  private static final int LAYOUT_ACTIVITYINITIALHOST = 1;

  private static final int LAYOUT_FRAGMENTINITIALCHOOSEMODE = 2;

  private static final int LAYOUT_FRAGMENTINITIALFORGOTTENPASSWORD = 3;

  private static final int LAYOUT_FRAGMENTINITIALLOGIN = 4;

  private static final int LAYOUT_FRAGMENTINITIALMARKETSELECTION = 5;

  private static final int LAYOUT_FRAGMENTINITIALSETPASSWORD = 6;

  private static final int LAYOUT_FRAGMENTNEWAPPPOPUP = 7;

  /**
   * Maps an R.layout resource id to one of the local numbers above; the static block below fills
   * it once, when the class is first loaded.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initial_host, LAYOUT_ACTIVITYINITIALHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_choose_mode, LAYOUT_FRAGMENTINITIALCHOOSEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_forgotten_password, LAYOUT_FRAGMENTINITIALFORGOTTENPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_login, LAYOUT_FRAGMENTINITIALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_market_selection, LAYOUT_FRAGMENTINITIALMARKETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_set_password, LAYOUT_FRAGMENTINITIALSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_app_pop_up, LAYOUT_FRAGMENTNEWAPPPOPUP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.is_onboarding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.joiningfee.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.push.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.stickybanner.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0 (for example, one that belongs to a
    // dependency), and the method goes straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout handled here needs a tag on its root view, and a missing tag is an error
      // rather than a reason to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0 for its own layout:
      // R.layout.fragment_initial_login with the tag layout/fragment_initial_login_0 yields
      // FragmentInitialLoginBindingImpl, while the same layout with any other tag throws
      // IllegalArgumentException quoting the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINITIALHOST: {
          if ("layout/activity_initial_host_0".equals(tag)) {
            return new ActivityInitialHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_initial_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITIALCHOOSEMODE: {
          if ("layout/fragment_initial_choose_mode_0".equals(tag)) {
            return new FragmentInitialChooseModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initial_choose_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITIALFORGOTTENPASSWORD: {
          if ("layout/fragment_initial_forgotten_password_0".equals(tag)) {
            return new FragmentInitialForgottenPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initial_forgotten_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITIALLOGIN: {
          if ("layout/fragment_initial_login_0".equals(tag)) {
            return new FragmentInitialLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initial_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITIALMARKETSELECTION: {
          if ("layout/fragment_initial_market_selection_0".equals(tag)) {
            return new FragmentInitialMarketSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initial_market_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITIALSETPASSWORD: {
          if ("layout/fragment_initial_set_password_0".equals(tag)) {
            return new FragmentInitialSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initial_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWAPPPOPUP: {
          if ("layout/fragment_new_app_pop_up_0".equals(tag)) {
            return new FragmentNewAppPopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_app_pop_up is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id has no local number, since each case above either returns or
    // throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check before unboxing keeps an unknown tag from causing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Handles a layout spread over several root views; a null or empty array returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws, and
      // otherwise the method returns null, because no layout here is matched in this form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * The capacity of 55 matches the 55 entries for ids 0 through 54, with names ascending in
     * code-point order from _all to visibleOrGone.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(55);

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
      sKeys.put(41, "selectable");
      sKeys.put(42, "shouldShowSecondAction");
      sKeys.put(43, "showAddToBasket");
      sKeys.put(44, "showBasePrice");
      sKeys.put(45, "showDiscountBadge");
      sKeys.put(46, "signoutRowViewModel");
      sKeys.put(47, "stickyBannerModel");
      sKeys.put(48, "tabsPagerAdapter");
      sKeys.put(49, "text");
      sKeys.put(50, "titleText");
      sKeys.put(51, "topBarViewModel");
      sKeys.put(52, "viewHolder");
      sKeys.put(53, "viewModel");
      sKeys.put(54, "visibleOrGone");
    }
  }

  /**
   * The keys are the root-view tags that the switch in getDataBinder accepts, each mapped to its
   * matching R.layout id, so getLayoutId undoes the tag check done there.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_initial_host_0", R.layout.activity_initial_host);
      sKeys.put("layout/fragment_initial_choose_mode_0", R.layout.fragment_initial_choose_mode);
      sKeys.put("layout/fragment_initial_forgotten_password_0", R.layout.fragment_initial_forgotten_password);
      sKeys.put("layout/fragment_initial_login_0", R.layout.fragment_initial_login);
      sKeys.put("layout/fragment_initial_market_selection_0", R.layout.fragment_initial_market_selection);
      sKeys.put("layout/fragment_initial_set_password_0", R.layout.fragment_initial_set_password);
      sKeys.put("layout/fragment_new_app_pop_up_0", R.layout.fragment_new_app_pop_up);
    }
  }
}
