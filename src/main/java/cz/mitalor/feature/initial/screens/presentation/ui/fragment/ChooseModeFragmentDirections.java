/*
 * Supplies the two argument-free navigation actions leaving this screen, to onboarding and to
 * login, each a new ActionOnlyNavDirections wrapping a fixed action resource id.
 */
package cz.mitalor.feature.initial.screens.presentation.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cz.mitalor.feature.initial.screens.R;

public class ChooseModeFragmentDirections {
  @NonNull
  public static NavDirections toOnboarding() {
    return new ActionOnlyNavDirections(R.id.to_onboarding);
  }

  @NonNull
  public static NavDirections toLogin() {
    return new ActionOnlyNavDirections(R.id.to_login);
  }
}
