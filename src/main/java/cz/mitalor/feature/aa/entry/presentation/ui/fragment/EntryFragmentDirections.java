/*
 * Builds argument-free navigation actions that leave the entry screen, one toward main and one
 * toward onboarding, each wrapping a single action id.
 */
package cz.mitalor.feature.aa.entry.presentation.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cz.mitalor.app.R;

public class EntryFragmentDirections {
  @NonNull
  public static NavDirections toMain() {
    // to_main is read from the app module's R, while to_onboarding comes from this feature
    // module's own R.
    return new ActionOnlyNavDirections(R.id.to_main);
  }

  @NonNull
  public static NavDirections toOnboarding() {
    return new ActionOnlyNavDirections(cz.mitalor.feature.aa.entry.R.id.to_onboarding);
  }
}
