/*
 * Maps this module's one data-bound layout, fragment_joiningfee, to its binding class and back,
 * and names the binding ids it knows. getDataBinder turns a resource id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds FragmentJoiningfeeBindingImpl.
 * getLayoutId goes the other way, from tag to resource id. Layouts of other modules get null here
 * and are left to the mappers listed by collectDependencies.
 */
package cz.mitalor.feature.joiningfee;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.joiningfee.databinding.FragmentJoiningfeeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local index starts at 1 because getDataBinder treats 0 as not registered.
   */
  private static final int LAYOUT_FRAGMENTJOININGFEE = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Maps the resource id to the local index. Any layout not registered here gets 0, and
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_joiningfee, LAYOUT_FRAGMENTJOININGFEE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The presentation entry matters to fragment_joiningfee, because its included view_error_page
    // and view_oa_loading_page are cz.mitalor.presentation layouts. A new list is built on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a registered layout needs a tag. An unregistered one returns null without the view
    // being read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTJOININGFEE: {
          // The tag must match exactly. A root carrying any other tag, even under the right layout
          // id, throws below and reports the tag it got.
          if ("layout/fragment_joiningfee_0".equals(tag)) {
            return new FragmentJoiningfeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_joiningfee is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // tmpVal is checked before unboxing, because a missing key yields null and unboxing null would
    // throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a multi-view root, only views[0] is checked for a tag. The result is null even when the
    // layout is registered, because no case handles it here.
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
    // Returns the name InnerBrLookup stores for the id, or null for an id the table lacks.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The reverse of the table above: it maps the tag to the resource id. Any other tag gives 0
      // from getLayoutId.
      sKeys.put("layout/fragment_joiningfee_0", R.layout.fragment_joiningfee);
    }
  }
}
