/*
 * Middle link of the mode settings chain, holding the Settings object between ModeSettingsModel
 * and ModeValues.
 */
package cz.mitalor.oriflamebrowser.model.ModeSettingsSubclasses;

public class ModeItems {
    public ModeSettings Settings;
}
