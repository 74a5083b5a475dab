/*
 * Maps this module's two layouts, item_novage and view_novagebanner, to their binding classes, and
 * answers layout-id and property-name lookups for the data binding runtime. getDataBinder first
 * turns a resource layout id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the
 * root view's tag against the expected layout tag before building the binding. getLayoutId goes
 * the other way, from tag to resource id, through InnerLayoutIdLookup. collectDependencies names
 * the mappers of other modules so their layouts can be resolved too.
 */
package cz.mitalor.feature.novage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.novage.databinding.ItemNovageBindingImpl;
import cz.mitalor.feature.novage.databinding.ViewNovagebannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * the layout belongs to another module.
   */
  private static final int LAYOUT_ITEMNOVAGE = 1;

  private static final int LAYOUT_VIEWNOVAGEBANNER = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novage, LAYOUT_ITEMNOVAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_novagebanner, LAYOUT_VIEWNOVAGEBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_novage yields 1, while any layout not registered above yields 0
    // and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root carries a tag such as layout/item_novage_0; an untagged view cannot be
      // matched to a layout and is rejected instead of bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMNOVAGE: {
          // The tag must match exactly; any other tag value raises IllegalArgumentException naming
          // the tag that was received.
          if ("layout/item_novage_0".equals(tag)) {
            return new ItemNovageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_novage is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOVAGEBANNER: {
          if ("layout/view_novagebanner_0".equals(tag)) {
            return new ViewNovagebannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_novagebanner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a multi-view root, a null or empty array returns null; otherwise only the first view's
    // tag is checked, and the method then returns null.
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
    // Null and unknown tags both map to 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for any id not listed in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below; the list keeps the order in which they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_novage_0", cz.mitalor.feature.novage.R.layout.item_novage);
      sKeys.put("layout/view_novagebanner_0", cz.mitalor.feature.novage.R.layout.view_novagebanner);
    }
  }
}
