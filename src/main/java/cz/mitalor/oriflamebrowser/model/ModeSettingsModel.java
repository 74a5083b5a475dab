/*
 * Top of the mode settings chain: Items, then Settings, then Values with default_mode and
 * mode_selector.
 */
package cz.mitalor.oriflamebrowser.model;

import cz.mitalor.oriflamebrowser.model.ModeSettingsSubclasses.ModeItems;

public class ModeSettingsModel {

    public ModeItems Items;
}
