/*
 * Supplies three argument-free navigation actions, to mode choice, onboarding and login; each call
 * returns a new ActionOnlyNavDirections wrapping only a fixed action resource id, so no arguments
 * are sent from here.
 */
package cz.mitalor.feature.initial.screens.presentation.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cz.mitalor.feature.initial.screens.R;

public class MarketSelectionFragmentDirections {
  @NonNull
  public static NavDirections toChooseMode() {
    return new ActionOnlyNavDirections(R.id.to_choose_mode);
  }

  @NonNull
  public static NavDirections toOnboarding() {
    return new ActionOnlyNavDirections(R.id.to_onboarding);
  }

  @NonNull
  public static NavDirections toLogin() {
    return new ActionOnlyNavDirections(R.id.to_login);
  }
}
