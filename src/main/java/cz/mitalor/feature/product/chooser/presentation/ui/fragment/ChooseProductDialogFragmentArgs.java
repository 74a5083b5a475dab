/*
 * Carries the single required string argument conceptCode to the product chooser dialog, stored in
 * a raw HashMap under the key "conceptCode". Callers either assemble an instance with Builder or
 * read one back with fromBundle or fromSavedStateHandle. Both readers reject a missing key or a
 * null value with IllegalArgumentException. toBundle and toSavedStateHandle write the value back
 * only when the key is present, and equals, hashCode and toString all read it through
 * getConceptCode.
 */
package cz.mitalor.feature.product.chooser.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChooseProductDialogFragmentArgs implements NavArgs {
  /**
   * Shared by every accessor; the only key ever stored is "conceptCode".
   */
  public final HashMap values = new HashMap();

  /**
   * Leaves values empty, so getConceptCode returns null until the key is put; both static readers
   * start from this and then fill it.
   */
  @SuppressWarnings("unchecked")
  public ChooseProductDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public ChooseProductDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the passed map, such as a Builder reused after
    // build, do not reach this instance.
    this.values.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChooseProductDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChooseProductDialogFragmentArgs __result = new ChooseProductDialogFragmentArgs();
    // Makes any value the bundle unparcels resolve its classes through this class's loader.
    bundle.setClassLoader(ChooseProductDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conceptCode")) {
      String conceptCode;
      conceptCode = bundle.getString("conceptCode");
      // A present key holding null fails here, so the non-null getter never sees null from a
      // successful read.
      if (conceptCode == null) {
        throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("conceptCode", conceptCode);
    } else {
      throw new IllegalArgumentException("Required argument \"conceptCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChooseProductDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChooseProductDialogFragmentArgs __result = new ChooseProductDialogFragmentArgs();
    if (savedStateHandle.contains("conceptCode")) {
      String conceptCode;
      conceptCode = savedStateHandle.get("conceptCode");
      if (conceptCode == null) {
        throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("conceptCode", conceptCode);
    } else {
      throw new IllegalArgumentException("Required argument \"conceptCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  public @NonNull String getConceptCode() {
    return (String) values.get("conceptCode");
  }

  @SuppressWarnings({"unchecked", "unused"})
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance from the no-arg constructor yields an empty Bundle rather than one holding a
    // null entry; toSavedStateHandle follows the same rule.
    if (values.containsKey("conceptCode")) {
      String conceptCode = (String) values.get("conceptCode");
      __result.putString("conceptCode", conceptCode);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "unused"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (values.containsKey("conceptCode")) {
      String conceptCode = (String) values.get("conceptCode");
      __result.set("conceptCode", conceptCode);
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked", "RedundantIfStatement"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChooseProductDialogFragmentArgs that = (ChooseProductDialogFragmentArgs) object;
    // Presence is compared first, so an empty instance never equals one that holds a value.
    if (values.containsKey("conceptCode") != that.values.containsKey("conceptCode")) {
      return false;
    }
    if (getConceptCode() != null ? !getConceptCode().equals(that.getConceptCode()) : that.getConceptCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: for conceptCode "abc", whose String hash is 96354, the result is 31 * 1 + 96354 =
    // 96385; an absent value contributes 0, giving 31.
    result = 31 * result + (getConceptCode() != null ? getConceptCode().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ChooseProductDialogFragmentArgs{"
        + "conceptCode=" + getConceptCode()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    /**
     * Starts as a copy of an existing args map or with the required code, and build hands this map
     * to the copying constructor.
     */
    public final HashMap values = new HashMap();

    public Builder(@NonNull ChooseProductDialogFragmentArgs original) {
      this.values.putAll(original.values);
    }

    public Builder(@NonNull String conceptCode) {
      if (conceptCode == null) {
        throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
      }
      this.values.put("conceptCode", conceptCode);
    }

    @NonNull
    public ChooseProductDialogFragmentArgs build() {
      ChooseProductDialogFragmentArgs result = new ChooseProductDialogFragmentArgs(values);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConceptCode(@NonNull String conceptCode) {
      // Applies the same null rule as the readers; it returns the builder so calls can be chained.
      if (conceptCode == null) {
        throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
      }
      this.values.put("conceptCode", conceptCode);
      return this;
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    public @NonNull String getConceptCode() {
      return (String) values.get("conceptCode");
    }
  }
}
