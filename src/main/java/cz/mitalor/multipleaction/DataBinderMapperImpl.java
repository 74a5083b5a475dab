/*
 * Maps this module's two bound layouts to their generated binding classes for the data binding
 * runtime. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag then confirms which binding class to
 * construct. getLayoutId goes the other way, from tag to layout id, and convertBrIdToString names
 * bindable property ids. Unknown ids and tags give null or 0, and collectDependencies lists two
 * further mappers, the base adapters one and the base module's.
 */
package cz.mitalor.multipleaction;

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
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * not one of these layouts.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETMULTIACTION = 1;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETMULTIACTIONWITHOUTPRODUCT = 2;

  /**
   * Layout resource id to local number; any id not put in the static block gives 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.multipleaction.R.layout.fragment_bottom_sheet_multiaction, LAYOUT_FRAGMENTBOTTOMSHEETMULTIACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.multipleaction.R.layout.fragment_bottom_sheet_multiaction_without_product, LAYOUT_FRAGMENTBOTTOMSHEETMULTIACTIONWITHOUTPRODUCT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout id with an untagged root view fails here rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBOTTOMSHEETMULTIACTION: {
          // Only this exact tag is accepted; a view tagged for any other layout, passed with this
          // layout id, throws with the tag it carried.
          if ("layout/fragment_bottom_sheet_multiaction_0".equals(tag)) {
            return new cz.mitalor.multipleaction.databinding.FragmentBottomSheetMultiactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_multiaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETMULTIACTIONWITHOUTPRODUCT: {
          if ("layout/fragment_bottom_sheet_multiaction_without_product_0".equals(tag)) {
            return new cz.mitalor.multipleaction.databinding.FragmentBottomSheetMultiactionWithoutProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_multiaction_without_product is invalid. Received: " + tag);
        }
      }
    }
    // Reached for every layout id missing from the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Unlike the single-view form, this one never builds a binding: a known id only has the first
    // view's tag checked, and null is returned in every case.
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
    // A tag with no entry gives 0, as does a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag to layout resource id, the reverse of the pairing getDataBinder checks.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_bottom_sheet_multiaction_0", cz.mitalor.multipleaction.R.layout.fragment_bottom_sheet_multiaction);
      sKeys.put("layout/fragment_bottom_sheet_multiaction_without_product_0", cz.mitalor.multipleaction.R.layout.fragment_bottom_sheet_multiaction_without_product);
    }
  }
}
