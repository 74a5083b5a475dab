/*
 * Holds the set-password screen's arguments in one untyped HashMap keyed by argument name, with
 * Strings and boxed Booleans as values. fromBundle and fromSavedStateHandle read the map from
 * either source, reject a missing or null required value, and put false when isFromAA is absent.
 * The typed getters cast entries back out of the map. toBundle and toSavedStateHandle write it out
 * again, and equals and hashCode compare by value. Builder edits its own copy of the map and hands
 * a copy to the new instance.
 */
package cz.mitalor.feature.initial.screens.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for the set-password screen. username and isChangingOneTimePassword are required,
 * isFromAA defaults to false.
 */
public class SetPasswordFragmentArgs implements NavArgs {
  /**
   * Instances from fromBundle and fromSavedStateHandle always hold all three keys. The no-arg
   * constructor leaves the map empty, and then the boolean getters unbox null and throw
   * NullPointerException.
   */
  public final HashMap values = new HashMap();

  public SetPasswordFragmentArgs() {
  }

  /**
   * Only the entries are copied, so later puts into argumentsMap (for example by a Builder that is
   * still in use) don't reach this instance.
   */
  public SetPasswordFragmentArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SetPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SetPasswordFragmentArgs __result = new SetPasswordFragmentArgs();
    // Sets the loader the Bundle uses to unparcel its contents, before any key is read.
    bundle.setClassLoader(SetPasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      // containsKey is true for a key stored with a null value, so this second check is what
      // rejects an explicit null username.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isChangingOneTimePassword")) {
      boolean isChangingOneTimePassword;
      // Bundle.getBoolean returns false instead of throwing when the stored value isn't a boolean.
      isChangingOneTimePassword = bundle.getBoolean("isChangingOneTimePassword");
      __result.values.put("isChangingOneTimePassword", isChangingOneTimePassword);
    } else {
      throw new IllegalArgumentException("Required argument \"isChangingOneTimePassword\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFromAA")) {
      boolean isFromAA;
      isFromAA = bundle.getBoolean("isFromAA");
      __result.values.put("isFromAA", isFromAA);
    } else {
      // Storing false means getIsFromAA never unboxes null for an instance built here.
      __result.values.put("isFromAA", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SetPasswordFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SetPasswordFragmentArgs __result = new SetPasswordFragmentArgs();
    if (savedStateHandle.contains("username")) {
      String username;
      username = savedStateHandle.get("username");
      // A null here comes from a key that is present but set to null, and it is rejected the same
      // way as in fromBundle.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isChangingOneTimePassword")) {
      boolean isChangingOneTimePassword;
      // Unlike Bundle.getBoolean, this unboxes the stored Object directly. A null throws
      // NullPointerException and a non-Boolean throws ClassCastException.
      isChangingOneTimePassword = savedStateHandle.get("isChangingOneTimePassword");
      __result.values.put("isChangingOneTimePassword", isChangingOneTimePassword);
    } else {
      throw new IllegalArgumentException("Required argument \"isChangingOneTimePassword\" is missing and does not have an android:defaultValue");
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
  @NonNull
  public String getUsername() {
    // Returns null only for an instance whose map lacks the key, such as one from the no-arg
    // constructor.
    return (String) values.get("username");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsChangingOneTimePassword() {
    // The cast unboxes a Boolean, so a missing key throws NullPointerException instead of yielding
    // false.
    return (boolean) values.get("isChangingOneTimePassword");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromAA() {
    return (boolean) values.get("isFromAA");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys that are present are written, except isFromAA, which is always written. A complete
    // instance therefore round-trips through fromBundle, while one lacking a required key makes
    // fromBundle throw.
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
      __result.putBoolean("isFromAA", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows the same rule as toBundle, so the result is accepted by fromSavedStateHandle only
    // when both required keys were present.
    SavedStateHandle __result = new SavedStateHandle();
    if (values.containsKey("username")) {
      String username = (String) values.get("username");
      __result.set("username", username);
    }
    if (values.containsKey("isChangingOneTimePassword")) {
      boolean isChangingOneTimePassword = (boolean) values.get("isChangingOneTimePassword");
      __result.set("isChangingOneTimePassword", isChangingOneTimePassword);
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
    SetPasswordFragmentArgs that = (SetPasswordFragmentArgs) object;
    // Equal only when the same keys are present and each value matches. username is compared with
    // equals and the booleans with ==.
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
    // Example: username "a" (hash 97), isChangingOneTimePassword true, isFromAA false gives
    // 31*1+97=128, then 31*128+1=3969, then 31*3969+0=123039.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getIsChangingOneTimePassword() ? 1 : 0);
    result = 31 * result + (getIsFromAA() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SetPasswordFragmentArgs{"
        + "username=" + getUsername()
        + ", isChangingOneTimePassword=" + getIsChangingOneTimePassword()
        + ", isFromAA=" + getIsFromAA()
        + "}";
  }

  /**
   * Mutable counterpart of the args. Setters overwrite entries in its own map and return this for
   * chaining.
   */
  public static final class Builder {
    public final HashMap values = new HashMap();

    /**
     * Copies the entries of original, so editing the builder leaves original unchanged.
     */
    public Builder(@NonNull SetPasswordFragmentArgs original) {
      this.values.putAll(original.values);
    }

    public Builder(@NonNull String username, boolean isChangingOneTimePassword) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.values.put("username", username);
      this.values.put("isChangingOneTimePassword", isChangingOneTimePassword);
    }

    @NonNull
    public SetPasswordFragmentArgs build() {
      // The constructor copies values, so the builder can go on being changed after build without
      // affecting the result.
      SetPasswordFragmentArgs result = new SetPasswordFragmentArgs(values);
      return result;
    }

    @NonNull
    public Builder setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.values.put("username", username);
      return this;
    }

    @NonNull
    public Builder setIsChangingOneTimePassword(boolean isChangingOneTimePassword) {
      this.values.put("isChangingOneTimePassword", isChangingOneTimePassword);
      return this;
    }

    @NonNull
    public Builder setIsFromAA(boolean isFromAA) {
      this.values.put("isFromAA", isFromAA);
      return this;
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
      // After the two-argument constructor and no setIsFromAA call, the key is missing, and this
      // unboxes null and throws NullPointerException.
      return (boolean) values.get("isFromAA");
    }
  }
}
