/*
 * Maps this module's eight data-binding layouts to their binding classes. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. getDataBinder
 * then checks the root view's tag against the expected string for that layout and builds the
 * matching binding. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString names binding variable ids. Unknown layouts yield null, and
 * collectDependencies adds the base-adapters mapper so lookups can go there as well.
 */
package cz.mitalor.initialscreens;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.initialscreens.databinding.ActivityInitialBindingImpl;
import cz.mitalor.initialscreens.databinding.FragmentChooseModeBindingImpl;
import cz.mitalor.initialscreens.databinding.FragmentForgotPasswordBindingImpl;
import cz.mitalor.initialscreens.databinding.FragmentLoginBindingImpl;
import cz.mitalor.initialscreens.databinding.FragmentMarketSelectionBindingImpl;
import cz.mitalor.initialscreens.databinding.FragmentOnboardingBindingImpl;
import cz.mitalor.initialscreens.databinding.FragmentSetPasswordEcommerceBindingImpl;
import cz.mitalor.initialscreens.databinding.OnboardingDotBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * stays free to mean that the layout has no binding here.
   */
  private static final int LAYOUT_ACTIVITYINITIAL = 1;

  private static final int LAYOUT_FRAGMENTCHOOSEMODE = 2;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 3;

  private static final int LAYOUT_FRAGMENTLOGIN = 4;

  private static final int LAYOUT_FRAGMENTMARKETSELECTION = 5;

  private static final int LAYOUT_FRAGMENTONBOARDING = 6;

  private static final int LAYOUT_FRAGMENTSETPASSWORDECOMMERCE = 7;

  private static final int LAYOUT_ONBOARDINGDOT = 8;

  /**
   * Filled once in the static block below, with R.layout ids as keys and the local constants above
   * as values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initial, LAYOUT_ACTIVITYINITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_mode, LAYOUT_FRAGMENTCHOOSEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_selection, LAYOUT_FRAGMENTMARKETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_password_ecommerce, LAYOUT_FRAGMENTSETPASSWORDECOMMERCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_dot, LAYOUT_ONBOARDINGDOT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id that is not in the table reads as 0, fails the > 0 check, and the
    // method returns null. R.layout.fragment_login reads as 4 and reaches the LAYOUT_FRAGMENTLOGIN
    // case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry a tag on its root view; without one the method throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINITIAL: {
          // The tag must equal this exact string. Any other tag value gets an
          // IllegalArgumentException that reports the tag received.
          if ("layout/activity_initial_0".equals(tag)) {
            return new ActivityInitialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_initial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEMODE: {
          if ("layout/fragment_choose_mode_0".equals(tag)) {
            return new FragmentChooseModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETSELECTION: {
          if ("layout/fragment_market_selection_0".equals(tag)) {
            return new FragmentMarketSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPASSWORDECOMMERCE: {
          if ("layout/fragment_set_password_ecommerce_0".equals(tag)) {
            return new FragmentSetPasswordEcommerceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_password_ecommerce is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGDOT: {
          if ("layout/onboarding_dot_0".equals(tag)) {
            return new OnboardingDotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_dot is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, because every case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout this method only checks that the first view has a
      // tag and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, the value that stands for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the data binding runtime also consult the library's base-adapters mapper for layouts
    // and ids this class does not cover.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);
    static {
      // Variable ids 0 to 2, where 0 is the _all entry.
      sKeys.put(0, "_all");
    sKeys.put(1, "viewModel");
    sKeys.put(2, "position");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);
    static {
      // Each tag matches the string getDataBinder checks for the same layout, so getLayoutId and
      // getDataBinder agree. A new layout has to be added to both tables and to the switch.
      sKeys.put("layout/activity_initial_0", R.layout.activity_initial);
      sKeys.put("layout/fragment_choose_mode_0", R.layout.fragment_choose_mode);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_market_selection_0", R.layout.fragment_market_selection);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_set_password_ecommerce_0", R.layout.fragment_set_password_ecommerce);
      sKeys.put("layout/onboarding_dot_0", R.layout.onboarding_dot);
    }
  }
}
