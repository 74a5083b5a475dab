/*
 * Holds the current and minimal version strings that PreferencesManager.setVersions stores and
 * getVersions rebuilds.
 */
package cz.mitalor.oriflamebrowser.model.AvailableVersionSubclasses;

public class ClassValues {
    public String current;
    public String minimal;
}
