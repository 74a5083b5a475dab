/*
 * Maps layout resource ids and layout tag strings to the generated binding classes of the app's
 * screens and fragments, and binding-variable ids to their names. getDataBinder takes a layout id
 * and the root view inflated from it, checks that the view's tag names that same layout, and
 * constructs the matching binding. getLayoutId runs the mapping the other way, from a tag string
 * to a layout id. Both methods cover the same fifteen layouts, so a layout added to one switch
 * needs a case in the other as well as an import of its binding class. No state is kept beyond the
 * static name table.
 */
package android.databinding;

import android.view.View;

import com.tallavia.tallavia.R;

import cz.mitalor.initialscreens.databinding.ActivityInitialBinding;
import cz.mitalor.initialscreens.databinding.FragmentForgotPasswordBinding;
import cz.mitalor.initialscreens.databinding.FragmentLoginBinding;
import cz.mitalor.initialscreens.databinding.FragmentMarketSelectionBinding;
import cz.mitalor.initialscreens.databinding.FragmentOnboardingBinding;
import cz.mitalor.initialscreens.databinding.FragmentSetPasswordEcommerceBinding;
import cz.mitalor.initialscreens.databinding.OnboardingDotBinding;
import cz.mitalor.multipleaction.databinding.FragmentBottomSheetMultiactionBinding;
import cz.mitalor.oriflamebrowser.databinding.ActivityBrowserBinding;
import cz.mitalor.oriflamebrowser.databinding.ActivityBrowserProBinding;
import cz.mitalor.oriflamebrowser.databinding.ActivityModeSelectionBinding;
import cz.mitalor.oriflamebrowser.databinding.ActivitySplashBinding;
import cz.mitalor.oriflamebrowser.databinding.FragmentMultiproductBinding;
import cz.mitalor.oriflamebrowser.databinding.FragmentScannerBinding;
import cz.mitalor.oriflamebrowser.databinding.FragmentUserModeSelectionBinding;

/**
 * Holds no instance fields, so any instance gives the same answers for every lookup.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Needs no setup, because all lookup data lives in the switch statements and the static
   * InnerBrLookup table.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Returns a new binding when layoutId is one of the fifteen layouts below and null for any other
   * id. For a known id with a missing or wrong tag it throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch(layoutId) {
      case R.layout.fragment_bottom_sheet_multiaction: {
        // The tag is the only check that view really came from layoutId. A null tag fails with
        // RuntimeException, and any tag other than the exact string below fails with an
        // IllegalArgumentException that quotes the received tag.
        final Object tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        // equals is called on the literal, so a non-String tag such as an Integer fails the match
        // and reaches the IllegalArgumentException rather than throwing ClassCastException.
        if ("layout/fragment_bottom_sheet_multiaction_0".equals(tag)) {
          return new FragmentBottomSheetMultiactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_multiaction is invalid. Received: " + tag);
      }
      // Each remaining case follows the same pattern: the tag layout/<layout name>_0 builds that
      // layout's binding from the component and view.
      case R.layout.fragment_onboarding: {
        final Object tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case R.layout.fragment_user_mode_selection: {
        final Object tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_user_mode_selection_0".equals(tag)) {
          return new FragmentUserModeSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_mode_selection is invalid. Received: " + tag);
      }
      case R.layout.onboarding_dot: {
        final Object tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/onboarding_dot_0".equals(tag)) {
          return new OnboardingDotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_dot is invalid. Received: " + tag);
      }
      case R.layout.activity_browser: {
        final Object tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_browser_0".equals(tag)) {
          return new ActivityBrowserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      case R.layout.activity_browser_pro: {
        final Object tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_browser_pro_0".equals(tag)) {
          return new ActivityBrowserProBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser_pro is invalid. Received: " + tag);
      }
      case R.layout.activity_initial: {
        final Object tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_initial_0".equals(tag)) {
          return new ActivityInitialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_initial is invalid. Received: " + tag);
      }
      case R.layout.activity_mode_selection: {
        final Object tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_mode_selection_0".equals(tag)) {
          return new ActivityModeSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mode_selection is invalid. Received: " + tag);
      }
      case R.layout.activity_splash: {
        final Object tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case R.layout.fragment_forgot_password: {
        final Object tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case R.layout.fragment_login: {
        final Object tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case R.layout.fragment_market_selection: {
        final Object tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_market_selection_0".equals(tag)) {
          return new FragmentMarketSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_selection is invalid. Received: " + tag);
      }
      case R.layout.fragment_multiproduct: {
        final Object tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_multiproduct_0".equals(tag)) {
          return new FragmentMultiproductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiproduct is invalid. Received: " + tag);
      }
      case R.layout.fragment_scanner: {
        final Object tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_scanner_0".equals(tag)) {
          return new FragmentScannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + tag);
      }
      case R.layout.fragment_set_password_ecommerce: {
        final Object tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_set_password_ecommerce_0".equals(tag)) {
          return new FragmentSetPasswordEcommerceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_password_ecommerce is invalid. Received: " + tag);
      }
    }
    // Reached only for layout ids with no case above, and no tag check is made for them.
    return null;
  }

  /**
   * Maps a tag string to its layout resource id. 0 is returned for both a null tag and an unknown
   * one, so a caller cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // This check must come before the switch, because a switch on a null String throws
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive. For example, "layout/fragment_login_0" yields
    // R.layout.fragment_login, while "layout/fragment_login" without the suffix falls through to
    // 0.
    switch(tag) {
      case "layout/fragment_bottom_sheet_multiaction_0":
        return R.layout.fragment_bottom_sheet_multiaction;
      case "layout/fragment_forgot_password_0":
        return R.layout.fragment_forgot_password;
      case "layout/fragment_onboarding_0":
        return R.layout.fragment_onboarding;
      case "layout/fragment_login_0":
        return R.layout.fragment_login;
      case "layout/fragment_set_password_ecommerce_0":
        return R.layout.fragment_set_password_ecommerce;
      case "layout/activity_browser_pro_0":
        return R.layout.activity_browser_pro;
      case "layout/onboarding_dot_0":
        return R.layout.onboarding_dot;
      case "layout/fragment_user_mode_selection_0":
        return R.layout.fragment_user_mode_selection;
      case "layout/fragment_market_selection_0":
        return R.layout.fragment_market_selection;
      case "layout/activity_browser_0":
        return R.layout.activity_browser;
      case "layout/fragment_multiproduct_0":
        return R.layout.fragment_multiproduct;
      case "layout/activity_initial_0":
        return R.layout.activity_initial;
      case "layout/fragment_scanner_0":
        return R.layout.fragment_scanner;
      case "layout/activity_splash_0":
        return R.layout.activity_splash;
      case "layout/activity_mode_selection_0":
        return R.layout.activity_mode_selection;
    }
    return 0;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup.sKeys by index. With the table below, 0 gives
   * "_all" and 3 gives "viewModel", while any negative id or id of 4 or more gives null instead of
   * throwing ArrayIndexOutOfBoundsException.
   */
  @Override
  public String convertBrIdToString(int localId) {
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * Overload for a binding built from several root views. It returns null for every layoutId, so
   * none of the layouts here can be bound this way.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Names of the binding variables, in id order: each name's position in the array is its numeric
   * id, so reordering entries changes what every later id resolves to.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all"
      ,"position"
      ,"screensViewModel"
      ,"viewModel"};
  }
}
