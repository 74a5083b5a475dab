/*
 * Constant ids of bindable properties; BaseActivity passes viewModel, id 1, to setVariable when
 * binding its layout.
 */
package cz.mitalor.oriflamebrowser;

/**
 * Ids for bindable properties, in the order of this module's DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  /**
   * Id 0 is the wildcard: notifying it signals that every bindable property may have changed.
   */
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int position = 2;

  public static final int screensViewModel = 3;
}
