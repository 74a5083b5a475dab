/*
 * Maps this module's two layouts to their binding classes and maps BR ids to names. getDataBinder
 * turns a layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the root view's tag before building the binding. getLayoutId goes the other way, from tag to
 * resource id. collectDependencies lists the mappers of other modules alongside this one.
 */
package cz.mitalor.feature.notificationlist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.notificationlist.databinding.FragmentNotificationlistBindingImpl;
import cz.mitalor.feature.notificationlist.databinding.ItemNotificationGlobalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 1;

  private static final int LAYOUT_ITEMNOTIFICATIONGLOBAL = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notificationlist, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_global, LAYOUT_ITEMNOTIFICATIONGLOBAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids not in the table give 0 and end at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the layout variant; a view without one throws RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
          // Only the exact tag ending in _0 is accepted; any other tag for this layout id throws
          // IllegalArgumentException.
          if ("layout/fragment_notificationlist_0".equals(tag)) {
            return new FragmentNotificationlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notificationlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONGLOBAL: {
          if ("layout/item_notification_global_0".equals(tag)) {
            return new ItemNotificationGlobalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_global is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout is listed here, so after the tag check every known id still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 13 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 fits the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bellHighlighted");
      sKeys.put(2, "footerViewModel");
      sKeys.put(3, "icon");
      sKeys.put(4, "notificationAdapter");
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
     * Keys are the same root tags that getDataBinder accepts, mapped back to their layout resource
     * ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_notificationlist_0", R.layout.fragment_notificationlist);
      sKeys.put("layout/item_notification_global_0", R.layout.item_notification_global);
    }
  }
}
