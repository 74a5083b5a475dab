/*
 * Turns an inflated view of one of five catalogue layouts into its binding object, and first
 * checks that the view's root tag names that same layout. layoutCodes maps a resource id to a
 * small case number that drives the switch in getDataBinder. LayoutIds maps tag strings back to
 * resource ids for getLayoutId, and BrIds maps binding ids back to names for convertBrIdToString.
 * The tag strings appear in two places, the switch and LayoutIds, and must stay identical in both.
 */
package cz.mitalor.feature.aa.catalogue;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.catalogue.databinding.FragmentCatalogueAaCatalogueBindingImpl;
import cz.mitalor.feature.aa.catalogue.databinding.FragmentCatalogueAaPageDetailBindingImpl;
import cz.mitalor.feature.aa.catalogue.databinding.ItemCataloguePageAaCatalogueBindingImpl;
import cz.mitalor.feature.aa.catalogue.databinding.ItemCataloguePageAaCatalogueSkeletonBindingImpl;
import cz.mitalor.feature.aa.catalogue.databinding.ItemCataloguePageActionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to binding classes. A layout it does not know gives null,
 * and the mappers from collectDependencies cover the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The case numbers run from 1 to 5 because SparseIntArray.get returns 0 for a missing key. That
   * leaves 0 free to mean a layout that is not in this table.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(5);

  static {
    layoutCodes.put(R.layout.fragment_catalogue_aa_catalogue, 1);
    layoutCodes.put(R.layout.fragment_catalogue_aa_page_detail, 2);
    layoutCodes.put(R.layout.item_catalogue_page_aa_catalogue, 3);
    layoutCodes.put(R.layout.item_catalogue_page_aa_catalogue_skeleton, 4);
    layoutCodes.put(R.layout.item_catalogue_page_action, 5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId) {
    // Example: R.layout.item_catalogue_page_action gives 5, which selects the last case below. A
    // layout from another module gives 0 and skips straight to the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch. A known layout whose root has no tag therefore fails
      // with a RuntimeException, not with the IllegalArgumentException that names the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1:{
          // The tag must equal the layout's name with the _0 suffix, exactly the string LayoutIds
          // maps back to this resource id. A view inflated from some other layout but passed under
          // this id throws here instead of getting a binding with the wrong field set.
          if ("layout/fragment_catalogue_aa_catalogue_0".equals(tag)) {
            return new FragmentCatalogueAaCatalogueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalogue_aa_catalogue is invalid. Received: " + tag);
        }
        case  2:{
          if ("layout/fragment_catalogue_aa_page_detail_0".equals(tag)) {
            return new FragmentCatalogueAaPageDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalogue_aa_page_detail is invalid. Received: " + tag);
        }
        case  3:{
          if ("layout/item_catalogue_page_aa_catalogue_0".equals(tag)) {
            return new ItemCataloguePageAaCatalogueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_catalogue_page_aa_catalogue is invalid. Received: " + tag);
        }
        case  4:{
          if ("layout/item_catalogue_page_aa_catalogue_skeleton_0".equals(tag)) {
            return new ItemCataloguePageAaCatalogueSkeletonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_catalogue_page_aa_catalogue_skeleton is invalid. Received: " + tag);
        }
        case  5:{
          if ("layout/item_catalogue_page_action_0".equals(tag)) {
            return new ItemCataloguePageActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_catalogue_page_action is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array returns null before any lookup happens.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutIndex = 0;
    int localizedLayoutId = layoutCodes.get(layoutId);
    // For a known layout only the first view's tag is checked. No case here builds a binding, so
    // this overload returns null for every input it does not reject.
    if (localizedLayoutId > 0) {
      if(views[localizedLayoutIndex].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same no-layout value that layoutCodes uses.
    // Example: layout/item_catalogue_page_action_0 gives R.layout.item_catalogue_page_action.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutNameIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0..69, so callers can receive null here.
    String tmpVal = BrIds.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, and its capacity of 3 matches the three mappers added
    // below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
    return result;
  }

  static class LayoutIds {
    /**
     * The keys must stay identical to the tag strings compared in getDataBinder. A key that drifts
     * from them makes getLayoutId return 0 for the real tag.
     */
    private static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(5);

    static {
      layoutNameIds.put("layout/fragment_catalogue_aa_catalogue_0", R.layout.fragment_catalogue_aa_catalogue);
      layoutNameIds.put("layout/fragment_catalogue_aa_page_detail_0", R.layout.fragment_catalogue_aa_page_detail);
      layoutNameIds.put("layout/item_catalogue_page_aa_catalogue_0", R.layout.item_catalogue_page_aa_catalogue);
      layoutNameIds.put("layout/item_catalogue_page_aa_catalogue_skeleton_0", R.layout.item_catalogue_page_aa_catalogue_skeleton);
      layoutNameIds.put("layout/item_catalogue_page_action_0", R.layout.item_catalogue_page_action);
    }
  }

  static class BrIds {
    /**
     * The entries mirror the BR constants one for one; for example, convertBrIdToString(31)
     * returns model.
     */
    private static final SparseArray<String> brIdNames = new SparseArray<String>(70);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "adapter");
      brIdNames.put(2, "alertViewModel");
      brIdNames.put(3, "appSuiteRowViewModel");
      brIdNames.put(4, "appSuiteViewModel");
      brIdNames.put(5, "bannerViewModel");
      brIdNames.put(6, "beautyPointsKPIViewModel");
      brIdNames.put(7, "bellHighlighted");
      brIdNames.put(8, "benefitBannerViewModel");
      brIdNames.put(9, "bpProfileViewModel");
      brIdNames.put(10, "brandDetailAdapter");
      brIdNames.put(11, "brandItemsAdapter");
      brIdNames.put(12, "brandModel");
      brIdNames.put(13, "canNavigateUp");
      brIdNames.put(14, "cataloguePagesAdapter");
      brIdNames.put(15, "circlesAdapter");
      brIdNames.put(16, "colorProductItemsAdapter");
      brIdNames.put(17, "conceptItemsAdapter");
      brIdNames.put(18, "conceptPairItemsAdapter");
      brIdNames.put(19, "conceptsAdapter");
      brIdNames.put(20, "currentQuery");
      brIdNames.put(21, "editProfileViewModel");
      brIdNames.put(22, "followUsViewModel");
      brIdNames.put(23, "footerViewModel");
      brIdNames.put(24, "fragmentViewModel");
      brIdNames.put(25, "icon");
      brIdNames.put(26, "isSelected");
      brIdNames.put(27, "leaveViewModel");
      brIdNames.put(28, "listsAdapter");
      brIdNames.put(29, "mainButtonsViewModel");
      brIdNames.put(30, "marketAdapter");
      brIdNames.put(31, "model");
      brIdNames.put(32, "myPageBeautyPointsKPIViewModel");
      brIdNames.put(33, "needHelpRowViewModel");
      brIdNames.put(34, "needHelpViewModel");
      brIdNames.put(35, "notificationAdapter");
      brIdNames.put(36, "novageViewModel");
      brIdNames.put(37, "onAddToBagClick");
      brIdNames.put(38, "onBrandClicked");
      brIdNames.put(39, "onClick");
      brIdNames.put(40, "onLinkClick");
      brIdNames.put(41, "onNotificationBellClicked");
      brIdNames.put(42, "onSecondActionClick");
      brIdNames.put(43, "onTryAgainClicked");
      brIdNames.put(44, "pbsEnabled");
      brIdNames.put(45, "periodProgressViewModel");
      brIdNames.put(46, "photoUrl");
      brIdNames.put(47, "product");
      brIdNames.put(48, "profileModel");
      brIdNames.put(49, "profileViewModel");
      brIdNames.put(50, "queriesAdapter");
      brIdNames.put(51, "registerViewModel");
      brIdNames.put(52, "rewardShopViewModel");
      brIdNames.put(53, "secondActionText");
      brIdNames.put(54, "selectModeViewModel");
      brIdNames.put(55, "selectable");
      brIdNames.put(56, "shouldShowSecondAction");
      brIdNames.put(57, "showAddToBasket");
      brIdNames.put(58, "showBasePrice");
      brIdNames.put(59, "showDiscountBadge");
      brIdNames.put(60, "signInViewModel");
      brIdNames.put(61, "signoutRowViewModel");
      brIdNames.put(62, "stickyBannerModel");
      brIdNames.put(63, "tabsPagerAdapter");
      brIdNames.put(64, "text");
      brIdNames.put(65, "titleText");
      brIdNames.put(66, "topBarViewModel");
      brIdNames.put(67, "viewHolder");
      brIdNames.put(68, "viewModel");
      brIdNames.put(69, "visibleOrGone");
    }
  }
}
