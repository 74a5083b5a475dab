/*
 * Answers data binding lookups for this package and lists three other mappers to be consulted as
 * well. Its own layout tables are empty, so getDataBinder returns null for every layout id and
 * getLayoutId returns 0 for every tag. convertBrIdToString answers from a 13-entry name table.
 */
package cz.mitalor.feature.common.webview;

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
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Ids 0 to 12 are contiguous, and SparseArray.get returns null for any id outside that range.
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

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> MAP = new HashMap<String, Integer>(0);
  }

  /**
   * This table is empty, so get(layoutId) returns the default 0 for every id, and both
   * getDataBinder overloads return null at their first check.
   */
  public static final SparseIntArray sLayoutsWithTag = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(sLayoutsWithTag.get(layoutId) <= 0) { return null; }
    if (view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty view array returns null before the table is consulted.
    if(view == null || view.length == 0) { return null; }
    if(sLayoutsWithTag.get(layoutId) <= 0) { return null; }
    if (view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, and with MAP empty every other tag also yields 0.
    if(tag == null) { return 0; }
    Integer layoutResId = LayoutIdMap.MAP.get(tag);
    return layoutResId == null ? 0 : layoutResId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }
}
