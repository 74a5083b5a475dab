/*
 * Built like the other screen's args: fromBundle checks that "uri" is present and non-null before
 * storing it, and every other member reads the map through getUri or containsKey. The two public
 * constructors fill the map without any check.
 */
package cz.mitalor.feature.aa.webview.presentation.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the screen: the page Uri to load, held in a raw HashMap keyed by argument name.
 */
public class RegisterWithSponsorIdFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public RegisterWithSponsorIdFragmentArgs() {
  }

  /**
   * putAll copies the entries into this instance's own map, so the caller can reuse argumentsMap;
   * getUri casts whatever sits under "uri", so that value must be a Uri.
   */
  @SuppressWarnings("unchecked")
  public RegisterWithSponsorIdFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegisterWithSponsorIdFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegisterWithSponsorIdFragmentArgs __result = new RegisterWithSponsorIdFragmentArgs();
    // The class loader must be set before bundle.get so the parcelled Uri can be recreated.
    bundle.setClassLoader(RegisterWithSponsorIdFragmentArgs.class.getClassLoader());
    // The uri is required and has no default; a missing or null value throws.
    if (bundle.containsKey("uri")) {
      Uri uri;
      if (Parcelable.class.isAssignableFrom(Uri.class) || Serializable.class.isAssignableFrom(Uri.class)) {
        uri = (Uri) bundle.get("uri");
      } else {
        throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uri", uri);
    } else {
      throw new IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Uri getUri() {
    // Returns null when the map has no "uri" entry, for example after the no-arg constructor.
    return (Uri) arguments.get("uri");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so toBundle followed by fromBundle round-trips only a
    // populated instance.
    if (arguments.containsKey("uri")) {
      Uri uri = (Uri) arguments.get("uri");
      __result.putParcelable("uri", uri);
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
    RegisterWithSponsorIdFragmentArgs that = (RegisterWithSponsorIdFragmentArgs) object;
    // Key presence is compared first because getUri alone cannot tell an absent key from one
    // mapped to null.
    if (arguments.containsKey("uri") != that.arguments.containsKey("uri")) {
      return false;
    }
    if (getUri() != null ? !getUri().equals(that.getUri()) : that.getUri() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, with no uri the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegisterWithSponsorIdFragmentArgs{"
        + "uri=" + getUri()
        + "}";
  }
}
