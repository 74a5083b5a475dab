/*
 * Resolves fragment_discover to its binding class and turns BR ids into names for the data binding
 * runtime. getDataBinder looks the layout id up in layoutCodes, checks the root view's tag, and
 * builds a FragmentDiscoverBindingImpl only for the tag "layout/fragment_discover_0". getLayoutId
 * goes the other way, from that tag string back to the layout id through LayoutIds. All lookup
 * tables are filled once in static initializers and are only read afterwards.
 */
package cz.mitalor.feature.aa.discover;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.discover.databinding.FragmentDiscoverBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to binding classes. A layout it does not know gives null,
 * and the mappers from collectDependencies cover the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a local code starting at 1. SparseIntArray.get returns 0 for a
   * missing key, so 0 means the layout is not this module's.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(R.layout.fragment_discover, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId) {
    // Example: R.layout.fragment_discover gives 1 and goes on to the tag checks. Any other layout
    // id gives 0, so the method returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // An unknown layoutId skips the tag checks and ends in null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required because it names the layout variant the view was inflated from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1:{
          // Only this exact tag is accepted. Any other tag on fragment_discover throws instead of
          // building a binding for the wrong layout.
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. For a known layout this overload still returns null.
    int localizedLayoutIndex = 0;
    int localizedLayoutId = layoutCodes.get(layoutId);
    if (localizedLayoutId > 0) {
      if(views[localizedLayoutIndex].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_discover_0" gives R.layout.fragment_discover. Any other string
    // misses the map and yields null here.
    Integer tmpVal = LayoutIds.layoutNameIds.get(tag);
    // Checking for null before returning avoids a NullPointerException from auto-unboxing a
    // missing entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id not put in BrIds, such as 2,
    // returns null.
    String tmpVal = BrIds.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the mappers of the modules this one builds on, so their layouts and BR ids resolve
    // through this mapper too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list holds three mappers in a fixed order. Each one is a new instance on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  static class LayoutIds {
    /**
     * Keys are tag strings of the form layout/<name>_<variant>, with variant 0 here.
     */
    private static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(1);

    static {
      // This key must equal the tag string that getDataBinder checks.
      layoutNameIds.put("layout/fragment_discover_0", R.layout.fragment_discover);
    }
  }

  static class BrIds {
    private static final SparseArray<String> brIdNames = new SparseArray<String>(3);

    static {
      brIdNames.put(0, "_all");
      // Only ids 0 and 1 have names; every other id is absent from this table.
      brIdNames.put(1, "viewModel");
    }
  }
}
