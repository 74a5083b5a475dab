/*
 * Lets the data binding runtime turn a layout resource id and an inflated root view into the
 * generated binding class for either of this module's two layouts, after checking the view's tag.
 * It also maps layout tags back to resource ids and binding-variable ids to names, and it lists
 * the mappers of other modules consulted as dependencies. The static tables are filled once in
 * static initializers and are only read afterwards.
 */
package cz.mitalor.feature.aa.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.webview.databinding.FragmentAaWebviewBindingImpl;
import cz.mitalor.feature.aa.webview.databinding.FragmentRegisterWithSponsorIdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get yields 0 for a missing key, so 0 can
   * only mean the layout is not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTAAWEBVIEW = 1;

  private static final int LAYOUT_FRAGMENTREGISTERWITHSPONSORID = 2;

  /**
   * Keys are R.layout ids and values are the local codes above; capacity 2 matches the two entries
   * added below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.aa.webview.R.layout.fragment_aa_webview, LAYOUT_FRAGMENTAAWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.aa.webview.R.layout.fragment_register_with_sponsor_id, LAYOUT_FRAGMENTREGISTERWITHSPONSORID);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id from another module finds no entry, gives 0, and falls through to the null
    // return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAAWEBVIEW: {
          // The tag must be exactly layout/<name>_0 for this layout. A view carrying any other tag
          // throws instead of getting a binding of the wrong type.
          if ("layout/fragment_aa_webview_0".equals(tag)) {
            return new FragmentAaWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aa_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERWITHSPONSORID: {
          if ("layout/fragment_register_with_sponsor_id_0".equals(tag)) {
            return new FragmentRegisterWithSponsorIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_with_sponsor_id is invalid. Received: " + tag);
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
    // Reverses the table used above: a known tag such as layout/fragment_aa_webview_0 gives its
    // R.layout id, and an unknown or null tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in InnerBrLookup, so callers get null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.common.webview.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    result.add(new cz.mitalor.shared.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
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

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_aa_webview_0", cz.mitalor.feature.aa.webview.R.layout.fragment_aa_webview);
      sKeys.put("layout/fragment_register_with_sponsor_id_0", cz.mitalor.feature.aa.webview.R.layout.fragment_register_with_sponsor_id);
    }
  }
}
