/*
 * Constant ids, numbered densely from 0 to 69 and sorted by name, that binding classes pass to
 * calls such as setVariable and notifyPropertyChanged instead of property-name strings.
 * DataBinderMapperImpl.BrIds maps every number back to the same name, so the two lists have to
 * agree entry for entry: same name, same number, no gaps. Layouts and view models of several
 * screens share this one id space, which is why a single module's class carries names from many
 * screens.
 */
package cz.mitalor.feature.aa.catalogue;

/**
 * Integer ids for bindable properties and layout variables in this module, in the shape of the
 * other modules' BR classes. Id 0 means all properties of the source changed.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Each value is the name's position in the sorted list. BrIds stores the same pairing, so, for
   * example, 31 maps back to model and 68 maps back to viewModel.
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

  public static final int cataloguePagesAdapter = 14;

  public static final int circlesAdapter = 15;

  public static final int colorProductItemsAdapter = 16;

  public static final int conceptItemsAdapter = 17;

  public static final int conceptPairItemsAdapter = 18;

  public static final int conceptsAdapter = 19;

  public static final int currentQuery = 20;

  public static final int editProfileViewModel = 21;

  public static final int followUsViewModel = 22;

  public static final int footerViewModel = 23;

  public static final int fragmentViewModel = 24;

  public static final int icon = 25;

  public static final int isSelected = 26;

  public static final int leaveViewModel = 27;

  public static final int listsAdapter = 28;

  public static final int mainButtonsViewModel = 29;

  public static final int marketAdapter = 30;

  public static final int model = 31;

  public static final int myPageBeautyPointsKPIViewModel = 32;

  public static final int needHelpRowViewModel = 33;

  public static final int needHelpViewModel = 34;

  public static final int notificationAdapter = 35;

  public static final int novageViewModel = 36;

  public static final int onAddToBagClick = 37;

  public static final int onBrandClicked = 38;

  public static final int onClick = 39;

  public static final int onLinkClick = 40;

  public static final int onNotificationBellClicked = 41;

  public static final int onSecondActionClick = 42;

  public static final int onTryAgainClicked = 43;

  public static final int pbsEnabled = 44;

  public static final int periodProgressViewModel = 45;

  public static final int photoUrl = 46;

  public static final int product = 47;

  public static final int profileModel = 48;

  public static final int profileViewModel = 49;

  public static final int queriesAdapter = 50;

  public static final int registerViewModel = 51;

  public static final int rewardShopViewModel = 52;

  public static final int secondActionText = 53;

  public static final int selectModeViewModel = 54;

  public static final int selectable = 55;

  public static final int shouldShowSecondAction = 56;

  public static final int showAddToBasket = 57;

  public static final int showBasePrice = 58;

  public static final int showDiscountBadge = 59;

  public static final int signInViewModel = 60;

  public static final int signoutRowViewModel = 61;

  public static final int stickyBannerModel = 62;

  public static final int tabsPagerAdapter = 63;

  public static final int text = 64;

  public static final int titleText = 65;

  public static final int topBarViewModel = 66;

  public static final int viewHolder = 67;

  public static final int viewModel = 68;

  /**
   * This is the highest id. BrIds is created with capacity 70, so ids 0 through 69 fit without the
   * SparseArray growing.
   */
  public static final int visibleOrGone = 69;
}
