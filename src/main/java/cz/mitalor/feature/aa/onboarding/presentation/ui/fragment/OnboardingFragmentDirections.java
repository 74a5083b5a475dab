/*
 * Gives the argument-free navigation action from the onboarding screen to R.id.to_main.
 */
package cz.mitalor.feature.aa.onboarding.presentation.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cz.mitalor.app.R;

public class OnboardingFragmentDirections {
  @NonNull
  public static NavDirections toMain() {
    return new ActionOnlyNavDirections(R.id.to_main);
  }
}
