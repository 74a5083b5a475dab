/*
 * Maps layout resource ids and root-view tags to binding classes for this module. getDataBinder
 * turns the fragment_register layout into a FragmentRegisterBindingImpl after checking the root
 * view's tag. getLayoutId and convertBrIdToString answer reverse lookups from two static tables.
 * collectDependencies names the mappers of other modules, which are consulted for layouts this one
 * does not know.
 */
package cz.mitalor.feature.twotab.register;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.twotab.register.databinding.FragmentRegisterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Module-local number for fragment_register; it starts at 1 because SparseIntArray.get returns 0
   * for unknown keys, which getDataBinder reads as a layout it does not handle.
   */
  private static final int LAYOUT_FRAGMENTREGISTER = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.twotab.register.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id from another module is absent here, yields 0 and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREGISTER: {
          // The root tag must match this string exactly; any other tag throws
          // IllegalArgumentException naming the tag received.
          if("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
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
    // Reverse of the tag check: "layout/fragment_register_0" gives R.layout.fragment_register,
    // while unknown or null tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys are the local ids 0 to 13 in InnerBrLookup; SparseArray.get gives null for any other
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds fresh mapper instances on every call, one per listed module, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.stickybanner.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Local id to variable name, fourteen entries numbered 0 to 13 in alphabetical order of name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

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
      sKeys.put(9, "stickyBannerModel");
      sKeys.put(10, "text");
      sKeys.put(11, "viewHolder");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "visibleOrGone");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Single entry tying the root tag string to the layout id; getLayoutId reads it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_register_0", cz.mitalor.feature.twotab.register.R.layout.fragment_register);
    }
  }
}
