/*
 * Holds the scanner screen's two required string arguments, marketId and locale, in a raw map
 * keyed by argument name. fromBundle reads both from a Bundle and throws IllegalArgumentException
 * if either is missing or null. toBundle writes back whichever keys are present. Builder starts
 * either from both values or from a copy of an existing instance's map, and build makes a new
 * instance through the map-copying constructor. equals and hashCode compare both whether each key
 * is present and its value, so two instances match only when they carry the same entries.
 */
package cz.mitalor.feature.scanner.legacy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ScannerFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public ScannerFragmentArgs() {
  }

  public ScannerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ScannerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScannerFragmentArgs __result = new ScannerFragmentArgs();
    // The class loader is set before any read so the Bundle can resolve classes when it unparcels
    // its contents.
    bundle.setClassLoader(ScannerFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both end in an exception, so an instance returned
    // from here has both strings set.
    if (bundle.containsKey("marketId")) {
      String marketId;
      marketId = bundle.getString("marketId");
      if (marketId == null) {
        throw new IllegalArgumentException("Argument \"marketId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("marketId", marketId);
    } else {
      throw new IllegalArgumentException("Required argument \"marketId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("locale")) {
      String locale;
      locale = bundle.getString("locale");
      if (locale == null) {
        throw new IllegalArgumentException("Argument \"locale\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("locale", locale);
    } else {
      throw new IllegalArgumentException("Required argument \"locale\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getMarketId() {
    // Returns null when the key is absent, as with an instance made by the no-argument
    // constructor.
    return (String) arguments.get("marketId");
  }

  @NonNull
  public String getLocale() {
    return (String) arguments.get("locale");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are skipped rather than written as null, so an empty instance gives a Bundle
    // with no entries.
    if (arguments.containsKey("marketId")) {
      String marketId = (String) arguments.get("marketId");
      __result.putString("marketId", marketId);
    }
    if (arguments.containsKey("locale")) {
      String locale = (String) arguments.get("locale");
      __result.putString("locale", locale);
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
    ScannerFragmentArgs that = (ScannerFragmentArgs) object;
    // Key presence is compared before the values because a missing key and a key holding null both
    // read back as null from the getter.
    if (arguments.containsKey("marketId") != that.arguments.containsKey("marketId")) {
      return false;
    }
    if (getMarketId() != null ? !getMarketId().equals(that.getMarketId()) : that.getMarketId() != null) {
      return false;
    }
    if (arguments.containsKey("locale") != that.arguments.containsKey("locale")) {
      return false;
    }
    if (getLocale() != null ? !getLocale().equals(that.getLocale()) : that.getLocale() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // This is the usual 31-multiplier fold: with marketId hash m and locale hash l the result is
    // 31*(31+m)+l, and a null value adds 0.
    result = 31 * result + (getMarketId() != null ? getMarketId().hashCode() : 0);
    result = 31 * result + (getLocale() != null ? getLocale().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ScannerFragmentArgs{"
        + "marketId=" + getMarketId()
        + ", locale=" + getLocale()
        + "}";
  }

  public static class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so later setter calls on this builder leave the original
     * unchanged.
     */
    public Builder(ScannerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String marketId, @NonNull String locale) {
      if (marketId == null) {
        throw new IllegalArgumentException("Argument \"marketId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("marketId", marketId);
      if (locale == null) {
        throw new IllegalArgumentException("Argument \"locale\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("locale", locale);
    }

    @NonNull
    public ScannerFragmentArgs build() {
      // The constructor copies this map, so setters called after build do not reach an instance
      // that was already built.
      ScannerFragmentArgs result = new ScannerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMarketId(@NonNull String marketId) {
      if (marketId == null) {
        throw new IllegalArgumentException("Argument \"marketId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("marketId", marketId);
      return this;
    }

    @NonNull
    public Builder setLocale(@NonNull String locale) {
      if (locale == null) {
        throw new IllegalArgumentException("Argument \"locale\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("locale", locale);
      return this;
    }

    @NonNull
    public String getMarketId() {
      return (String) arguments.get("marketId");
    }

    @NonNull
    public String getLocale() {
      return (String) arguments.get("locale");
    }
  }
}
