/*
 * Builds the three navigation actions leaving the login screen. toJoiningfee carries no arguments.
 * ToSetPassword requires a username and isChangingOneTimePassword and may add isFromAA, while
 * ToForgotPassword starts empty and takes an optional username and isFromAA. Both
 * argument-carrying classes keep their values in a name-keyed map that setters fill and
 * getArguments copies into a new Bundle next to the action id. Their equals and hashCode cover
 * every argument plus the action id.
 */
package cz.mitalor.feature.initial.screens.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cz.mitalor.feature.initial.screens.R;

import java.util.HashMap;

public class LoginFragmentDirections {
  @NonNull
  public static ToSetPassword toSetPassword(@NonNull String username,
      boolean isChangingOneTimePassword) {
    // The static factory only forwards to the constructor, so the null check on username applies
    // here too.
    return new ToSetPassword(username, isChangingOneTimePassword);
  }

  @NonNull
  public static NavDirections toJoiningfee() {
    // No arguments travel with this action; ActionOnlyNavDirections supplies only the id.
    return new ActionOnlyNavDirections(R.id.to_joiningfee);
  }

  @NonNull
  public static ToForgotPassword toForgotPassword() {
    // Starts with an empty map, so both arguments take the getArguments fallbacks unless a setter
    // runs.
    return new ToForgotPassword();
  }

  public static class ToSetPassword implements NavDirections {
    public final HashMap values = new HashMap();

    public ToSetPassword(@NonNull String username, boolean isChangingOneTimePassword) {
      // Same rule as setUsername: a null username throws IllegalArgumentException, so the map's
      // username is never null.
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
     * isFromAA is optional for this action: it is absent until set and read as false by
     * getIsFromAA and getArguments.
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
      // The required keys need no fallback because the constructor stores both before any caller
      // can reach this method.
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
        // For example, toSetPassword("a", false) alone gives {username=a,
        // isChangingOneTimePassword=false, isFromAA=false}.
        __result.putBoolean("isFromAA", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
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
      // Testing presence first keeps the unboxing from running on a missing entry, which yields
      // false.
      return values.containsKey("isFromAA") && (boolean) values.get("isFromAA");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Because of the getClass test, this ToSetPassword never equals the one in
      // ForgottenPasswordFragmentDirections, even with identical arguments and the same action id.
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
      // A direction with isFromAA never set differs from one set to false, though getIsFromAA
      // returns false for both.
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

  /**
   * Action whose arguments are both optional; setters add them to an initially empty map.
   */
  public static class ToForgotPassword implements NavDirections {
    public final HashMap values = new HashMap();

    public ToForgotPassword() {
    }

    @NonNull
    public ToForgotPassword setUsername(@Nullable String username) {
      // Null is accepted here, unlike in ToSetPassword, and is stored as a present key.
      this.values.put("username", username);
      return this;
    }

    @NonNull
    public ToForgotPassword setIsFromAA(boolean isFromAA) {
      this.values.put("isFromAA", isFromAA);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Both keys are always written, so the Bundle carries them even when no setter ran; they are
      // the keys that ForgottenPasswordFragmentArgs.fromBundle reads.
      Bundle __result = new Bundle();
      if (values.containsKey("username")) {
        String username = (String) values.get("username");
        __result.putString("username", username);
      } else {
        // An unset username goes out as null, and ForgottenPasswordFragmentArgs reads that back as
        // username null too.
        __result.putString("username", null);
      }
      if (values.containsKey("isFromAA")) {
        boolean isFromAA = (boolean) values.get("isFromAA");
        __result.putBoolean("isFromAA", isFromAA);
      } else {
        __result.putBoolean("isFromAA", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_forgot_password;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUsername() {
      return (String) values.get("username");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAA() {
      // Same presence-then-unbox pattern: an unset flag reads as false.
      return values.containsKey("isFromAA") && (boolean) values.get("isFromAA");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToForgotPassword that = (ToForgotPassword) object;
      // Presence is compared first: a fresh ToForgotPassword and one given setUsername(null)
      // differ, though getUsername returns null for both.
      if (values.containsKey("username") != that.values.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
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
      result = 31 * result + (getIsFromAA() ? 1 : 0);
      // With no setters run, so username is null and the flag false, this gives
      // 31*(31*(31*1+0)+0)+id, which is 29791 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToForgotPassword(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", isFromAA=" + getIsFromAA()
          + "}";
    }
  }
}
