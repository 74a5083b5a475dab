/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first translated to a small local index, then the view's tag is checked against the one
 * expected tag for that layout before the matching BindingImpl is built. Reverse tables turn tags
 * back into layout ids and variable ids into names, and collectDependencies lists the mappers of
 * other modules.
 */
package cz.mitalor.oriflamebrowser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.oriflamebrowser.databinding.ActivityBrowserProBindingImpl;
import cz.mitalor.oriflamebrowser.databinding.ActivitySplashBindingImpl;
import cz.mitalor.oriflamebrowser.databinding.FragmentAppSuiteBindingImpl;
import cz.mitalor.oriflamebrowser.databinding.FragmentMultiproductBindingImpl;
import cz.mitalor.oriflamebrowser.databinding.FragmentScannerArBindingImpl;
import cz.mitalor.oriflamebrowser.databinding.FragmentScannerBindingImpl;
import cz.mitalor.oriflamebrowser.databinding.ScannerStartOverlayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYBROWSERPRO = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_FRAGMENTAPPSUITE = 3;

  private static final int LAYOUT_FRAGMENTMULTIPRODUCT = 4;

  private static final int LAYOUT_FRAGMENTSCANNER = 5;

  private static final int LAYOUT_FRAGMENTSCANNERAR = 6;

  private static final int LAYOUT_SCANNERSTARTOVERLAY = 7;

  /**
   * Keyed by R.layout id and valued by the local index, sized for the seven layouts registered
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser_pro, LAYOUT_ACTIVITYBROWSERPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_suite, LAYOUT_FRAGMENTAPPSUITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiproduct, LAYOUT_FRAGMENTMULTIPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanner, LAYOUT_FRAGMENTSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanner_ar, LAYOUT_FRAGMENTSCANNERAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanner_start_overlay, LAYOUT_SCANNERSTARTOVERLAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, so the block is skipped and null is
    // returned, meaning this mapper builds no binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be identified, so this is an error rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROWSERPRO: {
          // The tag must equal the expected string exactly; any other tag on a known layout throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/activity_browser_pro_0".equals(tag)) {
            return new ActivityBrowserProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPSUITE: {
          if ("layout/fragment_app_suite_0".equals(tag)) {
            return new FragmentAppSuiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_suite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPRODUCT: {
          if ("layout/fragment_multiproduct_0".equals(tag)) {
            return new FragmentMultiproductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiproduct is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANNER: {
          if ("layout/fragment_scanner_0".equals(tag)) {
            return new FragmentScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANNERAR: {
          if ("layout/fragment_scanner_ar_0".equals(tag)) {
            return new FragmentScannerArBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scanner_ar is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANNERSTARTOVERLAY: {
          if ("layout/scanner_start_overlay_0".equals(tag)) {
            return new ScannerStartOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scanner_start_overlay is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper, since every index in the table
    // has a case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view variant inspects only the first view's tag; for a registered layout it throws
    // if that tag is missing, and otherwise it returns null for every layout.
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
    // Returns 0 for a null or unregistered tag; for example "layout/fragment_scanner_0" gives
    // R.layout.fragment_scanner while "layout/fragment_scanner_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is a fresh mapper for a library or feature module, and the capacity of 4 matches
    // the four entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.initialscreens.DataBinderMapperImpl());
    result.add(new cz.mitalor.multipleaction.DataBinderMapperImpl());
    result.add(new cz.mitalor.oriflameappsuite.DataBinderMapperImpl());
    return result;
  }

  /**
   * Loaded on first use of sKeys, as Java initialises a nested class only when it is first
   * accessed; index 0 is the "_all" entry and 1 to 3 are variable names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "position");
      sKeys.put(3, "screensViewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key here must match the tag string tested
   * there for the same layout, or getLayoutId and getDataBinder would disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_browser_pro_0", R.layout.activity_browser_pro);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_app_suite_0", R.layout.fragment_app_suite);
      sKeys.put("layout/fragment_multiproduct_0", R.layout.fragment_multiproduct);
      sKeys.put("layout/fragment_scanner_0", R.layout.fragment_scanner);
      sKeys.put("layout/fragment_scanner_ar_0", R.layout.fragment_scanner_ar);
      sKeys.put("layout/scanner_start_overlay_0", R.layout.scanner_start_overlay);
    }
  }
}
