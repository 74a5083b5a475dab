/*
 * Holds the login screen's arguments, an optional username and the isFromAA flag, in a name-keyed
 * map that the getters, equals, hashCode and toString all read. Instances come from a Bundle or
 * SavedStateHandle through the static readers, which fill a missing key with null or false, or
 * from the Builder, whose map is copied on build. toBundle and toSavedStateHandle write both keys
 * back with the same fallbacks.
 */
package cz.mitalor.feature.initial.screens.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  public LoginFragmentArgs() {
  }

  public LoginFragmentArgs(HashMap argumentsMap) {
    // Entry copy: the new instance does not share argumentsMap, so later edits to the source map
    // are not seen here.
    this.values.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    // Bundle.setClassLoader fixes which loader the Bundle uses if it must unparcel its contents
    // during the reads that follow.
    bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      __result.values.put("username", username);
    } else {
      // Storing null keeps the key present, which matters to equals: a Bundle with neither key
      // reads as username null and isFromAA false, equal to one that held those values explicitly.
      __result.values.put("username", null);
    }
    if (bundle.containsKey("isFromAA")) {
      boolean isFromAA;
      isFromAA = bundle.getBoolean("isFromAA");
      __result.values.put("isFromAA", isFromAA);
    } else {
      __result.values.put("isFromAA", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    if (savedStateHandle.contains("username")) {
      String username;
      // The untyped get result is cast to String by the assignment.
      username = savedStateHandle.get("username");
      __result.values.put("username", username);
    } else {
      __result.values.put("username", null);
    }
    if (savedStateHandle.contains("isFromAA")) {
      boolean isFromAA;
      isFromAA = savedStateHandle.get("isFromAA");
      __result.values.put("isFromAA", isFromAA);
    } else {
      __result.values.put("isFromAA", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUsername() {
    return (String) values.get("username");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromAA() {
    return (boolean) values.get("isFromAA");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key is still written, as null for username and false for isFromAA, so the Bundle
    // always carries both keys.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (values.containsKey("username")) {
      String username = (String) values.get("username");
      __result.set("username", username);
    } else {
      __result.set("username", null);
    }
    if (values.containsKey("isFromAA")) {
      boolean isFromAA = (boolean) values.get("isFromAA");
      __result.set("isFromAA", isFromAA);
    } else {
      __result.set("isFromAA", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LoginFragmentArgs that = (LoginFragmentArgs) object;
    // Presence and value are checked per key: a map without "username" and one holding null
    // compare unequal, though getUsername gives null for both. Instances from the static readers
    // always hold both keys.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seeded with 1 and multiplied by 31 per field: username null and isFromAA false give
    // 31*(31*1+0)+0 = 961.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getIsFromAA() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginFragmentArgs{"
        + "username=" + getUsername()
        + ", isFromAA=" + getIsFromAA()
        + "}";
  }

  /**
   * Collects arguments in its own map, either copied from an existing instance or empty, until
   * build.
   */
  public static final class Builder {
    public final HashMap values = new HashMap();

    public Builder(@NonNull LoginFragmentArgs original) {
      this.values.putAll(original.values);
    }

    public Builder() {
    }

    @NonNull
    public LoginFragmentArgs build() {
      // The new instance copies values, so reusing the Builder after build leaves the returned
      // instance unchanged.
      LoginFragmentArgs result = new LoginFragmentArgs(values);
      return result;
    }

    @NonNull
    public Builder setUsername(@Nullable String username) {
      this.values.put("username", username);
      return this;
    }

    @NonNull
    public Builder setIsFromAA(boolean isFromAA) {
      this.values.put("isFromAA", isFromAA);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUsername() {
      return (String) values.get("username");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAA() {
      return (boolean) values.get("isFromAA");
    }
  }
}
