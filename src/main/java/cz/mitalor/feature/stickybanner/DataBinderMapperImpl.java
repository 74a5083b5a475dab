/*
 * Resolves this module's layouts to binding objects. getDataBinder turns a layout resource id into
 * a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and constructs
 * ViewStickybannerBindingImpl. getLayoutId does the reverse lookup from a tag string,
 * convertBrIdToString names a local property id, and collectDependencies lists the mappers of
 * other modules.
 */
package cz.mitalor.feature.stickybanner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * checks treat that as a layout this mapper does not own.
   */
  private static final int LAYOUT_VIEWSTICKYBANNER = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.stickybanner.R.layout.view_stickybanner, LAYOUT_VIEWSTICKYBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWSTICKYBANNER: {
          // The tag must match exactly. A tagged root with any other value gets an
          // IllegalArgumentException rather than a binding built on the wrong views.
          if ("layout/view_stickybanner_0".equals(tag)) {
            return new cz.mitalor.feature.stickybanner.databinding.ViewStickybannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stickybanner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout here is handled as multiple roots, so even a known layout id ends in null. Only a
    // missing tag on the first view throws.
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Thirteen entries with ids 0 to 12, each mapped to its property name.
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/view_stickybanner_0", cz.mitalor.feature.stickybanner.R.layout.view_stickybanner);
    }
  }
}
