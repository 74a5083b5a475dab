/*
 * Integer ids for bindable property names, counted from 0 with _all first and the rest in
 * alphabetical order. Binding code passes these ids, for example to setVariable or
 * notifyPropertyChanged, to say which property is meant.
 */
package cz.mitalor.oriflamebrowser.legacy;

/**
 * Ids for bindable properties, in the order of this module's DataBinderMapperImpl.BrIdNames.
 */
public class BR {
  /**
   * _all stands for every property at once, the id that notifyChange reports so that all bindings
   * are evaluated again.
   */
  public static final int _all = 0;

  public static final int bannersAdapter = 1;

  public static final int bellHighlighted = 2;

  public static final int contact = 3;

  public static final int greetings = 4;

  public static final int needHelp = 5;

  public static final int onEmailClick = 6;

  public static final int onNotificationBellClicked = 7;

  public static final int onPhoneClick = 8;

  public static final int onSecondActionClick = 9;

  public static final int onTryAgainClicked = 10;

  public static final int profileModel = 11;

  public static final int rewardShopViewModel = 12;

  public static final int screensViewModel = 13;

  public static final int secondActionText = 14;

  public static final int shouldShowSecondAction = 15;

  public static final int viewHolder = 16;

  public static final int viewModel = 17;

  public static final int visibleOrGone = 18;
}
