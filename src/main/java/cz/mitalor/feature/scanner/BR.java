/*
 * Gives each bindable property name a fixed int id, numbered 1 to 20 in alphabetical order of the
 * names, with 0 kept for _all. Bindings receive these ids in setVariable and notifyPropertyChanged
 * to tell which property is meant.
 */
package cz.mitalor.feature.scanner;

/**
 * Ids for bindable properties, in the order of this module's DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  /**
   * Id 0 is the wildcard: notifying it signals that every bindable property may have changed.
   */
  public static final int _all = 0;

  public static final int bellHighlighted = 1;

  public static final int brandModel = 2;

  public static final int circlesAdapter = 3;

  public static final int isSelected = 4;

  public static final int onBrandClicked = 5;

  public static final int onChangeQuantityClick = 6;

  public static final int onClick = 7;

  public static final int onNotificationBellClicked = 8;

  public static final int onSecondActionClick = 9;

  public static final int onTryAgainClicked = 10;

  public static final int product = 11;

  public static final int secondActionText = 12;

  public static final int selectable = 13;

  public static final int shouldShowSecondAction = 14;

  public static final int showBasePrice = 15;

  public static final int showDiscountBadge = 16;

  public static final int showQuantity = 17;

  public static final int viewHolder = 18;

  /**
   * A binding whose setVariable compares against this id takes the passed object as its view
   * model. With any other id it returns false.
   */
  public static final int viewModel = 19;

  public static final int visibleOrGone = 20;
}
