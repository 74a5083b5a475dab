/*
 * Describes the one navigation action out of the set-password screen. backToLogin returns a fresh
 * BackToLogin whose setters fill a HashMap. The navigation component then reads getActionId for
 * the destination and getArguments for the Bundle passed to it. equals and hashCode cover both the
 * arguments and the action id.
 */
package cz.mitalor.feature.initial.screens.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import cz.mitalor.feature.initial.screens.R;

import java.util.HashMap;

/**
 * Actions that leave the set-password screen.
 */
public class SetPasswordFragmentDirections {
  @NonNull
  public static BackToLogin backToLogin() {
    return new BackToLogin();
  }

  /**
   * Both arguments are optional: username falls back to null and isFromAA to false in
   * getArguments.
   */
  public static class BackToLogin implements NavDirections {
    public final HashMap values = new HashMap();

    public BackToLogin() {
    }

    @NonNull
    public BackToLogin setUsername(@Nullable String username) {
      // A null is stored as a present key with a null value, which still counts as set in equals.
      this.values.put("username", username);
      return this;
    }

    @NonNull
    public BackToLogin setIsFromAA(boolean isFromAA) {
      this.values.put("isFromAA", isFromAA);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both branches write the username key, so the receiving side always finds it in the Bundle,
      // possibly holding null.
      if (values.containsKey("username")) {
        String username = (String) values.get("username");
        __result.putString("username", username);
      } else {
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
      return R.id.back_to_login;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUsername() {
      return (String) values.get("username");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAA() {
      // The containsKey guard keeps this from unboxing null, so an unset flag reads as false.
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
      BackToLogin that = (BackToLogin) object;
      // setUsername(null) and never calling setUsername produce the same Bundle, yet they compare
      // unequal here because key presence differs.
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
      // The action id is hashed as well, matching the action id check in equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "BackToLogin(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", isFromAA=" + getIsFromAA()
          + "}";
    }
  }
}
