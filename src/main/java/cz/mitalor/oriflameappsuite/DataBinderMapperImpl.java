/*
 * Every lookup in this mapper misses: both getDataBinder forms return null, getLayoutId returns 0
 * and convertBrIdToString knows only the wildcard id, so the only working part is the dependency
 * list.
 */
package cz.mitalor.oriflameappsuite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for a module with no bound layouts of its own. Its lookup tables are empty, so binding is
 * left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout id despite its name; with no entries, every get returns 0.
   */
  public static final SparseIntArray emptyTagIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed so that bindings it knows can still be found.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With an empty tag table, get returns 0, so the tag check is skipped and null is returned for
    // every layout id.
    int localizedLayoutId = emptyTagIds.get(layoutId);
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
    // A null tag returns 0 directly; any other tag misses the empty map and also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return before the lookup; otherwise the result is null just as in the
    // single-view form.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = emptyTagIds.get(layoutId);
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
    // Only id 0 has a name here; any other id gives null.
    return BrIdLookup.brNames.get(localId);
  }

  public static class BrIdLookup {
    public static final SparseArray<String> brNames = new SparseArray<>(1);
    static {
      brNames.put(0, "_all");
    }
  }

  public static class LayoutIdLookup {
    /**
     * Never filled, so getLayoutId finds no tag.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }
}
