/*
 * Leaf of the mode settings chain, holding the default mode and the mode selector as strings.
 */
package cz.mitalor.oriflamebrowser.model.ModeSettingsSubclasses;

public class ModeValues {

    public String default_mode;
    public String mode_selector;
}
