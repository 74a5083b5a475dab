/*
 * Builds the navigation requests the scanner screen can make: a product-detail action with a code
 * and two thumbnail ints, a multiproduct action with no arguments, and a web-view action carrying
 * a Uri. Each request class keeps its values in a raw map keyed by argument name and has chainable
 * setters that replace entries. getArguments turns that map into a Bundle for the navigation
 * library, and getActionId gives the fixed action id that goes with it. equals and hashCode cover
 * both the argument values and the action id.
 */
package cz.mitalor.feature.scanner.legacy;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cz.mitalor.feature.scanner.R;

import java.io.Serializable;
import java.util.HashMap;

public class ScannerFragmentDirections {
  @NonNull
  public static ToPdp toPdp(@NonNull String conceptCode,
      int thumbnailWidth, int thumbnailQuality) {
    return new ToPdp(conceptCode, thumbnailWidth, thumbnailQuality);
  }

  @NonNull
  public static NavDirections toMultiproduct() {
    // This action carries no arguments, so only the action id is needed.
    return new ActionOnlyNavDirections(R.id.to_multiproduct);
  }

  @NonNull
  public static ToAAwebview toAAwebview(@NonNull Uri uri) {
    return new ToAAwebview(uri);
  }

  public static class ToPdp implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The constructor puts all three entries and the setters only replace them, so the int getters
     * find a boxed Integer to unbox.
     */
    public ToPdp(@NonNull String conceptCode, int thumbnailWidth, int thumbnailQuality) {
      if (conceptCode == null) {
        throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conceptCode", conceptCode);
      // The ints are autoboxed to Integer in the raw map and unboxed again by the getters and by
      // getArguments.
      this.arguments.put("thumbnailWidth", thumbnailWidth);
      this.arguments.put("thumbnailQuality", thumbnailQuality);
    }

    @NonNull
    public ToPdp setConceptCode(@NonNull String conceptCode) {
      if (conceptCode == null) {
        throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conceptCode", conceptCode);
      return this;
    }

    @NonNull
    public ToPdp setThumbnailWidth(int thumbnailWidth) {
      this.arguments.put("thumbnailWidth", thumbnailWidth);
      return this;
    }

    @NonNull
    public ToPdp setThumbnailQuality(int thumbnailQuality) {
      this.arguments.put("thumbnailQuality", thumbnailQuality);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing it does not touch the stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("conceptCode")) {
        String conceptCode = (String) arguments.get("conceptCode");
        // The value stored under conceptCode goes into the Bundle under the key productCode, so
        // the receiving screen reads it by that name.
        __result.putString("productCode", conceptCode);
      }
      if (arguments.containsKey("thumbnailWidth")) {
        // The cast from Object to int unboxes the stored Integer; a null there would throw
        // NullPointerException.
        int thumbnailWidth = (int) arguments.get("thumbnailWidth");
        __result.putInt("thumbnailWidth", thumbnailWidth);
      }
      if (arguments.containsKey("thumbnailQuality")) {
        int thumbnailQuality = (int) arguments.get("thumbnailQuality");
        __result.putInt("thumbnailQuality", thumbnailQuality);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_pdp;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConceptCode() {
      return (String) arguments.get("conceptCode");
    }

    @SuppressWarnings("unchecked")
    public int getThumbnailWidth() {
      return (int) arguments.get("thumbnailWidth");
    }

    @SuppressWarnings("unchecked")
    public int getThumbnailQuality() {
      return (int) arguments.get("thumbnailQuality");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPdp that = (ToPdp) object;
      // Key presence is checked before each value so that an absent entry and a present one never
      // count as equal.
      if (arguments.containsKey("conceptCode") != that.arguments.containsKey("conceptCode")) {
        return false;
      }
      if (getConceptCode() != null ? !getConceptCode().equals(that.getConceptCode()) : that.getConceptCode() != null) {
        return false;
      }
      if (arguments.containsKey("thumbnailWidth") != that.arguments.containsKey("thumbnailWidth")) {
        return false;
      }
      // Widths are compared as primitives once both sides are known to hold the key.
      if (getThumbnailWidth() != that.getThumbnailWidth()) {
        return false;
      }
      if (arguments.containsKey("thumbnailQuality") != that.arguments.containsKey("thumbnailQuality")) {
        return false;
      }
      if (getThumbnailQuality() != that.getThumbnailQuality()) {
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
      // Code hash h, width w, quality q and action id a fold to (((31+h)*31+w)*31+q)*31+a, with
      // int overflow wrapping around.
      result = 31 * result + (getConceptCode() != null ? getConceptCode().hashCode() : 0);
      result = 31 * result + getThumbnailWidth();
      result = 31 * result + getThumbnailQuality();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPdp(actionId=" + getActionId() + "){"
          + "conceptCode=" + getConceptCode()
          + ", thumbnailWidth=" + getThumbnailWidth()
          + ", thumbnailQuality=" + getThumbnailQuality()
          + "}";
    }
  }

  public static class ToAAwebview implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToAAwebview(@NonNull Uri uri) {
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      // The Uri object itself is stored, not a string form of it.
      this.arguments.put("uri", uri);
    }

    @NonNull
    public ToAAwebview setUri(@NonNull Uri uri) {
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uri", uri);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uri")) {
        Uri uri = (Uri) arguments.get("uri");
        // android.net.Uri implements Parcelable, so this first branch is the one taken and the Uri
        // is stored as a Parcelable; the Serializable and exception branches cover types that lack
        // that interface.
        if (Parcelable.class.isAssignableFrom(Uri.class) || uri == null) {
          __result.putParcelable("uri", Parcelable.class.cast(uri));
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
          __result.putSerializable("uri", Serializable.class.cast(uri));
        } else {
          throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_AAwebview;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Uri getUri() {
      return (Uri) arguments.get("uri");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToAAwebview that = (ToAAwebview) object;
      if (arguments.containsKey("uri") != that.arguments.containsKey("uri")) {
        return false;
      }
      if (getUri() != null ? !getUri().equals(that.getUri()) : that.getUri() != null) {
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
      // The Uri hash u and action id a combine as 31*(31+u)+a, with 0 for a null Uri.
      result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToAAwebview(actionId=" + getActionId() + "){"
          + "uri=" + getUri()
          + "}";
    }
  }
}
