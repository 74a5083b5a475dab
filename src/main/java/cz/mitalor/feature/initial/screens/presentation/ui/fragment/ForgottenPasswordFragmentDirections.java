/*
 * Builds the navigation action from this screen to the set-password screen. ToSetPassword keeps
 * its arguments in a name-keyed map: the constructor stores the required username and
 * isChangingOneTimePassword, and setters replace them or add the optional isFromAA flag.
 * getArguments turns the map into the Bundle that travels with the action id. equals and hashCode
 * cover all three arguments and the action id.
 */
package cz.mitalor.feature.initial.screens.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cz.mitalor.feature.initial.screens.R;

import java.util.HashMap;

public class ForgottenPasswordFragmentDirections {
  @NonNull
  public static ToSetPassword toSetPassword(@NonNull String username,
      boolean isChangingOneTimePassword) {
    return new ToSetPassword(username, isChangingOneTimePassword);
  }

  public static class ToSetPassword implements NavDirections {
    /**
     * Holds "username" (never null) and "isChangingOneTimePassword", plus "isFromAA" only once
     * setIsFromAA has run.
     */
    public final HashMap values = new HashMap();

    public ToSetPassword(@NonNull String username, boolean isChangingOneTimePassword) {
      // Both this constructor and setUsername reject null, so the username entry never holds null.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.values.put("username", username);
      this.values.put("isChangingOneTimePassword", isChangingOneTimePassword);
    }

    @NonNull
    public ToSetPassword setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.values.put("username", username);
      return this;
    }

    @NonNull
    public ToSetPassword setIsChangingOneTimePassword(boolean isChangingOneTimePassword) {
      this.values.put("isChangingOneTimePassword", isChangingOneTimePassword);
      return this;
    }

    /**
     * Until this runs the key is absent, and both getIsFromAA and getArguments fall back to false.
     */
    @NonNull
    public ToSetPassword setIsFromAA(boolean isFromAA) {
      this.values.put("isFromAA", isFromAA);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // There is no fallback branch for the two required keys because the constructor always
      // stores them.
      if (values.containsKey("username")) {
        String username = (String) values.get("username");
        __result.putString("username", username);
      }
      if (values.containsKey("isChangingOneTimePassword")) {
        boolean isChangingOneTimePassword = (boolean) values.get("isChangingOneTimePassword");
        __result.putBoolean("isChangingOneTimePassword", isChangingOneTimePassword);
      }
      if (values.containsKey("isFromAA")) {
        boolean isFromAA = (boolean) values.get("isFromAA");
        __result.putBoolean("isFromAA", isFromAA);
      } else {
        // The optional flag is always written: toSetPassword("a", true) with no setIsFromAA call
        // yields {username=a, isChangingOneTimePassword=true, isFromAA=false}.
        __result.putBoolean("isFromAA", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action; by the NavDirections contract it is used together with the
      // Bundle from getArguments.
      return R.id.to_set_password;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) values.get("username");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsChangingOneTimePassword() {
      return (boolean) values.get("isChangingOneTimePassword");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAA() {
      // Short-circuits to false when the flag was never set, matching the default that
      // getArguments writes.
      return values.containsKey("isFromAA") && (boolean) values.get("isFromAA");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Because of the getClass test, a ToSetPassword from another directions class never equals
      // this one, even with the same arguments and action id.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSetPassword that = (ToSetPassword) object;
      if (values.containsKey("username") != that.values.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (values.containsKey("isChangingOneTimePassword") != that.values.containsKey("isChangingOneTimePassword")) {
        return false;
      }
      if (getIsChangingOneTimePassword() != that.getIsChangingOneTimePassword()) {
        return false;
      }
      // Presence counts: a direction never given the flag differs from one given
      // setIsFromAA(false), though both report false.
      if (values.containsKey("isFromAA") != that.values.containsKey("isFromAA")) {
        return false;
      }
      if (getIsFromAA() != that.getIsFromAA()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getIsChangingOneTimePassword() ? 1 : 0);
      result = 31 * result + (getIsFromAA() ? 1 : 0);
      // The action id enters last, mirroring the final check in equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSetPassword(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", isChangingOneTimePassword=" + getIsChangingOneTimePassword()
          + ", isFromAA=" + getIsFromAA()
          + "}";
    }
  }
}
