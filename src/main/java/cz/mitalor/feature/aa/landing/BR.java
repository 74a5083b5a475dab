/*
 * Assigns each bindable name a fixed int id for data binding in this package. The ids run from 0
 * to 67 in case-sensitive alphabetical order of the names, and scanningEnabled follows at 68.
 * Every field is a compile-time constant, so code that uses one carries the number itself, and a
 * renumbered name only reaches classes that are rebuilt afterwards.
 */
package cz.mitalor.feature.aa.landing;

public class BR {
  /**
   * Id 0 is the data binding library's value for a change to every property of an observable, not
   * to one named property.
   */
  public static final int _all = 0;

  /**
   * Real names start at 1; adapter comes before alertViewModel because 'd' sorts before 'l'.
   */
  public static final int adapter = 1;

  public static final int alertViewModel = 2;

  public static final int appSuiteRowViewModel = 3;

  public static final int appSuiteViewModel = 4;

  public static final int bannerViewModel = 5;

  public static final int beautyPointsKPIViewModel = 6;

  public static final int bellHighlighted = 7;

  public static final int benefitBannerViewModel = 8;

  public static final int bpProfileViewModel = 9;

  public static final int brandDetailAdapter = 10;

  public static final int brandItemsAdapter = 11;

  public static final int brandModel = 12;

  public static final int canNavigateUp = 13;

  public static final int circlesAdapter = 14;

  public static final int colorProductItemsAdapter = 15;

  public static final int conceptItemsAdapter = 16;

  public static final int conceptsAdapter = 17;

  public static final int currentQuery = 18;

  public static final int editProfileViewModel = 19;

  public static final int followUsViewModel = 20;

  public static final int footerViewModel = 21;

  public static final int fragmentViewModel = 22;

  public static final int icon = 23;

  public static final int isSelected = 24;

  public static final int leaveViewModel = 25;

  public static final int listsAdapter = 26;

  public static final int mainButtonsViewModel = 27;

  public static final int marketAdapter = 28;

  public static final int model = 29;

  public static final int myPageBeautyPointsKPIViewModel = 30;

  public static final int needHelpRowViewModel = 31;

  public static final int needHelpViewModel = 32;

  public static final int notificationAdapter = 33;

  public static final int novageViewModel = 34;

  public static final int onAddToBagClick = 35;

  public static final int onBrandClicked = 36;

  public static final int onClick = 37;

  public static final int onLinkClick = 38;

  public static final int onNotificationBellClicked = 39;

  public static final int onSecondActionClick = 40;

  public static final int onTryAgainClicked = 41;

  public static final int pbsEnabled = 42;

  public static final int periodProgressViewModel = 43;

  public static final int photoUrl = 44;

  public static final int product = 45;

  public static final int profileModel = 46;

  public static final int profileViewModel = 47;

  public static final int queriesAdapter = 48;

  public static final int registerViewModel = 49;

  public static final int rewardShopViewModel = 50;

  public static final int secondActionText = 51;

  /**
   * This sorts ahead of selectable because the comparison is case-sensitive: the capital M in
   * selectMode has code 77, below the 97 of the lowercase a in selectable, so this name takes 52
   * and selectable takes 53.
   */
  public static final int selectModeViewModel = 52;

  public static final int selectable = 53;

  public static final int shouldShowSecondAction = 54;

  public static final int showAddToBasket = 55;

  public static final int showBasePrice = 56;

  public static final int showDiscountBadge = 57;

  public static final int signInViewModel = 58;

  public static final int signoutRowViewModel = 59;

  public static final int stickyBannerModel = 60;

  public static final int tabsPagerAdapter = 61;

  public static final int text = 62;

  public static final int titleText = 63;

  public static final int topBarViewModel = 64;

  public static final int viewHolder = 65;

  public static final int viewModel = 66;

  /**
   * This is the last name of the alphabetical run, so that run covers 68 ids, 0 through 67.
   */
  public static final int visibleOrGone = 67;

  /**
   * Added after the alphabetical run, so the ids above stay the same as in the other packages' BR.
   */
  public static final int scanningEnabled = 68;
}
