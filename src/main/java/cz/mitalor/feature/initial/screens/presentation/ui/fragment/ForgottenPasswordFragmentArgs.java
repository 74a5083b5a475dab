/*
 * Holds the forgotten-password screen's two arguments, an optional username and the isFromAA flag,
 * in one untyped map keyed by argument name. The static readers fill that map from a Bundle or
 * SavedStateHandle and write null or false for a missing key. The two writers emit the same keys
 * with the same defaults, so a round trip gives an equal instance. The Builder keeps its own map,
 * which build copies into a new instance.
 */
package cz.mitalor.feature.initial.screens.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ForgottenPasswordFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  public ForgottenPasswordFragmentArgs() {
  }

  public ForgottenPasswordFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so changing argumentsMap afterwards, for example by calling more
    // Builder setters, leaves this instance unchanged.
    this.values.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ForgottenPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ForgottenPasswordFragmentArgs __result = new ForgottenPasswordFragmentArgs();
    // Gives the Bundle this class's loader for any unparcelling it does while the keys below are
    // read.
    bundle.setClassLoader(ForgottenPasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      __result.values.put("username", username);
    } else {
      // A missing username becomes an explicit null entry, so a Bundle without the key and one
      // holding username=null produce equal instances.
      __result.values.put("username", null);
    }
    if (bundle.containsKey("isFromAA")) {
      boolean isFromAA;
      isFromAA = bundle.getBoolean("isFromAA");
      __result.values.put("isFromAA", isFromAA);
    } else {
      // A missing flag is stored as false because getIsFromAA unboxes the map value without a
      // presence check.
      __result.values.put("isFromAA", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ForgottenPasswordFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ForgottenPasswordFragmentArgs __result = new ForgottenPasswordFragmentArgs();
    if (savedStateHandle.contains("username")) {
      String username;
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
    // Both keys are always written, and null or false stand in when the map lacks one: an instance
    // with an empty map gives {username=null, isFromAA=false}.
    Bundle __result = new Bundle();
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
    ForgottenPasswordFragmentArgs that = (ForgottenPasswordFragmentArgs) object;
    // Key presence is compared before values, so a map lacking "username" differs from one holding
    // username=null, although getUsername returns null for both.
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
    // Folds the same two values with the multiplier 31: username null and isFromAA true give
    // 31*(31*1+0)+1 = 962.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getIsFromAA() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ForgottenPasswordFragmentArgs{"
        + "username=" + getUsername()
        + ", isFromAA=" + getIsFromAA()
        + "}";
  }

  /**
   * Mutable staging map: the copy constructor starts from an existing instance's entries, and the
   * no-argument one from an empty map with neither key present.
   */
  public static final class Builder {
    public final HashMap values = new HashMap();

    public Builder(@NonNull ForgottenPasswordFragmentArgs original) {
      this.values.putAll(original.values);
    }

    public Builder() {
    }

    @NonNull
    public ForgottenPasswordFragmentArgs build() {
      // The constructor copies values, so this Builder can be changed and built again without
      // affecting instances already built.
      ForgottenPasswordFragmentArgs result = new ForgottenPasswordFragmentArgs(values);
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
