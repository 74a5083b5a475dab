/*
 * Maps this scanner module's three layouts to their binding classes and answers the runtime's
 * lookups by layout id, root tag and variable id. getDataBinder turns an R.layout id into a small
 * private code, checks the root view's tag for that layout, and constructs the matching binding;
 * layouts it does not know give null. Two nested classes hold the static tag-to-layout and
 * variable-id-to-name tables. collectDependencies lists the mappers of the modules this one builds
 * on.
 */
package cz.mitalor.feature.scanner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.scanner.databinding.FragmentScannerMultiproductBindingImpl;
import cz.mitalor.feature.scanner.databinding.FragmentScannerScannerBindingImpl;
import cz.mitalor.feature.scanner.databinding.ScannerScannerStartOverlayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private codes start at 1 so that 0, the SparseIntArray result for a missing key, can mean "not
   * this module's layout".
   */
  private static final int LAYOUT_FRAGMENTSCANNERMULTIPRODUCT = 1;

  private static final int LAYOUT_FRAGMENTSCANNERSCANNER = 2;

  private static final int LAYOUT_SCANNERSCANNERSTARTOVERLAY = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.scanner.R.layout.fragment_scanner_multiproduct, LAYOUT_FRAGMENTSCANNERMULTIPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.scanner.R.layout.fragment_scanner_scanner, LAYOUT_FRAGMENTSCANNERSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.scanner.R.layout.scanner_scanner_start_overlay, LAYOUT_SCANNERSCANNERSTARTOVERLAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means layoutId is none of the three layouts here, so the method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root must carry its layout tag; a root without one fails here before any binding
      // is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSCANNERMULTIPRODUCT: {
          // Only the tag ending in _0 is accepted; any other tag throws with the received value in
          // the message.
          if("layout/fragment_scanner_multiproduct_0".equals(tag)) {
            return new FragmentScannerMultiproductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scanner_multiproduct is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANNERSCANNER: {
          if("layout/fragment_scanner_scanner_0".equals(tag)) {
            return new FragmentScannerScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scanner_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANNERSCANNERSTARTOVERLAY: {
          if("layout/scanner_scanner_start_overlay_0".equals(tag)) {
            return new ScannerScannerStartOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scanner_scanner_start_overlay is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root form: none of the three layouts is handled here, so after the tag check every
    // path returns null.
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
    // Example: "layout/fragment_scanner_scanner_0" gives R.layout.fragment_scanner_scanner;
    // unknown or null tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 20 have no entry, so SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.unity3d.player.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.pdp.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.webview.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.analytics.DataBinderMapperImpl());
    result.add(new cz.mitalor.multipleaction.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Variable ids 0 to 20. _all, the id for whole-object change notifications, comes first, and
     * the other names follow in alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bellHighlighted");
      sKeys.put(2, "brandModel");
      sKeys.put(3, "circlesAdapter");
      sKeys.put(4, "isSelected");
      sKeys.put(5, "onBrandClicked");
      sKeys.put(6, "onChangeQuantityClick");
      sKeys.put(7, "onClick");
      sKeys.put(8, "onNotificationBellClicked");
      sKeys.put(9, "onSecondActionClick");
      sKeys.put(10, "onTryAgainClicked");
      sKeys.put(11, "product");
      sKeys.put(12, "secondActionText");
      sKeys.put(13, "selectable");
      sKeys.put(14, "shouldShowSecondAction");
      sKeys.put(15, "showBasePrice");
      sKeys.put(16, "showDiscountBadge");
      sKeys.put(17, "showQuantity");
      sKeys.put(18, "viewHolder");
      sKeys.put(19, "viewModel");
      sKeys.put(20, "visibleOrGone");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the root tags getDataBinder accepts, so both methods agree on which
     * tags are valid.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_scanner_multiproduct_0", cz.mitalor.feature.scanner.R.layout.fragment_scanner_multiproduct);
      sKeys.put("layout/fragment_scanner_scanner_0", cz.mitalor.feature.scanner.R.layout.fragment_scanner_scanner);
      sKeys.put("layout/scanner_scanner_start_overlay_0", cz.mitalor.feature.scanner.R.layout.scanner_scanner_start_overlay);
    }
  }
}
