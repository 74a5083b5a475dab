/*
 * Maps the layouts of this module to their binding classes for Android data binding. A layout
 * resource id is first turned into a local number from 1 to 18 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the expected tag string before it builds
 * the matching BindingImpl. InnerLayoutIdLookup serves the reverse direction, from a tag to a
 * resource id, and InnerBrLookup turns a local variable number back into its name. Layouts of
 * other modules are left to the mappers listed by collectDependencies, and for them the lookups
 * here return null or 0.
 */
package cz.mitalor.presentation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.presentation.databinding.CustomLayoutPlayerViewBindingImpl;
import cz.mitalor.presentation.databinding.FragmentFeedbackDialogBindingImpl;
import cz.mitalor.presentation.databinding.ItemAaItemResultCountBindingImpl;
import cz.mitalor.presentation.databinding.TopBarViewNotificationBellBindingImpl;
import cz.mitalor.presentation.databinding.ViewAaLoadingPageBindingImpl;
import cz.mitalor.presentation.databinding.ViewAnimatedButtonBindingImpl;
import cz.mitalor.presentation.databinding.ViewBadgeBagCountBindingImpl;
import cz.mitalor.presentation.databinding.ViewBenefitBannerBindingImpl;
import cz.mitalor.presentation.databinding.ViewBlackTextPasswordInputLayoutBindingImpl;
import cz.mitalor.presentation.databinding.ViewErrorPageBindingImpl;
import cz.mitalor.presentation.databinding.ViewFollowUsBindingImpl;
import cz.mitalor.presentation.databinding.ViewFooterBindingImpl;
import cz.mitalor.presentation.databinding.ViewItemSecondaryRowBindingImpl;
import cz.mitalor.presentation.databinding.ViewNeedhelpBindingImpl;
import cz.mitalor.presentation.databinding.ViewOaLoadingPageBindingImpl;
import cz.mitalor.presentation.databinding.ViewOaLoadingSolidPageBindingImpl;
import cz.mitalor.presentation.databinding.ViewTextInputLayoutBindingImpl;
import cz.mitalor.presentation.databinding.ViewTextPasswordInputLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder reads 0 as "not one of this mapper's layouts", so no layout may use 0.
   */
  private static final int LAYOUT_CUSTOMLAYOUTPLAYERVIEW = 1;

  private static final int LAYOUT_FRAGMENTFEEDBACKDIALOG = 2;

  private static final int LAYOUT_ITEMAAITEMRESULTCOUNT = 3;

  private static final int LAYOUT_TOPBARVIEWNOTIFICATIONBELL = 4;

  private static final int LAYOUT_VIEWAALOADINGPAGE = 5;

  private static final int LAYOUT_VIEWANIMATEDBUTTON = 6;

  private static final int LAYOUT_VIEWBADGEBAGCOUNT = 7;

  private static final int LAYOUT_VIEWBENEFITBANNER = 8;

  private static final int LAYOUT_VIEWBLACKTEXTPASSWORDINPUTLAYOUT = 9;

  private static final int LAYOUT_VIEWERRORPAGE = 10;

  private static final int LAYOUT_VIEWFOLLOWUS = 11;

  private static final int LAYOUT_VIEWFOOTER = 12;

  private static final int LAYOUT_VIEWITEMSECONDARYROW = 13;

  private static final int LAYOUT_VIEWNEEDHELP = 14;

  private static final int LAYOUT_VIEWOALOADINGPAGE = 15;

  private static final int LAYOUT_VIEWOALOADINGSOLIDPAGE = 16;

  private static final int LAYOUT_VIEWTEXTINPUTLAYOUT = 17;

  private static final int LAYOUT_VIEWTEXTPASSWORDINPUTLAYOUT = 18;

  /**
   * Read by both getDataBinder overloads to decide whether a layout id belongs here; sized for its
   * 18 entries, one per LAYOUT_ constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each layout must be registered here, in InnerLayoutIdLookup and in the switch of
    // getDataBinder; a layout missing here makes getDataBinder return null even when a switch case
    // exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_layout_player_view, LAYOUT_CUSTOMLAYOUTPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_dialog, LAYOUT_FRAGMENTFEEDBACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aa_item_result_count, LAYOUT_ITEMAAITEMRESULTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_view_notification_bell, LAYOUT_TOPBARVIEWNOTIFICATIONBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_aa_loading_page, LAYOUT_VIEWAALOADINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_animated_button, LAYOUT_VIEWANIMATEDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_badge_bag_count, LAYOUT_VIEWBADGEBAGCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_benefit_banner, LAYOUT_VIEWBENEFITBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_black_text_password_input_layout, LAYOUT_VIEWBLACKTEXTPASSWORDINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_page, LAYOUT_VIEWERRORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_follow_us, LAYOUT_VIEWFOLLOWUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_footer, LAYOUT_VIEWFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_secondary_row, LAYOUT_VIEWITEMSECONDARYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_needhelp, LAYOUT_VIEWNEEDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oa_loading_page, LAYOUT_VIEWOALOADINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oa_loading_solid_page, LAYOUT_VIEWOALOADINGSOLIDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_input_layout, LAYOUT_VIEWTEXTINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_password_input_layout, LAYOUT_VIEWTEXTPASSWORDINPUTLAYOUT);
  }

  /**
   * Lists four other mappers, including the androidx baseAdapters one, so that layout ids and tags
   * unknown here can be resolved by them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
    result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
    result.add(new cz.mitalor.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one inflated root view: the layout id must be one of the 18 here, and the view's tag
   * must be exactly that layout's tag string. For example, R.layout.view_footer gives local number
   * 12, and a root tag of layout/view_footer_0 yields a new ViewFooterBindingImpl; any other tag
   * throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 when layoutId is not registered here, including when it belongs to another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, and the binding classes receive that same
      // view.
      final Object tag = view.getTag();
      // A null tag fails with RuntimeException before any comparison, so a root view without its
      // tag never reaches the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case falls through: each one either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMLAYOUTPLAYERVIEW: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // falls to the throw below.
          if ("layout/custom_layout_player_view_0".equals(tag)) {
            return new CustomLayoutPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_layout_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKDIALOG: {
          if ("layout/fragment_feedback_dialog_0".equals(tag)) {
            return new FragmentFeedbackDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAAITEMRESULTCOUNT: {
          if ("layout/item_aa_item_result_count_0".equals(tag)) {
            return new ItemAaItemResultCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aa_item_result_count is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBARVIEWNOTIFICATIONBELL: {
          if ("layout/top_bar_view_notification_bell_0".equals(tag)) {
            return new TopBarViewNotificationBellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar_view_notification_bell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAALOADINGPAGE: {
          if ("layout/view_aa_loading_page_0".equals(tag)) {
            return new ViewAaLoadingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_aa_loading_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWANIMATEDBUTTON: {
          if ("layout/view_animated_button_0".equals(tag)) {
            return new ViewAnimatedButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_animated_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBADGEBAGCOUNT: {
          if ("layout/view_badge_bag_count_0".equals(tag)) {
            return new ViewBadgeBagCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_badge_bag_count is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBENEFITBANNER: {
          if ("layout/view_benefit_banner_0".equals(tag)) {
            return new ViewBenefitBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_benefit_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBLACKTEXTPASSWORDINPUTLAYOUT: {
          if ("layout/view_black_text_password_input_layout_0".equals(tag)) {
            return new ViewBlackTextPasswordInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_black_text_password_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERRORPAGE: {
          if ("layout/view_error_page_0".equals(tag)) {
            return new ViewErrorPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOLLOWUS: {
          if ("layout/view_follow_us_0".equals(tag)) {
            return new ViewFollowUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_follow_us is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOOTER: {
          if ("layout/view_footer_0".equals(tag)) {
            return new ViewFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSECONDARYROW: {
          if ("layout/view_item_secondary_row_0".equals(tag)) {
            return new ViewItemSecondaryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_secondary_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEEDHELP: {
          if ("layout/view_needhelp_0".equals(tag)) {
            return new ViewNeedhelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_needhelp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOALOADINGPAGE: {
          if ("layout/view_oa_loading_page_0".equals(tag)) {
            return new ViewOaLoadingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_oa_loading_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOALOADINGSOLIDPAGE: {
          if ("layout/view_oa_loading_solid_page_0".equals(tag)) {
            return new ViewOaLoadingSolidPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_oa_loading_solid_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTINPUTLAYOUT: {
          if ("layout/view_text_input_layout_0".equals(tag)) {
            return new ViewTextInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_text_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTPASSWORDINPUTLAYOUT: {
          if ("layout/view_text_password_input_layout_0".equals(tag)) {
            return new ViewTextPasswordInputLayoutBindingImpl(component, view);
          }
          // Local number 18 is the last one, so a new layout needs a new constant above 18 and a
          // case here.
          throw new IllegalArgumentException("The tag for view_text_password_input_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, since all 18 local numbers
    // have a case that returns or throws.
    return null;
  }

  /**
   * Reverse of the tag check: maps a root tag string to its R.layout id, and gives 0 for an
   * unknown or null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded, so an unknown tag gives 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * localId uses InnerBrLookup's own numbering, not BR's: 4 gives onNotificationBellClicked, while
   * BR's 4 is appSuiteViewModel, and ids outside 0 to 12 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Multi-root variant: a null or empty array gives null, a registered layout still needs a tagged
   * first view, and after that check it returns null for all 18 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check and return null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names of 13 binding variables, keyed 0 to 12 in ascending name order, with _all at 0.
   */
  public static class InnerBrLookup {
    /**
     * SparseArray.get returns null for a missing key, and convertBrIdToString passes that null on
     * unchanged.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Uses the same 0 for _all as BR, but from 1 on the numbers differ from BR's: text is 9 here
      // and 62 in BR.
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

  /**
   * Maps each of the 18 tag strings that the switch accepts to its R.layout id, so getLayoutId and
   * getDataBinder agree on which tag belongs to which layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Keys must match the literals in getDataBinder character for character; a mismatch makes
      // getLayoutId and getDataBinder disagree for that layout.
      sKeys.put("layout/custom_layout_player_view_0", R.layout.custom_layout_player_view);
      sKeys.put("layout/fragment_feedback_dialog_0", R.layout.fragment_feedback_dialog);
      sKeys.put("layout/item_aa_item_result_count_0", R.layout.item_aa_item_result_count);
      sKeys.put("layout/top_bar_view_notification_bell_0", R.layout.top_bar_view_notification_bell);
      sKeys.put("layout/view_aa_loading_page_0", R.layout.view_aa_loading_page);
      sKeys.put("layout/view_animated_button_0", R.layout.view_animated_button);
      sKeys.put("layout/view_badge_bag_count_0", R.layout.view_badge_bag_count);
      sKeys.put("layout/view_benefit_banner_0", R.layout.view_benefit_banner);
      sKeys.put("layout/view_black_text_password_input_layout_0", R.layout.view_black_text_password_input_layout);
      sKeys.put("layout/view_error_page_0", R.layout.view_error_page);
      sKeys.put("layout/view_follow_us_0", R.layout.view_follow_us);
      sKeys.put("layout/view_footer_0", R.layout.view_footer);
      sKeys.put("layout/view_item_secondary_row_0", R.layout.view_item_secondary_row);
      sKeys.put("layout/view_needhelp_0", R.layout.view_needhelp);
      sKeys.put("layout/view_oa_loading_page_0", R.layout.view_oa_loading_page);
      sKeys.put("layout/view_oa_loading_solid_page_0", R.layout.view_oa_loading_solid_page);
      sKeys.put("layout/view_text_input_layout_0", R.layout.view_text_input_layout);
      sKeys.put("layout/view_text_password_input_layout_0", R.layout.view_text_password_input_layout);
    }
  }
}
