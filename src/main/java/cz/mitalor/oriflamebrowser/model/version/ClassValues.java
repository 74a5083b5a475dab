/*
 * Pairs two version strings, current and minimal, as plain public fields.
 */
package cz.mitalor.oriflamebrowser.model.version;

public class ClassValues {
  public String current;


  public String minimal;
}
