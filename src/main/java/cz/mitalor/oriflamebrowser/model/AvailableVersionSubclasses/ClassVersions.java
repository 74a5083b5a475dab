/*
 * Pairs a LastUpdated string with the ClassValues version pair, and is nested under ClassItems.
 */
package cz.mitalor.oriflamebrowser.model.AvailableVersionSubclasses;

public class ClassVersions {
    public String LastUpdated;
    public ClassValues Values;
}
