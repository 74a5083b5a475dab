/*
 * Outer wrapper whose only field, Versions, holds the last-update text and the version pair.
 */
package cz.mitalor.oriflamebrowser.model.AvailableVersionSubclasses;

public class ClassItems {
    public ClassVersions Versions;
}
