/*
 * Maps layout resource IDs to binding classes for the two notification list layouts, and maps tag
 * strings back to resource IDs. getDataBinder turns a resource ID into a small internal number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the tag expected
 * for that layout and builds the matching binding. getLayoutId and convertBrIdToString answer from
 * the two nested tables, and collectDependencies lists four mappers for other modules' layouts.
 */
package cz.mitalor.feature.oldnotificationlist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.oldnotificationlist.databinding.FragmentNotificationslistBindingImpl;
import cz.mitalor.feature.oldnotificationlist.databinding.ItemNotificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal IDs start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
   * layout this mapper does not own.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSLIST = 1;

  private static final int LAYOUT_ITEMNOTIFICATION = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notificationslist, LAYOUT_FRAGMENTNOTIFICATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout from another module misses the table, get yields 0, the check fails and
    // null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTNOTIFICATIONSLIST: {
          // A layout this mapper owns but whose tag differs from the expected string throws rather
          // than returning null.
          if ("layout/fragment_notificationslist_0".equals(tag)) {
            return new FragmentNotificationslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notificationslist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Neither layout here is built from several root views, so this path returns null, though a
    // missing tag on the first view still throws.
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
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // IDs missing from the table give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 14 names with IDs 0 to 13, numbered on their own and not taken from BR.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bellHighlighted");
      sKeys.put(3, "footerViewModel");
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_notificationslist_0", R.layout.fragment_notificationslist);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
    }
  }
}
