/*
 * Declares an empty class with no fields or methods.
 */
package cz.mitalor.oriflamebrowser;

public class DataBindingInfo {
}
