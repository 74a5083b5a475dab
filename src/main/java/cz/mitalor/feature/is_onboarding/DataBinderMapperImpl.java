/*
 * Turns a layout resource id into a binding for two onboarding layouts. INTERNAL_LAYOUT_ID_LOOKUP
 * maps the resource id to a local index of 1 or 2, and the switch then checks the root view's tag
 * before constructing the binding. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString maps a property id to its name. collectDependencies lists the mappers of
 * other modules that are consulted for layouts not registered here.
 */
package cz.mitalor.feature.is_onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.is_onboarding.databinding.FragmentInitialOnboardingBindingImpl;
import cz.mitalor.feature.is_onboarding.databinding.FragmentInitialOnboardingMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a key it doesn't hold, so 0
   * has to mean "not this module's layout".
   */
  private static final int LAYOUT_FRAGMENTINITIALONBOARDING = 1;

  private static final int LAYOUT_FRAGMENTINITIALONBOARDINGMAIN = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // Maps the resource id to the local index. Any layout not registered here gets 0, and
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_onboarding, LAYOUT_FRAGMENTINITIALONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_onboarding_main, LAYOUT_FRAGMENTINITIALONBOARDINGMAIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns new mapper instances on every call, with the capacity sized to the four entries
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for registered layouts. Unregistered ones return null without the
      // view being touched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, since the lookup only ever yields 1 or 2 here.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINITIALONBOARDING: {
          if ("layout/fragment_initial_onboarding_0".equals(tag)) {
            return new FragmentInitialOnboardingBindingImpl(component, view);
          }
          // A registered layout with the wrong tag throws instead of returning null, so a tag
          // mismatch stops the lookup here.
          throw new IllegalArgumentException("The tag for fragment_initial_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITIALONBOARDINGMAIN: {
          if ("layout/fragment_initial_onboarding_main_0".equals(tag)) {
            return new FragmentInitialOnboardingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initial_onboarding_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_initial_onboarding_0" gives R.layout.fragment_initial_onboarding.
    // Any other string misses the map and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a multi-view root, only views[0] is checked for a tag. The result is null even when the
    // layout is registered, because no case handles it here.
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
    // SparseArray.get returns null for an id that has no entry, so only ids 0 to 2 resolve to a
    // name.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * Filled once when the class loads. Its three entries are the only ids this mapper can name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // The reverse of the table above: it maps the tag to the resource id. Any other tag gives 0
      // from getLayoutId.
      sKeys.put("layout/fragment_initial_onboarding_0", R.layout.fragment_initial_onboarding);
      sKeys.put("layout/fragment_initial_onboarding_main_0", R.layout.fragment_initial_onboarding_main);
    }
  }
}
