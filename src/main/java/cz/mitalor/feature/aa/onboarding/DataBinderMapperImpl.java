/*
 * Resolves layout resource ids and root view tags into binding objects for five onboarding
 * layouts, and maps variable ids back to their names. getDataBinder first translates the resource
 * id through INTERNAL_LAYOUT_ID_LOOKUP into a small local code, then checks the root view's tag
 * string before constructing the matching binding class. getLayoutId works the other way, from tag
 * string to resource id. collectDependencies lists the mappers of four other modules so their
 * layouts can be resolved as well. All lookup tables are static and filled once when the class
 * loads.
 */
package cz.mitalor.feature.aa.onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.onboarding.databinding.FragmentOnboardingAaOnboardingBindingImpl;
import cz.mitalor.feature.aa.onboarding.databinding.ViewOnboardingPage1BindingImpl;
import cz.mitalor.feature.aa.onboarding.databinding.ViewOnboardingPage2BindingImpl;
import cz.mitalor.feature.aa.onboarding.databinding.ViewOnboardingPage3BindingImpl;
import cz.mitalor.feature.aa.onboarding.databinding.ViewOnboardingPage4BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGAAONBOARDING = 1;

  private static final int LAYOUT_VIEWONBOARDINGPAGE1 = 2;

  private static final int LAYOUT_VIEWONBOARDINGPAGE2 = 3;

  private static final int LAYOUT_VIEWONBOARDINGPAGE3 = 4;

  private static final int LAYOUT_VIEWONBOARDINGPAGE4 = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Keys are resource ids from cz.mitalor.feature.aa.main.R, the same R class that
    // InnerLayoutIdLookup uses, so both tables agree on each id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.aa.main.R.layout.fragment_onboarding_aa_onboarding, LAYOUT_FRAGMENTONBOARDINGAAONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.aa.main.R.layout.view_onboarding_page1, LAYOUT_VIEWONBOARDINGPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.aa.main.R.layout.view_onboarding_page2, LAYOUT_VIEWONBOARDINGPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.aa.main.R.layout.view_onboarding_page3, LAYOUT_VIEWONBOARDINGPAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.aa.main.R.layout.view_onboarding_page4, LAYOUT_VIEWONBOARDINGPAGE4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, the switch is skipped, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the given root view is checked. A missing tag throws RuntimeException, and
      // a tag for another layout throws IllegalArgumentException in the matching case. Example: a
      // view from view_onboarding_page2 tagged layout/view_onboarding_page2_0 maps to code 3 and
      // yields ViewOnboardingPage2BindingImpl.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTONBOARDINGAAONBOARDING: {
          if("layout/fragment_onboarding_aa_onboarding_0".equals(tag)) {
            return new FragmentOnboardingAaOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_aa_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONBOARDINGPAGE1: {
          if("layout/view_onboarding_page1_0".equals(tag)) {
            return new ViewOnboardingPage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_page1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONBOARDINGPAGE2: {
          if("layout/view_onboarding_page2_0".equals(tag)) {
            return new ViewOnboardingPage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_page2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONBOARDINGPAGE3: {
          if("layout/view_onboarding_page3_0".equals(tag)) {
            return new ViewOnboardingPage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_page3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONBOARDINGPAGE4: {
          if("layout/view_onboarding_page4_0".equals(tag)) {
            return new ViewOnboardingPage4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_page4 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. Otherwise the method only checks that the first view of
    // a known layout has a tag, and then returns null in every case.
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

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag; otherwise it returns the resource id registered under
    // that exact tag string.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, and each call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps variable ids 0 to 12 back to their names; the capacity of 13 equals the number of
     * entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bellHighlighted");
      sKeys.put(2, "footerViewModel");
      sKeys.put(3, "icon");
      sKeys.put(4, "onNotificationBellClicked");
      sKeys.put(5, "onSecondActionClick");
      sKeys.put(6, "onTryAgainClicked");
      sKeys.put(7, "secondActionText");
      sKeys.put(8, "shouldShowSecondAction");
      sKeys.put(9, "text");
      sKeys.put(10, "viewHolder");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "visibleOrGone");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the root view tags that getDataBinder compares against: each layout name followed
     * by _0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_onboarding_aa_onboarding_0", cz.mitalor.feature.aa.main.R.layout.fragment_onboarding_aa_onboarding);
      sKeys.put("layout/view_onboarding_page1_0", cz.mitalor.feature.aa.main.R.layout.view_onboarding_page1);
      sKeys.put("layout/view_onboarding_page2_0", cz.mitalor.feature.aa.main.R.layout.view_onboarding_page2);
      sKeys.put("layout/view_onboarding_page3_0", cz.mitalor.feature.aa.main.R.layout.view_onboarding_page3);
      sKeys.put("layout/view_onboarding_page4_0", cz.mitalor.feature.aa.main.R.layout.view_onboarding_page4);
    }
  }
}
