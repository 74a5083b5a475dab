/*
 * Turns an inflated view of one of this module's four layouts into its typed binding. getLayoutId
 * maps a root tag to a layout resource id, SPARSE_LAYOUT_IDS maps that id to a local case, and
 * getDataBinder checks the tag again before it constructs the binding class. Layouts this mapper
 * does not own get null, so the mappers returned by collectDependencies can answer for them
 * instead. convertBrIdToString names property ids through InnerBrLookup.
 */
package cz.mitalor.feature.dashboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import cz.mitalor.feature.dashboard.databinding.DashboardCopyrightBindingImpl;
import cz.mitalor.feature.dashboard.databinding.FragmentDashboardBindingImpl;
import cz.mitalor.feature.dashboard.databinding.ItemDashboardBannerBindingImpl;
import cz.mitalor.feature.dashboard.databinding.ItemDashboardBannerSkeletonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes. It also lists the other mappers to consult
 * for layouts it does not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local case 1 to 4. 0 is left free because SparseIntArray.get
   * returns 0 for an absent key.
   */
  public static final SparseIntArray SPARSE_LAYOUT_IDS = new SparseIntArray(4);

  static {
    SPARSE_LAYOUT_IDS.put(cz.mitalor.feature.dashboard.R.layout.dashboard_copyright, 1);
    SPARSE_LAYOUT_IDS.put(cz.mitalor.feature.dashboard.R.layout.fragment_dashboard, 2);
    SPARSE_LAYOUT_IDS.put(cz.mitalor.feature.dashboard.R.layout.item_dashboard_banner, 3);
    SPARSE_LAYOUT_IDS.put(cz.mitalor.feature.dashboard.R.layout.item_dashboard_banner_skeleton, 4);
  }

  /**
   * Builds a new list with fresh mapper instances on every call, one mapper per other module this
   * one depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.stickybanner.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: a layoutId of R.layout.fragment_dashboard gives case 2. A root tagged
   * layout/fragment_dashboard_0 then yields a FragmentDashboardBindingImpl, while a root with any
   * other tag, such as layout/fragment_dashboard_1, throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = SPARSE_LAYOUT_IDS.get(layoutId);
    // A layout not in the table yields 0, and the null return lets another mapper take it.
    if(localizedLayoutId > 0) {
      // The tag is compared with equals, so a tag that is not a String also fails the check and
      // throws.
      final Object tag = view.getTag();
      // The root must carry its layout tag, since that tag alone selects the binding. A missing
      // tag is an error, not a null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed, because the table holds only the cases 1 to 4 handled here. A
      // fifth layout needs a table entry, a case here and a tag in InnerLayoutIdLookup, all added
      // together.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/dashboard_copyright_0".equals(tag)) {
            return new DashboardCopyrightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_copyright is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_dashboard_banner_0".equals(tag)) {
            return new ItemDashboardBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_banner is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_dashboard_banner_skeleton_0".equals(tag)) {
            return new ItemDashboardBannerSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_banner_skeleton is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = SPARSE_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. This overload returns null even for a known layout,
      // after throwing if that tag is missing.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This is the inverse of the tag check in getDataBinder. For example,
   * layout/item_dashboard_banner_0 gives R.layout.item_dashboard_banner, which SPARSE_LAYOUT_IDS
   * then turns into case 3. The lookup is exact, so a tag that differs in letter case or suffix
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids are read through InnerBrLookup, not BR: id 5 gives onNotificationBellClicked here,
   * although BR uses 5 for bannerViewModel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds fourteen names numbered 0 to 13 with no gaps. Every name is also a field of BR and
   * appears in the same name order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bellHighlighted");
      sKeys.put(2, "footerViewModel");
      sKeys.put(3, "icon");
      sKeys.put(4, "model");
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

  /**
   * Keys are the exact tag strings that getDataBinder accepts, each mapped to the layout it
   * belongs to.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dashboard_copyright_0", cz.mitalor.feature.dashboard.R.layout.dashboard_copyright);
      sKeys.put("layout/fragment_dashboard_0", cz.mitalor.feature.dashboard.R.layout.fragment_dashboard);
      sKeys.put("layout/item_dashboard_banner_0", cz.mitalor.feature.dashboard.R.layout.item_dashboard_banner);
      sKeys.put("layout/item_dashboard_banner_skeleton_0", cz.mitalor.feature.dashboard.R.layout.item_dashboard_banner_skeleton);
    }
  }
}
