/*
 * Holds one public preferredUsername value, read back through a getter whose name uses snake case
 * instead of the field's camel case.
 */
package cz.mitalor.oriflamebrowser.legacy.model;

public class IdentityAccessToken {

    public String preferredUsername;

    public IdentityAccessToken() {
    }

    public String getPreferred_username() {
        return preferredUsername;
    }
}
