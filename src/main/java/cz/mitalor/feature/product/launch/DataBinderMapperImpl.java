/*
 * Tells the data binding runtime which binding class to build for a layout of this module, and how
 * to turn tag strings and property ids back into names. Only fragment_product_launch_pop_up is
 * known. getDataBinder maps its resource id to a small local constant, checks the root view's tag
 * and builds FragmentProductLaunchPopUpBindingImpl. collectDependencies returns the mappers of the
 * libraries and modules this one builds on, which the runtime consults as well.
 */
package cz.mitalor.feature.product.launch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.product.launch.databinding.FragmentProductLaunchPopUpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not from this module.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTLAUNCHPOPUP = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.product.launch.R.layout.fragment_product_launch_pop_up, LAYOUT_FRAGMENTPRODUCTLAUNCHPOPUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of this module inflated without its binding tag cannot be matched, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPRODUCTLAUNCHPOPUP: {
          // The tag must name this layout with variant index 0; any other tag for this layout id
          // is rejected.
          if ("layout/fragment_product_launch_pop_up_0".equals(tag)) {
            return new FragmentProductLaunchPopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_launch_pop_up is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids this module does not know return null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-root variant checks only the first view's tag for a known layout and returns null
    // in every case.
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
    // Returns 0 for a null or unknown tag, the same not-found value the other lookups use.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id absent from InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Numbered 0 to 13 by this table itself; convertBrIdToString reads it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bellHighlighted");
      sKeys.put(2, "footerViewModel");
      sKeys.put(3, "fragmentViewModel");
      sKeys.put(4, "icon");
      sKeys.put(5, "onNotificationBellClicked");
      sKeys.put(6, "onSecondActionClick");
      sKeys.put(7, "onTryAgainClicked");
      sKeys.put(8, "secondActionText");
      sKeys.put(9, "shouldShowSecondAction");
      sKeys.put(10, "text");
      sKeys.put(11, "viewHolder");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "visibleOrGone");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps the root view tag string to the R.layout id; this is what getLayoutId reads.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_product_launch_pop_up_0", cz.mitalor.feature.product.launch.R.layout.fragment_product_launch_pop_up);
    }
  }
}
