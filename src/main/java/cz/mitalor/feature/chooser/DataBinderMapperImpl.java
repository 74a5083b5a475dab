/*
 * Picks the binding class to build for a layout and translates between layout tags, layout ids and
 * variable names. getDataBinder turns a resource layout id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and then constructs the matching
 * BindingImpl. getLayoutId maps a tag back to a layout id, and convertBrIdToString maps a variable
 * id to its name. collectDependencies lists other modules' mappers, which cover layouts this one
 * returns null for.
 */
package cz.mitalor.feature.chooser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.chooser.databinding.FragmentDialogChooseProductBindingImpl;
import cz.mitalor.feature.chooser.databinding.ItemAaItemColorProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 keeps the
   * meaning that the layout is not in this table.
   */
  private static final int LAYOUT_FRAGMENTDIALOGCHOOSEPRODUCT = 1;

  private static final int LAYOUT_ITEMAAITEMCOLORPRODUCT = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_choose_product, LAYOUT_FRAGMENTDIALOGCHOOSEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aa_item_color_product, LAYOUT_ITEMAAITEMCOLORPRODUCT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id outside the table reads as 0, skips this block, and ends in the null return
    // below.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every bound layout root must carry a tag; an untagged view fails here before any
      // layout-specific check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDIALOGCHOOSEPRODUCT: {
          // The tag must equal this exact string, which InnerLayoutIdLookup also maps back to this
          // layout; any other tag is rejected, and the message includes the received value.
          if ("layout/fragment_dialog_choose_product_0".equals(tag)) {
            return new FragmentDialogChooseProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_choose_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAAITEMCOLORPRODUCT: {
          if ("layout/item_aa_item_color_product_0".equals(tag)) {
            return new ItemAaItemColorProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aa_item_color_product is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here is built from several root views, so after the first view's tag is checked
    // this method returns null in every case.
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
    // HashMap.get yields null for an unknown tag, which is reported as 0, the same not-found value
    // used for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 21.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.aa.saved_products.DataBinderMapperImpl());
    result.add(new cz.mitalor.feature.item.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Names are indexed 0 to 21 in alphabetical order, giving 22 entries to match the initial
     * capacity.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bellHighlighted");
      sKeys.put(2, "colorProductItemsAdapter");
      sKeys.put(3, "footerViewModel");
      sKeys.put(4, "icon");
      sKeys.put(5, "isSelected");
      sKeys.put(6, "onAddToBagClick");
      sKeys.put(7, "onClick");
      sKeys.put(8, "onNotificationBellClicked");
      sKeys.put(9, "onSecondActionClick");
      sKeys.put(10, "onTryAgainClicked");
      sKeys.put(11, "product");
      sKeys.put(12, "secondActionText");
      sKeys.put(13, "selectable");
      sKeys.put(14, "shouldShowSecondAction");
      sKeys.put(15, "showAddToBasket");
      sKeys.put(16, "showBasePrice");
      sKeys.put(17, "showDiscountBadge");
      sKeys.put(18, "text");
      sKeys.put(19, "viewHolder");
      sKeys.put(20, "viewModel");
      sKeys.put(21, "visibleOrGone");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root tags accepted by getDataBinder, so getLayoutId and getDataBinder
     * agree on which tag belongs to which layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_dialog_choose_product_0", R.layout.fragment_dialog_choose_product);
      sKeys.put("layout/item_aa_item_color_product_0", R.layout.item_aa_item_color_product);
    }
  }
}
