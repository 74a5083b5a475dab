/*
 * Builds the navigation action to a product detail destination for the AndroidX Navigation
 * library, with four arguments. toPdp creates a ToPdp, which keeps the arguments in a HashMap
 * keyed by name. Setters overwrite entries and return the same object for chaining, and
 * getArguments copies each present entry into a new Bundle under the same key. conceptCode is
 * checked for null on every write, while productCode may hold null. equals, hashCode and toString
 * all read through the getters, so they reflect the map as it is at the time of the call.
 */
package cz.mitalor.feature.aa.wishlist.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import cz.mitalor.feature.aa.wishlist.R;

import java.util.HashMap;

public class WishlistFragmentDirections {
  @NonNull
  public static ToPdp toPdp(@Nullable String productCode, @NonNull String conceptCode,
      int thumbnailWidth, int thumbnailQuality) {
    return new ToPdp(productCode, conceptCode, thumbnailWidth, thumbnailQuality);
  }

  public static class ToPdp implements NavDirections {
    /**
     * Maps each argument name to its value, with ints stored boxed as Integer. The constructor
     * puts all four keys, so the getters find an entry; the int getters unbox, and unboxing a
     * missing entry throws NullPointerException.
     */
    public final HashMap arguments = new HashMap();

    public ToPdp(@Nullable String productCode, @NonNull String conceptCode, int thumbnailWidth,
        int thumbnailQuality) {
      // A null productCode is still stored, so containsKey reports it as present and getArguments
      // puts a null string into the Bundle.
      this.arguments.put("productCode", productCode);
      // productCode is already in the map at this point, but a throw here ends construction, so
      // the partly filled object is never returned.
      if (conceptCode == null) {
        throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conceptCode", conceptCode);
      this.arguments.put("thumbnailWidth", thumbnailWidth);
      this.arguments.put("thumbnailQuality", thumbnailQuality);
    }

    @NonNull
    public ToPdp setProductCode(@Nullable String productCode) {
      this.arguments.put("productCode", productCode);
      return this;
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

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so setter calls made afterwards do not change a Bundle
      // that was already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("productCode")) {
        String productCode = (String) arguments.get("productCode");
        __result.putString("productCode", productCode);
      }
      if (arguments.containsKey("conceptCode")) {
        String conceptCode = (String) arguments.get("conceptCode");
        __result.putString("conceptCode", conceptCode);
      }
      if (arguments.containsKey("thumbnailWidth")) {
        // The cast unboxes the stored Integer; for example, a width of 320 is put as Integer 320,
        // read back as int 320 and written with putInt.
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
      // This is the resource id of the to_pdp action, which the navigation controller uses to pick
      // the destination.
      return R.id.to_pdp;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getProductCode() {
      return (String) arguments.get("productCode");
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
      // Presence is compared before value, because an absent key and a key holding null both make
      // the getter return null.
      if (arguments.containsKey("productCode") != that.arguments.containsKey("productCode")) {
        return false;
      }
      if (getProductCode() != null ? !getProductCode().equals(that.getProductCode()) : that.getProductCode() != null) {
        return false;
      }
      if (arguments.containsKey("conceptCode") != that.arguments.containsKey("conceptCode")) {
        return false;
      }
      if (getConceptCode() != null ? !getConceptCode().equals(that.getConceptCode()) : that.getConceptCode() != null) {
        return false;
      }
      if (arguments.containsKey("thumbnailWidth") != that.arguments.containsKey("thumbnailWidth")) {
        return false;
      }
      // Both widths are unboxed and compared as ints, not as Integer references.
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
      // The hash is a 31-based fold over the same fields that equals compares, so equal objects
      // get equal hashes; a null string adds 0. For example, with productCode null the first step
      // gives 31*1+0 = 31.
      result = 31 * result + (getProductCode() != null ? getProductCode().hashCode() : 0);
      result = 31 * result + (getConceptCode() != null ? getConceptCode().hashCode() : 0);
      result = 31 * result + getThumbnailWidth();
      result = 31 * result + getThumbnailQuality();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output looks like "ToPdp(actionId=<id>){productCode=..., ...}"; null codes print as
      // "null".
      return "ToPdp(actionId=" + getActionId() + "){"
          + "productCode=" + getProductCode()
          + ", conceptCode=" + getConceptCode()
          + ", thumbnailWidth=" + getThumbnailWidth()
          + ", thumbnailQuality=" + getThumbnailQuality()
          + "}";
    }
  }
}
