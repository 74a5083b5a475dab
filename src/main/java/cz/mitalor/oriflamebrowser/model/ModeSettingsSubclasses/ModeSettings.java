/*
 * Wraps the ModeValues object as the Values field of a ModeItems entry.
 */
package cz.mitalor.oriflamebrowser.model.ModeSettingsSubclasses;

public class ModeSettings {

    public ModeValues Values;
}
