/*
 * Turns a root view and a layout resource id into the binding object for fragment_shoppingbag. It
 * also maps that layout's tag string back to its resource id and maps small property ids to names.
 * getDataBinder turns the resource id into a local constant through layoutIdToBindingId, checks
 * the root view's tag and builds FragmentShoppingbagBindingImpl, while getLayoutId does the
 * reverse lookup from tag to resource id. collectDependencies names seven further mappers from
 * other packages.
 */
package cz.mitalor.feature.aa.shoppingbag;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.shoppingbag.databinding.FragmentShoppingbagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, and the checks
   * below treat 0 as "not a layout of this package".
   */
  private static final int LAYOUT_FRAGMENTSHOPPINGBAG = 1;

  public static final SparseIntArray layoutIdToBindingId;

  static {
    layoutIdToBindingId = new SparseIntArray(1);
    layoutIdToBindingId.put(R.layout.fragment_shoppingbag, LAYOUT_FRAGMENTSHOPPINGBAG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 7 fits the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.webview.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.common.webview.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    result.add(new cz.mitalor.shared.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.fragment_shoppingbag gives 1 and goes on to the tag check, while any
    // other layout id gives the default 0 and returns null without reading the view.
    int localizedLayoutId = layoutIdToBindingId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSHOPPINGBAG: {
          // Only the exact tag "layout/fragment_shoppingbag_0" builds the binding. Any other tag
          // that is not null throws IllegalArgumentException instead of returning null.
          if ("layout/fragment_shoppingbag_0".equals(tag)) {
            return new FragmentShoppingbagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shoppingbag is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_shoppingbag_0" gives R.layout.fragment_shoppingbag, and null
    // or any other tag gives 0.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload checks the first view's tag but has no case for any layout, so it returns null
    // even for fragment_shoppingbag.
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
    // Ids are looked up in BrIdLookup's own 0 to 12 table rather than the BR constants, and an id
    // outside that range returns null.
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
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/fragment_shoppingbag_0", R.layout.fragment_shoppingbag);
    }
  }
}
