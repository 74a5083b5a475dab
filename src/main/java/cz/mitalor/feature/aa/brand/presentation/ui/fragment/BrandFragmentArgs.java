/*
 * Carries the single required String argument "id" for a navigation destination, kept under that
 * key in a raw HashMap. An instance comes from fromBundle, fromSavedStateHandle or Builder.build,
 * and toBundle and toSavedStateHandle write it back. Both factory methods throw
 * IllegalArgumentException when "id" is missing or null, since it has no default. Equality,
 * hashing and toString depend on the id alone.
 */
package cz.mitalor.feature.aa.brand.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BrandFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key ever stored is "id", and Builder keeps the same
   * shape so its entries can be copied straight in.
   */
  private final HashMap values = new HashMap();

  /**
   * Used by the factory methods, which fill values before returning, so outside code gets
   * instances only through them or the Builder.
   */
  private BrandFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BrandFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so a later setId on the Builder that supplied the map does not change
    // this instance.
    this.values.putAll(argumentsMap);
  }

  @NonNull
  public static BrandFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BrandFragmentArgs __result = new BrandFragmentArgs();
    // The class loader is set before any read so that a still-parcelled bundle unmarshals with
    // this module's classes.
    bundle.setClassLoader(BrandFragmentArgs.class.getClassLoader());
    // A missing key and a null value both fail; the two cases report different messages.
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static BrandFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BrandFragmentArgs __result = new BrandFragmentArgs();
    if (savedStateHandle.contains("id")) {
      String id;
      // The generic get is unchecked, so a non-String stored under "id" fails with
      // ClassCastException at this assignment.
      id = savedStateHandle.get("id");
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getId() {
    // Null only if values lacks "id", which both factory methods and Builder(String) prevent.
    return (String) values.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key leaves the bundle empty instead of writing a null string; toBundle followed by
    // fromBundle gives an equal instance.
    if (values.containsKey("id")) {
      String id = (String) values.get("id");
      __result.putString("id", id);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (values.containsKey("id")) {
      String id = (String) values.get("id");
      __result.set("id", id);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BrandFragmentArgs that = (BrandFragmentArgs) object;
    // Key presence is compared before the value, so two instances that both lack "id" are equal.
    if (values.containsKey("id") != that.values.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For id "a", whose hashCode is 97, this gives 31 * 1 + 97 = 128.
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "BrandFragmentArgs{"
        + "id=" + getId()
        + "}";
  }

  /**
   * Mutable counterpart used to make a copy with a changed id; build snapshots the current map.
   */
  public static final class Builder {
    private final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BrandFragmentArgs original) {
      // Copies the entries, so setId on this Builder leaves the original untouched.
      this.values.putAll(original.values);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.values.put("id", id);
    }

    @NonNull
    public BrandFragmentArgs build() {
      // Every call makes a new instance; later setId calls do not change instances already built.
      BrandFragmentArgs result = new BrandFragmentArgs(values);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.values.put("id", id);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) values.get("id");
    }
  }
}
