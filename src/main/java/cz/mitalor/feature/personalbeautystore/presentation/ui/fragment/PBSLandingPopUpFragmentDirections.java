/*
 * Supplies the single to_pbs_detail navigation action; it carries no arguments, so
 * ActionOnlyNavDirections holds just the action id and an empty argument bundle.
 */
package cz.mitalor.feature.personalbeautystore.presentation.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cz.mitalor.feature.personalbeautystore.R;

public class PBSLandingPopUpFragmentDirections {
  @NonNull
  public static NavDirections toPbsDetail() {
    return new ActionOnlyNavDirections(R.id.to_pbs_detail);
  }
}
