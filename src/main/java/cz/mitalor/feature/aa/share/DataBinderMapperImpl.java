/*
 * Maps this module's one data-bound layout, fragment_share, to its binding class, and converts
 * between layout tags, layout resource ids and bindable-property ids. getDataBinder receives a
 * layout resource id, which INTERNAL_LAYOUT_ID_LOOKUP turns into a local constant, and the root
 * view's tag then selects the implementation. collectDependencies lists the mappers of four other
 * modules, and the two nested tables answer the string lookups.
 */
package cz.mitalor.feature.aa.share;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.share.databinding.FragmentShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must be positive, because getDataBinder treats a looked-up value of 0 as a layout that is not
   * one of this module's.
   */
  private static final int LAYOUT_FRAGMENTSHARE = 1;

  /**
   * Maps a resource id to its local constant. SparseIntArray.get returns 0 for an absent key, and
   * both binder methods rely on that to reject any other layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.aa.share.R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layout id this is 0, so the method falls through and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSHARE: {
          // The tag must match the layout variant exactly. A root tagged "layout/fragment_share_0"
          // gets a FragmentShareBindingImpl, and any other non-null tag throws.
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before any lookup, so views[0] below always exists.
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
    // Reverses the layout lookup, turning a tag string into its layout resource id, with 0 for a
    // null or unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Maps bindable-property ids to names. Id 0 is _all, the field id that the onChange handlers
     * in FragmentShareBindingImpl test for.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bellHighlighted");
      sKeys.put(2, "onNotificationBellClicked");
      sKeys.put(3, "onSecondActionClick");
      sKeys.put(4, "onTryAgainClicked");
      sKeys.put(5, "secondActionText");
      sKeys.put(6, "shouldShowSecondAction");
      sKeys.put(7, "viewHolder");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "visibleOrGone");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_share_0", cz.mitalor.feature.aa.share.R.layout.fragment_share);
    }
  }
}
