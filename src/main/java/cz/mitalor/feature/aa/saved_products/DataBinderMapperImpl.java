/*
 * Answers data-binding lookups for this package and lists the mappers of the packages it depends
 * on. Its layout tables are empty, so both getDataBinder overloads return null and getLayoutId
 * returns 0 for every input, while convertBrIdToString names only the ids 0 to 12.
 */
package cz.mitalor.feature.aa.saved_products;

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
  public static final SparseIntArray layoutIdToBindingId;

  static {
    layoutIdToBindingId = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 fits the three mappers added below, and the list is returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and this table has no entries. The tag check
    // is therefore never reached, and the view is not even read before null is returned.
    int localizedLayoutId = layoutIdToBindingId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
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
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToBindingId.get(layoutId);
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
    // The lookup uses BrIdLookup's own table for 0 to 12, not the BR constants, and any other id
    // gives null.
    String tmpVal = BrIdLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class BrIdLookup {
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

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
