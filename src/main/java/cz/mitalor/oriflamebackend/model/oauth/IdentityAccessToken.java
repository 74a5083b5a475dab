/*
 * The field is package-private; outside the package, the getter is the only access.
 */
package cz.mitalor.oriflamebackend.model.oauth;

/**
 * Holds only preferred_username; this class never assigns it itself.
 */
public class IdentityAccessToken {

  String preferred_username;

  public String getPreferred_username() {
    return preferred_username;
  }
}
