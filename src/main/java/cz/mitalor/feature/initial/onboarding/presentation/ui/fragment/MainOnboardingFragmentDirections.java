/*
 * Supplies the navigation action from onboarding to login as a NavDirections carrying only the
 * action id R.id.to_login and no arguments.
 */
package cz.mitalor.feature.initial.onboarding.presentation.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cz.mitalor.feature.initial.screens.R;

public class MainOnboardingFragmentDirections {
  @NonNull
  public static NavDirections toLogin() {
    return new ActionOnlyNavDirections(R.id.to_login);
  }
}
